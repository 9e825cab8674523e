/*
 * Parses an HTTP-style request read from a stream into a request line, header pairs and a
 * PlaylistInfo taken from the request URL's query and an optional range header. parse sends the
 * first line to StatusLine.parse and each later line, up to the first empty one, to
 * HeaderPair.parse, then runs PlaylistInfo.parse over both results. Any malformed part raises
 * PlaylistException. buildUrl and appendUrl work the other way, assembling an encoded query from a
 * base, a probe and segments under a length cap.
 */
package com.bykv.vk.openvk.component.video.proxy.cache;

import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.bykv.vk.openvk.component.video.proxy.util.NetUtils;
import obfuscation.runtime.strings.StringDecryptor;

public class ProxyRequest {

    public final StatusLine statusLine;

    public final List<HeaderPair> headers;

    public final PlaylistInfo playlist;

    /**
     * Stores the parts as given without checks; only parse validates them.
     */
    public ProxyRequest(StatusLine statusLine, List<HeaderPair> headers, PlaylistInfo playlist) {
        this.statusLine = statusLine;
        this.headers    = headers;
        this.playlist   = playlist;
    }

    /**
     * Reading stops at the first empty line or at end of stream, where readLine returns null. Each
     * line is trimmed, the first becomes the status line and every later one a header.
     */
    public static ProxyRequest parse(InputStream in) throws IOException, PlaylistException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, NetUtils.charset));

        StatusLine       statusLine = null;
        List<HeaderPair> headers    = new ArrayList<>();

        for (String line; !TextUtils.isEmpty(line = reader.readLine()); ) {
            line = line.trim();

            if (statusLine == null) {
                statusLine = StatusLine.parse(line);
            } else {
                headers.add(HeaderPair.parse(line));
            }
        }

        // An empty first line or an immediately ended stream leaves statusLine null.
        if (statusLine == null) {
            throw new PlaylistException(missingStatusLineMessage());
        }

        // The playlist is parsed only after all headers are read, because its range values come
        // from a header.
        PlaylistInfo playlist = PlaylistInfo.parse(statusLine, headers);

        return new ProxyRequest(statusLine, headers, playlist);
    }

    // Drops trailing segments until the URL fits into 3072 characters; null if even one segment is too long.
    static String buildUrl(String base, String probe, List<String> segments) {
        // One builder is reused for every attempt; appendUrl empties it before each rebuild.
        StringBuilder sb = new StringBuilder(512);

        String url = null;

        while (true) {
            // The first pass uses all segments. Each later pass removes the last element from the
            // caller's own list, so on return that list holds exactly the segments the URL
            // contains.
            if (url != null) {
                if (segments.size() == 1) {
                    return null;
                }
                segments.remove(segments.size() - 1);
            }

            url = appendUrl(sb, base, probe, segments);

            // For example, if five segments give 3500 characters and four give 3000, the loop runs
            // twice, returns the four-segment URL, and leaves four items in the list.
            if (url.length() <= 3072) {
                break;
            }
        }

        return url;
    }

    /**
     * Builds the base entry, then the probe entry, then one entry per segment keyed by
     * indexKeyPrefix plus its 0-based position. Values pass through Uri.encode, while keys and
     * separators are appended unencoded.
     */
    private static String appendUrl(StringBuilder sb, String base, String probe, List<String> segments) {
        sb.delete(0, sb.length());
        sb.append(baseQueryPrefix());

        String kvSeparator = keyValueSeparator();

        sb.append(kvSeparator);
        sb.append(Uri.encode(base));

        String pairSeparator = pairSeparator();

        sb.append(pairSeparator);
        sb.append(secondKeyPrefix());
        sb.append(kvSeparator);
        sb.append(Uri.encode(probe));

        final int size = segments.size();
        for (int i = 0; i < size; ++i) {
            sb.append(pairSeparator);
            sb.append(indexKeyPrefix());
            sb.append(i);
            sb.append(kvSeparator);
            sb.append(Uri.encode(segments.get(i)));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return statusLinePrefix() + statusLine
                + headersPrefix() + headers
                + playlistPrefix() + playlist
                + '}';
    }

    /**
     * Written before the probe entry and before every segment entry.
     */
    public static String pairSeparator() {
        return StringDecryptor.decrypt("62fab8fea84da95f8e3aa338b9556476", "cb63b22df9dc8488");
    }

    /**
     * Followed by the segment's position to form each segment key.
     */
    public static String indexKeyPrefix() {
        return StringDecryptor.decrypt("ba57fd42b21763933f50cc1c1cda743b", "cb63b22df9dc8488");
    }

    /**
     * Key for the encoded probe value.
     */
    public static String secondKeyPrefix() {
        return StringDecryptor.decrypt("3602f8c5e9a287d71872d4678f0ffa96", "cb63b22df9dc8488");
    }

    /**
     * Labels used only by toString.
     */
    public static String statusLinePrefix() {
        return StringDecryptor.decrypt("052f57455377702e9a734241c5132693e2916fda14032944429f51f44f3d098f", "cb63b22df9dc8488");
    }

    public static String headersPrefix() {
        return StringDecryptor.decrypt("1fab6a551bc92ac1106fe29fa914941f", "cb63b22df9dc8488");
    }

    public static String playlistPrefix() {
        return StringDecryptor.decrypt("328506539fa8ada3aa83f00523c32c55", "cb63b22df9dc8488");
    }

    /**
     * Opens the query and serves as the key for the encoded base value.
     */
    public static String baseQueryPrefix() {
        return StringDecryptor.decrypt("1ec7a9f1195daccd70b3081026192049", "cb63b22df9dc8488");
    }

    /**
     * Joins every key to its value.
     */
    public static String keyValueSeparator() {
        return StringDecryptor.decrypt("ea0df609c0256f9ee67a3c8425e31b30", "cb63b22df9dc8488");
    }

    /**
     * Used when parse finds no request line at all.
     */
    public static String missingStatusLineMessage() {
        return StringDecryptor.decrypt("11e044f3cf3bd77e15a03b9b7f7d591841f3f257a98599bb16c88d1baf9d6bb4", "cb63b22df9dc8488");
    }

    /**
     * Checked exception for any malformed request part. Every message except the
     * missing-status-line case has the offending text appended.
     */
    static final class PlaylistException extends Exception {
        PlaylistException(String message) {
            super(message);
        }
    }

    /**
     * One header line split into a name and a value; parse guarantees both are trimmed and
     * non-empty.
     */
    public static final class HeaderPair {

        public final String name;

        public final String value;

        public HeaderPair(String name, String value) {
            this.name  = name;
            this.value = value;
        }

        /**
         * Splits at the first occurrence of headerDelimiter, and any later occurrences stay inside
         * the value. The value starts one character after the delimiter's first character. With
         * the delimiter at position 4 in a 10-character line, the name is characters 0–3 and the
         * value characters 5–9, each trimmed.
         */
        static HeaderPair parse(String line) throws PlaylistException {
            int index = line.indexOf(headerDelimiter());
            String message = malformedHeaderMessage();
            if (index == -1) {
                throw new PlaylistException(message + line);
            }
            String name  = line.substring(0, index).trim();
            String value = line.substring(index + 1).trim();
            // A name or value that is blank after trimming rejects the line, and the whole line is
            // appended to the message.
            if ((name.length() == 0) || (value.length() == 0)) {
                throw new PlaylistException(message + line);
            }

            return new HeaderPair(name, value);
        }

        @Override
        public String toString() {
            return namePrefix() + name + '\''
                    + valuePrefix() + value + "'}";
        }

        public static String malformedHeaderMessage() {
            return StringDecryptor.decrypt("c74ff9a795b9af123e166bbf473f002a7d7e93850d1c0f2290dc72c8903d40316da270399f25f8551486328f09820d1e", "4afedb9f6d0c6479");
        }

        public static String namePrefix() {
            return StringDecryptor.decrypt("a3489fa2427f04f0745ee8582a98e066", "4afedb9f6d0c6479");
        }

        public static String valuePrefix() {
            return StringDecryptor.decrypt("05805cc872d4a6a082ca5db7451da328", "4afedb9f6d0c6479");
        }

        public static String headerDelimiter() {
            return StringDecryptor.decrypt("443a554dfc58f3d762dcbaf84379ddd4", "4afedb9f6d0c6479");
        }
    }


    /**
     * The three space-separated parts of the request line.
     */
    static final class StatusLine {

        final String method;

        final String url;

        final String version;

        private StatusLine(String method, String url, String version) {
            this.method  = method;
            this.url     = url;
            this.version = version;
        }


        /**
         * Cuts at the first and the last space, so the URL itself may contain spaces. "GET /a b
         * HTTP/1.1" gives method GET, url "/a b" and version HTTP/1.1. A line with one space has y
         * equal to x and is rejected.
         */
        static StatusLine parse(String line) throws PlaylistException {
            int x = line.indexOf(' ');
            String message = malformedStatusMessage();
            if (x == -1) {
                throw new PlaylistException(message + line);
            }

            int y = line.lastIndexOf(' ');
            if (y <= x) {
                throw new PlaylistException(message + line);
            }

            String method  = line.substring(0, x).trim();
            String url     = line.substring(x + 1, y).trim();
            String version = line.substring(y + 1).trim();
            // For example, "GET  HTTP/1.1" with two spaces has x=3 and y=4, so the URL is empty
            // and the line is rejected.
            if ((method.length() == 0) || (url.length() == 0) || (version.length() == 0)) {
                throw new PlaylistException(message + line);
            }

            return new StatusLine(method, url, version);
        }

        @Override
        public String toString() {
            return methodPrefix() + method + '\'' + urlPrefix() + url
                    + '\'' + versionPrefix() + version + "'}";
        }

        public static String malformedStatusMessage() {
            return StringDecryptor.decrypt("bb00c6ae6cd6138eaea47f3e68e3816bb59d1cb6dd3a91fa810f7a1ed958193fa2d806defe993df287bcc4fcf5fae8e2", "7c5fe14b9d75f705");
        }

        public static String methodPrefix() {
            return StringDecryptor.decrypt("0582c26191a77cefd1256798d9b5331dd0233ba6617b7763f2a1084604ddd1b8", "7c5fe14b9d75f705");
        }

        public static String urlPrefix() {
            return StringDecryptor.decrypt("e168ea1338e83b3895989f85744c9b2a", "7c5fe14b9d75f705");
        }

        public static String versionPrefix() {
            return StringDecryptor.decrypt("e8b22b14e084c9c4d53b6e822565beb0", "7c5fe14b9d75f705");
        }
    }

    /**
     * Values drawn from the request URL's query and from a range header. encrypted is 0 or 1. When
     * no matching header exists, rangeStart and rangeEnd stay 0 and rangeHeader stays null.
     */
    static final class PlaylistInfo {

        final int encrypted;

        final String mediaUrl;
        final String keyUrl;

        final int rangeStart;
        final int rangeEnd;

        final String rangeHeader;

        final List<String> segments;

        private PlaylistInfo(int encrypted, String mediaUrl, String keyUrl,
                             int rangeStart, int rangeEnd,
                             String rangeHeader, List<String> segments) {
            this.encrypted   = encrypted;
            this.mediaUrl    = mediaUrl;
            this.keyUrl      = keyUrl;
            this.rangeStart  = rangeStart;
            this.rangeEnd    = rangeEnd;
            this.rangeHeader = rangeHeader;
            this.segments    = segments;
        }

        /**
         * Takes the text that starts one character after the first uriMarker match. It splits that
         * text into entries by segmentDelimiter and each entry by pairDelimiter. Entries that do
         * not split into exactly two parts are ignored. This includes an entry with an empty
         * value, because String.split drops trailing empty strings.
         */
        static PlaylistInfo parse(StatusLine statusLine, List<HeaderPair> headers)
                throws PlaylistException {

            int x = statusLine.url.indexOf(uriMarker());
            if (x == -1) {
                throw new PlaylistException(noUrlMessage() + statusLine.url);
            }

            List<String> segments = new ArrayList<>();

            String[] values  = statusLine.url.substring(x + 1).split(segmentDelimiter());
            String   pair    = pairDelimiter();
            int      encrypt = 0;
            String   mediaUrl = null;
            String   keyUrl   = null;
            for (String value : values) {
                String[] pairs = value.split(pair);
                if (pairs.length != 2) {
                    continue;
                }

                // A repeated mediaKey or keyKey entry overwrites the earlier value. Segment
                // entries accumulate in the order they appear, and the text after segmentKeyPrefix
                // is not read, so numbering in the key does not affect order.
                if (mediaKey().equals(pairs[0])) {
                    mediaUrl = Uri.decode(pairs[1]);
                } else if (keyKey().equals(pairs[0])) {
                    keyUrl = Uri.decode(pairs[1]);
                } else if (pairs[0].startsWith(segmentKeyPrefix())) {
                    segments.add(Uri.decode(pairs[1]));
                } else if (encryptedKey().equals(pairs[0])) {
                    // Only a value that NetUtils.toInt turns into exactly 1 sets the flag. Once
                    // set, a later entry cannot clear it.
                    if (NetUtils.toInt(pairs[1]) == 1) {
                        encrypt = 1;
                    }
                }
            }

            // Both URLs are checked before any header is examined, so their absence is reported
            // even when the range header is also bad.
            if (TextUtils.isEmpty(mediaUrl) || TextUtils.isEmpty(keyUrl)) {
                throw new PlaylistException(missingFieldsMessage() + statusLine.url);
            }

            String   rangeHeader = null;
            int      rangeStart  = 0;
            int      rangeEnd    = 0;

            if (headers != null) {
                for (HeaderPair headerPair : headers) {
                    if (headerPair == null) {
                        continue;
                    }

                    // Header names match ignoring case, and every matching header is validated.
                    // When several headers match, the last one supplies rangeHeader.
                    if (!rangeHeader().equalsIgnoreCase(headerPair.name)) {
                        continue;
                    }

                    String error = rangeErrorPrefix();

                    // The unit is separated from the range by the same pairDelimiter used for
                    // query entries. The unit must equal rangeUnit ignoring case.
                    int x1 = headerPair.value.indexOf(pair);
                    if (x1 == -1) {
                        throw new PlaylistException(error + headerPair.value);
                    }

                    String unit = headerPair.value.substring(0, x1).trim();
                    if (!rangeUnit().equalsIgnoreCase(unit)) {
                        throw new PlaylistException(error + headerPair.value);
                    }

                    String   range = headerPair.value.substring(x1 + 1);
                    // A range containing invalidRangeMarker is rejected before any bound is read.
                    if (range.contains(invalidRangeMarker())) {
                        throw new PlaylistException(error + headerPair.value);
                    }

                    x1 = range.indexOf(rangeSeparator());
                    if (x1 == -1) {
                        throw new PlaylistException(error + headerPair.value);
                    }

                    // Either bound may be empty. An empty start leaves rangeStart unchanged, and
                    // an empty end skips the order check. For example, start 100 with an empty end
                    // gives rangeStart 100 and rangeEnd 0, while start 200 with end 100 is
                    // rejected.
                    String val1 = range.substring(0, x1).trim();
                    String val2 = range.substring(x1 + 1).trim();

                    try {
                        if (val1.length() > 0) {
                            rangeStart = Integer.parseInt(val1);
                        }
                        if (val2.length() > 0) {
                            rangeEnd = Integer.parseInt(val2);
                            if (rangeStart > rangeEnd) {
                                throw new PlaylistException(error + headerPair.value);
                            }
                        }
                    } catch (NumberFormatException e) {
                        throw new PlaylistException(error + headerPair.value);
                    }
                    rangeHeader = headerPair.value;
                }
            }

            // At least one segment is required. This runs after header parsing, so a bad range
            // header is reported first.
            if (segments.isEmpty()) {
                throw new PlaylistException(noSegmentsMessage() + statusLine.url);
            }

            return new PlaylistInfo(encrypt, mediaUrl, keyUrl, rangeStart, rangeEnd, rangeHeader, segments);
        }

        /**
         * rangeHeader is not included in the text.
         */
        @Override
        public String toString() {
            return encryptedPrefix() + encrypted
                    + mediaUrlPrefix() + mediaUrl + '\'' + keyUrlPrefix() + keyUrl + '\''
                    + rangeStartPrefix() + rangeStart + rangeEndPrefix() + rangeEnd
                    + segmentsPrefix() + segments
                    + '}';
        }

        /**
         * Query key whose value controls the encrypted flag.
         */
        public static String encryptedKey() {
            return StringDecryptor.decrypt("860f31cb232b277eaee39ba1db373bb4", "3c04666e0483b7b5");
        }

        public static String mediaKey() {
            return StringDecryptor.decrypt("2156beee98c112c77ca85a70ea9cc407", "3c04666e0483b7b5");
        }

        public static String keyKey() {
            return StringDecryptor.decrypt("4e60818f89e434d575442ec147dc83ff", "3c04666e0483b7b5");
        }

        /**
         * Any query key starting with this text adds a segment.
         */
        public static String segmentKeyPrefix() {
            return StringDecryptor.decrypt("77a7149359fb8822dcd1b21a8c82dbf4", "3c04666e0483b7b5");
        }

        public static String noSegmentsMessage() {
            return StringDecryptor.decrypt("ebdf60775aefe3e7092bd62b453ebd3ac1611eb0ea4317e3c4f071fb86f7fbc5", "3c04666e0483b7b5");
        }

        public static String segmentsPrefix() {
            return StringDecryptor.decrypt("120dab272623ecbefac554f71478c88e", "3c04666e0483b7b5");
        }

        public static String rangeEndPrefix() {
            return StringDecryptor.decrypt("3a5eb6d194126932f7bf8c1f1b6e36e7", "3c04666e0483b7b5");
        }

        public static String rangeStartPrefix() {
            return StringDecryptor.decrypt("328a2448a606b157038a5ac02da6b5f1", "3c04666e0483b7b5");
        }

        public static String encryptedPrefix() {
            return StringDecryptor.decrypt("18cd11666e04415d58d7f9833120d6bc", "3c04666e0483b7b5");
        }

        /**
         * Passed to String.split, so it is read as a regular expression.
         */
        public static String segmentDelimiter() {
            return StringDecryptor.decrypt("5ace9c784ffdfd79ce1ec6f9f43bf4eb", "3c04666e0483b7b5");
        }

        /**
         * Also a regular expression for String.split, and it separates the range unit from the
         * range inside the header value.
         */
        public static String pairDelimiter() {
            return StringDecryptor.decrypt("791165b46f8ad23e4c28d071be2ed1a0", "3c04666e0483b7b5");
        }

        public static String invalidRangeMarker() {
            return StringDecryptor.decrypt("3a1b6a2ed3d547c15e1671473d63c7de", "3c04666e0483b7b5");
        }

        public static String rangeUnit() {
            return StringDecryptor.decrypt("e2ff1531860911382c95fe316681cb1c", "3c04666e0483b7b5");
        }

        /**
         * Separates the start bound from the end bound; only its first occurrence is used.
         */
        public static String rangeSeparator() {
            return StringDecryptor.decrypt("38f310c901f662c5dd70eaf16a1c3a1b", "3c04666e0483b7b5");
        }

        /**
         * Header name compared ignoring case to find the range header.
         */
        public static String rangeHeader() {
            return StringDecryptor.decrypt("44e11c2c55dbbabbbfb5239d5dc999fa", "3c04666e0483b7b5");
        }

        public static String keyUrlPrefix() {
            return StringDecryptor.decrypt("99541e989ec72cbce1ddc7bbd5f005eb", "3c04666e0483b7b5");
        }

        public static String rangeErrorPrefix() {
            return StringDecryptor.decrypt("cf2f6087144bf002fd110a720bb1f1dfc417601ad14ba0bf7a9e4f046ccea1bf", "3c04666e0483b7b5");
        }

        public static String mediaUrlPrefix() {
            return StringDecryptor.decrypt("2a2f08ba70307a8b53286a78b5e8842a", "3c04666e0483b7b5");
        }

        public static String missingFieldsMessage() {
            return StringDecryptor.decrypt("e50058b6fbf23a4cc37cd656139a4f45c4b537ddb30240bfb532fa5d1526f904", "3c04666e0483b7b5");
        }

        /**
         * parse finds its first occurrence, and the query is taken from one character after it.
         */
        public static String uriMarker() {
            return StringDecryptor.decrypt("8432c1cd6ab79e509c81ec87d76ec6ae", "3c04666e0483b7b5");
        }

        public static String noUrlMessage() {
            return StringDecryptor.decrypt("ef04f9890515c8de3e06e4f2b11dbf2f0795ba58f6122d8be244ac18d26b7121", "3c04666e0483b7b5");
        }
    }
}
