/*
 * An IllegalArgumentException whose message joins a length label, the length, an index label and
 * the index. For length 3 and index 5, the message is the length label, then 3, then the index
 * label, then 5.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

final class IndexBoundsException extends IllegalArgumentException {

    IndexBoundsException(int length, int index) {
        // The labels are plain concatenated text, so any separators must be part of the label
        // strings themselves.
        super(getLengthLabel() + length + getIndexLabel() + index);
    }

    public static String getIndexLabel() {
        return StringDecryptor.decrypt("64a51932b4f77404b48c5e34365905c4", "0a599cebe6c6de78");
    }

    public static String getLengthLabel() {
        return StringDecryptor.decrypt("6a2c0d93913173ebecdc13fa5bf040a970fae7f3501bb27acc499867b333ecf9", "0a599cebe6c6de78");
    }
}
