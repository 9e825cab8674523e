package app.auth.options;

/**
 * The sign-in configuration CredentialOptions can be given.
 */
public final class SignInConfiguration {
}
