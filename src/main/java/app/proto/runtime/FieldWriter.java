/*
 * Sink for serialized message fields, where each call names its field by number. Scalar methods
 * take a single value. List methods take a List, and most also take a packed flag that chooses
 * whether the elements go out together as one record or each as its own field; writeBytesList and
 * writeMessageList take no flag. Groups go either through writeGroup and writeGroupList with a
 * MessageSchema, or through the deprecated pair writeGroupStart and writeGroupEndMarker. Every
 * method may throw IOException.
 */
package app.proto.runtime;

import java.io.IOException;
import java.util.List;

interface FieldWriter {
   void writeInt64List(int fieldNumber, List values, boolean packed) throws IOException;

   void writeUInt64List(int fieldNumber, List values, boolean packed) throws IOException;

   void writeInt32List(int fieldNumber, List values, boolean packed) throws IOException;

   void writeFixed64List(int fieldNumber, List values, boolean packed) throws IOException;

   void writeFixed64(int fieldNumber, long value) throws IOException;

   void writeFixed32List(int fieldNumber, List values, boolean packed) throws IOException;

   void writeBoolList(int fieldNumber, List values, boolean packed) throws IOException;

   /**
    * The schema supplies how the fields of value are written.
    */
   void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException;

   void writeSFixed64(int fieldNumber, long value) throws IOException;

   void writeInt64(int fieldNumber, long value) throws IOException;

   void writeInt32(int fieldNumber, int value) throws IOException;

   void writeSInt64List(int fieldNumber, List values, boolean packed) throws IOException;

   void writeBytesList(int fieldNumber, List values) throws IOException;

   void writeFixed32(int fieldNumber, int value) throws IOException;

   void writeBool(int fieldNumber, boolean value) throws IOException;

   void writeUInt32(int fieldNumber, int value) throws IOException;

   void writeString(int fieldNumber, String value) throws IOException;

   void writeSInt64(int fieldNumber, long value) throws IOException;

   void writeSInt32List(int fieldNumber, List values, boolean packed) throws IOException;

   /**
    * After the group's fields, this must be followed by writeGroupEndMarker with the same field
    * number.
    */
   @Deprecated
   void writeGroupStart(int fieldNumber) throws IOException;

   void writeUInt64(int fieldNumber, long value) throws IOException;

   void writeEnumList(int fieldNumber, List values, boolean packed) throws IOException;

   @Deprecated
   void writeGroupList(int fieldNumber, Object value, MessageSchema schema) throws IOException;

   void writeFloatList(int fieldNumber, List values, boolean packed) throws IOException;

   /**
    * Bytes arrive as a ByteSequence rather than as an array.
    */
   void writeBytes(int fieldNumber, ByteSequence value) throws IOException;

   void writeDoubleList(int fieldNumber, List values, boolean packed) throws IOException;

   void writeEnum(int fieldNumber, int value) throws IOException;

   void writeSFixed32List(int fieldNumber, List values, boolean packed) throws IOException;

   void writeSInt32(int fieldNumber, int value) throws IOException;

   void writeMessageList(int fieldNumber, List values) throws IOException;

   void writeDouble(int fieldNumber, double value) throws IOException;

   /**
    * Unlike writeBytesList, this string list variant takes a packed flag.
    */
   void writeUtf8List(int fieldNumber, List values, boolean packed) throws IOException;

   void writeSFixed32(int fieldNumber, int value) throws IOException;

   void writeFloat(int fieldNumber, float value) throws IOException;

   void writeUInt32List(int fieldNumber, List values, boolean packed) throws IOException;

   @Deprecated
   void writeGroupEndMarker(int fieldNumber) throws IOException;
}
