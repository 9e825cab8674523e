/*
 * Maps a message class to the MessageSchema that handles it.
 */
package app.proto.runtime;

interface AdapterLookup {
    MessageSchema lookup(Class<?> clazz);
}
