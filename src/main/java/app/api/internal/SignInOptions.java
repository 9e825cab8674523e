package app.api.internal;

/**
 * This adds no members to SignInServiceStub.
 */
public class SignInOptions extends SignInServiceStub {}
