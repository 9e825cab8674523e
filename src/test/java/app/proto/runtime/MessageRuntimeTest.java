package app.proto.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRuntimeTest {

    @Test
    public void buildersSetFieldsAndTheWriterEncodesThem() throws Exception {
        ProtoMessage message = (ProtoMessage) ProtoMessage.newBuilder().setName("level").setTime(3L).build();
        assertEquals("level", message.name);
        assertEquals(3L, message.amount);
        assertEquals(3, message.bitField);
        // Each clearer resets the field its name says and keeps the others.
        RecordMessage record = (RecordMessage) RecordMessage.newBuilder().setCategory("c").setLabel("l")
                .setAmount(2.5).setTimestamp(4L).clearAmount().clearTimestamp().build();
        assertEquals("c", record.getStringValue1());
        assertEquals("l", record.getStringValue2());
        assertFalse(record.hasDoubleValue());
        assertEquals(0L, record.getLongValue2());
        assertEquals("", ((RecordMessage) RecordMessage.newBuilder().setLabel("l").clearLabel().build()).getStringValue2());

        byte[] out = new byte[9];
        CodedOutputStream writer = CodedOutputStream.wrap(out);
        writer.writeString(1, "level");
        writer.writeSInt32(2, 3);
        writer.checkNoSpaceLeft();
        assertArrayEquals(new byte[]{10, 5, 'l', 'e', 'v', 'e', 'l', 16, 3}, out);
        assertEquals(6, CodedOutputStream.computeStringSizeNoTag("level"));
        assertEquals(2, CodedOutputStream.computeVarintSize(300));
        // Writing past the end of the array is reported, not silently dropped.
        assertThrows(OutOfSpaceException.class, () -> writer.writeString(3, "more"));
    }

    @Test
    public void parsingNeedsTheSchemaWhoseCharsetNameIsHidden() {
        // The runtime's charsets are named by hidden strings, so the schema registry cannot start.
        assertThrows(LinkageError.class, () -> ProtoMessage.newBuilder().parseFrom(new byte[]{10, 1, 65}));
    }

    @Test
    public void aPushedLimitIsTheOneTheNextPushReturns() throws Exception {
        ByteReader reader = new ByteReader(new byte[10], 2, 8, false, null);
        reader.pushLimit(5);
        assertEquals(5, reader.pushLimit(3));
    }

    @Test
    public void bytesAndTextAreRenderedEscaped() {
        ByteSequence bytes = ByteSequence.fromString("a\u00e9");
        assertEquals(3, bytes.size());
        assertTrue(bytes.isValid());
        assertEquals("a\\303\\251", TextFormatEscaper.escapeBytes(bytes));
        assertEquals(bytes, new LiteralBytes(new byte[]{'a', (byte) 0xC3, (byte) 0xA9}));
        assertEquals(2, bytes.substring(0, 2).size());
        // A lone continuation byte is not UTF-8; unsigned order puts 0xFF after 'a'.
        assertFalse(new LiteralBytes(new byte[]{(byte) 0x80}).isValid());
        assertTrue(new ByteStringComparator().compare(new LiteralBytes(new byte[]{(byte) 0xFF}), bytes) > 0);
        String text = ReflectivePrinter.format(NamedListMessage.DEFAULT_INSTANCE, "# list");
        assertTrue(text.endsWith("# list"));
        ExtendableMessage extendable = new ExtendableMessage() {
            @Override
            protected Object dynamicMethod(int what, Object arg0, Object arg1) {
                return null;
            }
        };
        extendable.unknownFields = UnknownFieldSet.newInstance();
        extendable.unknownFields.storeField(8, 7L);
        assertTrue(ReflectivePrinter.format(extendable, "# ext").endsWith("# ext\n1" + ReflectivePrinter.getValueSeparator() + "7"));
    }

    @Test
    public void slicesKeepTheirStartAndEnumsFollowTheirTag() throws Exception {
        ByteSequence middle = new LiteralBytes(new byte[]{'a', 'b', 'c', 'd'}).substring(1, 3);
        assertEquals("bc", middle.toStringUtf8());
        assertEquals('b', middle.byteAt(0));
        assertEquals(middle, ByteSequence.fromString("bc"));
        assertEquals("c", middle.substring(1, 2).toStringUtf8());

        byte[] out = new byte[6];
        CodedOutputStream writer = CodedOutputStream.wrap(out);
        writer.writeEnum(1, 2);
        writer.writeBytes(2, middle);
        writer.checkNoSpaceLeft();
        assertArrayEquals(new byte[]{8, 2, 18, 2, 'b', 'c'}, out);
        // A name set through the builder reads back as present.
        assertTrue(((ConfigMessage4) ConfigMessage4.newBuilder().setName("main").build()).hasName());
        FlagsConfig config = (FlagsConfig) FlagsConfig.newBuilder().setValue(RecordList.newBuilder()).setEnabled(true).build();
        assertTrue(config.hasFlag() && config.getFlag());
        assertEquals(0, config.getPrimary().getItemCount());
    }
}
