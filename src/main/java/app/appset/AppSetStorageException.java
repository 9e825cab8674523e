package app.appset;

/**
 * A preference commit of the locally stored app set id failed.
 */
final class AppSetStorageException extends Exception {
    AppSetStorageException(String message) {
        super(message);
    }
}
