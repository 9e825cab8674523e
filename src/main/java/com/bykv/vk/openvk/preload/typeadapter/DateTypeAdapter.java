/*
 * Converts java.util.Date, java.sql.Date and java.sql.Timestamp values to and from JSON strings as
 * a Gson TypeAdapter. Each constructor fills a list of formats: a US-locale format first, a
 * default-locale copy when the default locale differs, and for the style constructor a format from
 * PreJava9DateFormatProvider on Java 9 or later. write always uses the first format, while read
 * tries each format in order, falls back to ISO 8601 parsing, and then converts to the configured
 * date type. Every access to the list is synchronized on it because DateFormat instances keep
 * mutable parse state.
 */
package com.bykv.vk.openvk.preload.typeadapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import obfuscation.runtime.strings.StringDecryptor;

public final class DateTypeAdapter extends TypeAdapter {
    /**
     * Index 0 sets the output format; later entries only widen what read accepts.
     */
    private final List<DateFormat> formats = new ArrayList<DateFormat>();

    private final Class<? extends Date> dateType;

    public DateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
        this.dateType = checkDateType(dateType);
        // The pattern follows SimpleDateFormat syntax; on a device whose default locale is US the
        // list holds only this entry.
        formats.add(new SimpleDateFormat(datePattern, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(new SimpleDateFormat(datePattern));
        }
    }

    public DateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
        this.dateType = checkDateType(dateType);
        formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        if (JavaVersion.isJava9OrLater()) {
            // Adds the US date-time format from Gson's PreJava9DateFormatProvider for the same
            // styles, giving read one more form to accept.
            formats.add(PreJava9DateFormatProvider.getUsDateTimeFormat(dateStyle, timeStyle));
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        if (date == null) {
            out.nullValue();
            return;
        }
        String dateFormatAsString = null;
        synchronized (formats) {
            dateFormatAsString = formats.get(0).format(date);
            out.value(dateFormatAsString);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Throws JsonSyntaxException when no format and no ISO 8601 parse accepts the string.
        Date date = deserializeToDate(in.nextString());
        if (dateType == Date.class) {
            return date;
        }
        if (dateType == Timestamp.class) {
            return new Timestamp(date.getTime());
        }
        // checkDateType in both constructors limits dateType to the three classes, so this branch
        // can be reached only if that check is bypassed.
        if (dateType != java.sql.Date.class) {
            throw new AssertionError();
        }
        return new java.sql.Date(date.getTime());
    }

    private Date deserializeToDate(String s) {
        synchronized (formats) {
            for (DateFormat format : formats) {
                try {
                    // The first format that parses wins, and DateFormat.parse(String) may stop
                    // before the end of the text, so list order decides which format applies.
                    return format.parse(s);
                } catch (ParseException ignored) {
                }
            }
            try {
                return ISO8601Utils.parse(s, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(s, e);
            }
        }
    }

    /**
     * Matches by class identity, so even subclasses of the three accepted classes are rejected;
     * the message combines fetched text fragments with the accepted class names and the rejected
     * class.
     */
    private static Class<? extends Date> checkDateType(Class<? extends Date> dateType) {
        if (dateType == Date.class || dateType == java.sql.Date.class ||
                dateType == Timestamp.class) {
            return dateType;
        }
        throw new IllegalArgumentException(getInvalidTypeMessagePrefix() + Date.class
                + getTypeSeparator() + Timestamp.class + getInvalidTypeMessageSeparator()
                + java.sql.Date.class
                + getTypeSuffix() + dateType);
    }

    @Override
    public final String toString() {
        // Describes only the output format: its pattern for a SimpleDateFormat, otherwise its
        // simple class name, closed with ')'.
        DateFormat defaultFormat = formats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return getPatternPrefix() + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
        } else {
            return getPatternPrefix() + defaultFormat.getClass().getSimpleName()
                    + ')';
        }
    }

    public static String getPatternPrefix() {
        return StringDecryptor.decrypt("167da49fefd822443b430696be18e2752b40dfd189f78c4cbf5c323631b95d8d", "8108d8871889282c");
    }

    public static String getTypeSuffix() {
        return StringDecryptor.decrypt("6991ea0fc972a0f7f6fdc2f9874c1550", "8108d8871889282c");
    }

    public static String getTypeSeparator() {
        return StringDecryptor.decrypt("28ffb95985a7e6ef72a20a07b4e82c36", "8108d8871889282c");
    }

    public static String getInvalidTypeMessagePrefix() {
        return StringDecryptor.decrypt("58f32f70c6fef0189b519188effcfd1cfe9d51df2397bb04290fc1156ed79b30", "8108d8871889282c");
    }

    public static String getInvalidTypeMessageSeparator() {
        return StringDecryptor.decrypt("fb907f13090fcc73fa4dd8df4cfefd57", "8108d8871889282c");
    }
}
