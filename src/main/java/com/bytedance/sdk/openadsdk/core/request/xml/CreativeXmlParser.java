/*
 * Reads one creative's content element from an XmlPullParser stream into an AdInfo. parseAdContent
 * walks the element's children and hands click, duration, media file, companion and tracking-event
 * blocks to the helpers below. Each helper consumes its block up to its own closing tag, so the
 * outer loop can go on from there. Names are matched against the strings returned by the static
 * getters, and several pairs pass identical arguments so that a block's opening and closing names
 * agree. Once a media-files block has stored no media URI, the remaining siblings are skipped. The
 * first usable companion becomes the creative's VideoAdInfo, and tracking events go to the
 * VideoProgressTracker held by the creative's meta.
 */
package com.bytedance.sdk.openadsdk.core.request.xml;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.ad.AdInfo;
import com.bytedance.sdk.openadsdk.core.ad.VideoAdInfo;
import com.bytedance.sdk.openadsdk.core.ad.VideoProgressTracker;
import com.bytedance.sdk.openadsdk.core.ad.rule.TimeOffset;
import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate;
import com.bytedance.sdk.openadsdk.core.ad.style.ScoreCalculator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Parses one creative of an ad XML document into AdInfo, VideoAdInfo and VideoProgressTracker.
 * Every element and attribute name comes from the getters below. Each getter calls
 * StringDecryptor.decrypt on every call, and nothing is cached here.
 */
public class CreativeXmlParser {

    public static String getVisibleAtAttr() {
        return StringDecryptor.decrypt("bb5cfb0dee76c34ecc77562dc9d02118", "79242ee1a60db5e4");
    }

    public static String getCompanionsTag() {
        return StringDecryptor.decrypt("50e712b2e552c569e55ade6061ca15c9", "79242ee1a60db5e4");
    }

    public static String getTypeAttr() {
        return StringDecryptor.decrypt("6092f5bff8c5eb36e20275a72eec22f1", "79242ee1a60db5e4");
    }

    public static String getThreeQuartersEvent() {
        return StringDecryptor.decrypt("d728bb8d931db6315d09ba191d7ac9bc", "79242ee1a60db5e4");
    }

    public static String getCompleteEvent() {
        return StringDecryptor.decrypt("3fbef477e7a39bbe25059ff0b7225da7", "79242ee1a60db5e4");
    }

    public static String getCompanionTag() {
        return StringDecryptor.decrypt("5f7d5b76f0aaca5b90ae79794cb7fc15", "79242ee1a60db5e4");
    }

    public static String getDurationTag() {
        return StringDecryptor.decrypt("aab9964d85226c534d5d21503aa062e6", "79242ee1a60db5e4");
    }

    public static String getFallbackResourceTag() {
        return StringDecryptor.decrypt("40d3e524f1d43c816a0a932adcb678ea", "79242ee1a60db5e4");
    }

    public static String getMediaTypeAttr() {
        return StringDecryptor.decrypt("4d274de15e7c58c3cd84e8495c4826bd", "79242ee1a60db5e4");
    }

    /**
     * Passes the same arguments as getMediaWidthAttr. The width is read from companion elements
     * instead of media files.
     */
    public static String getCompanionWidthAttr() {
        return StringDecryptor.decrypt("f5d159d3586bbe0cb4aef3aacb59742a", "79242ee1a60db5e4");
    }

    public static String getEventAttrName() {
        return StringDecryptor.decrypt("4d5bfefff94cb4b1b26110d01ea7f75c", "79242ee1a60db5e4");
    }

    /**
     * Passes the same arguments as getDurationTag. parseDuration reads the duration element's text
     * with it.
     */
    public static String getDurationText() {
        return StringDecryptor.decrypt("aab9964d85226c534d5d21503aa062e6", "79242ee1a60db5e4");
    }

    public static String getClickTrackersTag() {
        return StringDecryptor.decrypt("fab04b1ad17895126c07e0726ca7fe23", "79242ee1a60db5e4");
    }

    public static String getMediaWidthAttr() {
        return StringDecryptor.decrypt("f5d159d3586bbe0cb4aef3aacb59742a", "79242ee1a60db5e4");
    }

    public static String getMediaHeightAttr() {
        return StringDecryptor.decrypt("5d88cdc3e92de84dbed8f8e2b5a219f8", "79242ee1a60db5e4");
    }

    public static String getMediaFilesTag() {
        return StringDecryptor.decrypt("fa7797351f7d653f7dec1395dd3c14b3", "79242ee1a60db5e4");
    }

    public static String getTrackerTag() {
        return StringDecryptor.decrypt("71eeb04e9c93ad649d81f56523f70dcb", "79242ee1a60db5e4");
    }

    public static String getQuarterEvent() {
        return StringDecryptor.decrypt("f4f36fe24b05acec78ec8e016562321c", "79242ee1a60db5e4");
    }

    public static String getClicksTag() {
        return StringDecryptor.decrypt("8b8191b09dad944e094c390c71f5c91b", "79242ee1a60db5e4");
    }

    public static String getEndCardEvent() {
        return StringDecryptor.decrypt("137b36b608a9f70c31b433172352691d", "79242ee1a60db5e4");
    }

    public static String getTypedResourceTag() {
        return StringDecryptor.decrypt("7d7273fdb0e07d265ef64e35e723c914", "79242ee1a60db5e4");
    }

    public static String getHalfwayEvent() {
        return StringDecryptor.decrypt("eee8aa8294189da032097ee452d6c564", "79242ee1a60db5e4");
    }

    public static String getCreativeClickTag() {
        return StringDecryptor.decrypt("02c079b8654812d7acd35ec0e0c6020a2b185158494c77cef94d47af86e5cdab", "79242ee1a60db5e4");
    }

    public static String getMuteEvent() {
        return StringDecryptor.decrypt("57962171af6789c3b023983767f6e25f", "79242ee1a60db5e4");
    }

    public static String getPauseEvent() {
        return StringDecryptor.decrypt("e462e3c5726d6587f1c31bdad8940988", "79242ee1a60db5e4");
    }

    /**
     * Passes the same arguments as getCompanionsTag, so parseCompanion stops at the close of the
     * same element that parseAdContent dispatched on.
     */
    public static String getCompanionEndTag() {
        return StringDecryptor.decrypt("50e712b2e552c569e55ade6061ca15c9", "79242ee1a60db5e4");
    }

    /**
     * Passes the same arguments as getClicksTag, so parseVideoClicks ends on the closing tag of
     * the element it was called on.
     */
    public static String getClicksEndTag() {
        return StringDecryptor.decrypt("8b8191b09dad944e094c390c71f5c91b", "79242ee1a60db5e4");
    }

    public static String getClickTrackingTag() {
        return StringDecryptor.decrypt("365b68357c8945767bfc535b5962676f31c29cce39a0a915a697374ee9931e54", "79242ee1a60db5e4");
    }

    public static String getReplayEvent() {
        return StringDecryptor.decrypt("bd17bb9cba14a93c82395d32bc3df044", "79242ee1a60db5e4");
    }

    public static String getMediaFileTag() {
        return StringDecryptor.decrypt("a617e92629635fcb1d71471509e39d9e", "79242ee1a60db5e4");
    }

    /**
     * Passes the same arguments as getTrackerTag, so parseTrackers reads trackers under the same
     * name as the event element it is called on.
     */
    public static String getEventsTag() {
        return StringDecryptor.decrypt("71eeb04e9c93ad649d81f56523f70dcb", "79242ee1a60db5e4");
    }

    public static String getCloseEvent() {
        return StringDecryptor.decrypt("9d28f3db8e39bc541907dbd767dbd614", "79242ee1a60db5e4");
    }

    public static String getVisibleUntilAttr() {
        return StringDecryptor.decrypt("d6380f4d8fcc5df9f85264c2986dfef1", "79242ee1a60db5e4");
    }

    public static String getResumeEvent() {
        return StringDecryptor.decrypt("1b71a781b9b726cba2bcd59159a8cd82", "79242ee1a60db5e4");
    }

    /**
     * Passes the same arguments as getMediaHeightAttr, but is read from companion elements.
     */
    public static String getCompanionHeightAttr() {
        return StringDecryptor.decrypt("5d88cdc3e92de84dbed8f8e2b5a219f8", "79242ee1a60db5e4");
    }

    public static String getPreferredResourceTag() {
        return StringDecryptor.decrypt("f7b925f8db24d24153e94f308da63c70", "79242ee1a60db5e4");
    }

    /**
     * Read for each media file and passed to ScoreCalculator.computeScore. It is not part of the
     * usability check.
     */
    public static String getAttrBitrate() {
        return StringDecryptor.decrypt("e3929b66a0e564805d4d61b5c33a7611", "79242ee1a60db5e4");
    }

    public static String getContentEndTag() {
        return StringDecryptor.decrypt("73c97fa1d619813bd06820c16cbd02cb", "79242ee1a60db5e4");
    }

    public static String getTrackingEventsTag() {
        return StringDecryptor.decrypt("a91716908283e19ee361eb8f21a69d87", "79242ee1a60db5e4");
    }

    public static String getZeroOffsetEvent() {
        return StringDecryptor.decrypt("e16a250155053de02c7ad11007c8ff99", "79242ee1a60db5e4");
    }

    public static String getClickBlockTag() {
        return StringDecryptor.decrypt("3803273fb24d8b6fd0956c7059f18ba0", "79242ee1a60db5e4");
    }

    /**
     * Passes the same arguments as getMediaFilesTag, which makes selectMediaFile end on the close
     * of the block it entered.
     */
    public static String getMediaFilesEndTag() {
        return StringDecryptor.decrypt("fa7797351f7d653f7dec1395dd3c14b3", "79242ee1a60db5e4");
    }

    public static String getDurationSeparator() {
        return StringDecryptor.decrypt("0d23bbbf163873cc3ac66b989a226bb5", "79242ee1a60db5e4");
    }

    public static String getLandingPageTag() {
        return StringDecryptor.decrypt("ab6bbcbcd42ae2a86283f9ac827a46ae", "79242ee1a60db5e4");
    }

    public static String getCompanionHtmlTag() {
        return StringDecryptor.decrypt("759426225e11e9401db1459191a787592b185158494c77cef94d47af86e5cdab", "79242ee1a60db5e4");
    }

    /**
     * parseTrackingEvents gives this name and getZeroOffsetEvent the same treatment: a time event
     * at offset 0.
     */
    public static String getAltZeroOffsetEvent() {
        return StringDecryptor.decrypt("fc5ab72563038539c582dc414bd23318", "79242ee1a60db5e4");
    }

    /**
     * Passes the same arguments as getTrackingEventsTag, so parseTrackingEvents returns on the
     * closing tag of the block parseAdContent matched.
     */
    public static String getTrackingEventsEndTag() {
        return StringDecryptor.decrypt("a91716908283e19ee361eb8f21a69d87", "79242ee1a60db5e4");
    }

    /**
     * Handles each child start tag of the content element by its name. expectedDuration and
     * expectedRatio are only forwarded to selectMediaFile, where they feed the scoring. Children
     * with unmatched names are skipped whole with ResponseParser.skipElement, so nested tags never
     * reach this loop.
     */
    public static void parseAdContent(XmlPullParser parser, AdInfo creative, int expectedDuration, double expectedRatio) throws IOException, XmlPullParserException {
        // Becomes true once a media-files block has been handled. After that, if the creative's ad
        // slot id is still empty, every later child is skipped. A creative with no usable media
        // file then gets no clicks, duration, companions or trackers from elements that follow the
        // media-files block.
        boolean isSelectableMedia = false;
        // The loop runs until the closing tag named by getContentEndTag, so the parser must be
        // inside that element on entry and is left on that closing tag.
        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(getContentEndTag())) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                // Elements before the media-files block are not affected by this check; only those
                // after it are dropped.
                if (isSelectableMedia && TextUtils.isEmpty(creative.getAdSlotId())) {
                    ResponseParser.skipElement(parser);
                    continue;
                }

                String name = parser.getName();
                // 65535 means no match. The hashCode switch narrows the candidates and equals
                // confirms them, so a name whose hash collides with a listed one still falls to
                // the default branch and is skipped.
                char c = 65535;
                switch (name.hashCode()) {
                    case -2049897434:
                        if (name.equals(getClicksTag())) {
                            c = 0;
                            break;
                        }
                        break;
                    case -1927368268:
                        if (name.equals(getDurationTag())) {
                            c = 1;
                            break;
                        }
                        break;
                    case -385055469:
                        if (name.equals(getMediaFilesTag())) {
                            c = 2;
                            break;
                        }
                        break;
                    case 70476538:
                        if (name.equals(getCompanionsTag())) {
                            c = 3;
                            break;
                        }
                        break;
                    case 611554000:
                        if (name.equals(getTrackingEventsTag())) {
                            c = 4;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        CreativeXmlParser.parseVideoClicks(parser, creative);
                        break;
                    case 1:
                        // The seconds value from parseDuration is stored through setScore. A
                        // malformed duration stores 0.0.
                        creative.setScore(CreativeXmlParser.parseDuration(parser));
                        break;
                    case 2:
                        // The returned URI is ignored here because selectMediaFile writes its
                        // choice into the creative itself.
                        CreativeXmlParser.selectMediaFile(parser, expectedDuration, expectedRatio, creative);
                        isSelectableMedia = true;
                        break;
                    case 3:
                        VideoAdInfo temp = CreativeXmlParser.parseCompanion(parser);
                        // Only the first parsed companion is kept
                        if (temp != null && creative.getVideoInfo() == null) {
                            creative.setVideoInfo(temp);
                        }
                        break;
                    case 4:
                        // Every tracking-events block receives the same tracker object from the
                        // creative's meta.
                        CreativeXmlParser.parseTrackingEvents(parser, creative.getMeta().getProgressTracker());
                        break;
                    default:
                        ResponseParser.skipElement(parser);
                        break;
                }
            }
        }
    }

    /**
     * Reads the element's text and splits it on getDurationSeparator, which String.split treats as
     * a regular expression. Exactly three parts are needed: hours, minutes and seconds. For parts
     * 1, 2 and 3.5 the result is 1*3600 + 2*60 + 3.5 = 3723.5. A non-numeric part returns 0.0
     * through the catch.
     */
    public static double parseDuration(XmlPullParser parser) throws IOException, XmlPullParserException {
        final String expected = getDurationText();
        String strDuration = ResponseParser.readText(parser, expected);
        String str = getDurationSeparator();
        String[] split = strDuration.split(str);
        // String.split drops trailing empty parts, so text ending in the separator gives fewer
        // than three parts and returns 0.0, as does text with more separators.
        if (split.length != 3) {
            return 0.0;
        }
        try {
            // Whole hours and minutes are summed as int, cast to float and added to the float
            // seconds. The float total is widened to double on return, so only float precision
            // survives.
            return (float) (Integer.parseInt(split[0].trim()) * 60 * 60
                    + Integer.parseInt(split[1].trim()) * 60)
                    + Float.parseFloat(split[2].trim());
        } catch (Exception ex) {
            return 0.0;
        }
    }

    /**
     * Delegates to ResponseParser.readTrackers on the current element, with getTrackerTag as the
     * name to read.
     */
    private static List<TrackingUrl> parseTrackers(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        return ResponseParser.readTrackers(parser, getTrackerTag());
    }

    /**
     * Scans the media-file children up to the closing media-files tag and keeps the
     * highest-scoring usable one. width and preferredAspectRatio go unchanged to
     * ScoreCalculator.computeScore, together with each file's size, bitrate and type. Start tags
     * with other names are not skipped, so the loop steps through their contents and continues.
     */
    private static String selectMediaFile(
            XmlPullParser parser, int width, double preferredAspectRatio, AdInfo init) throws IOException, XmlPullParserException {
        // bestScore starts at negative infinity, so the first usable file always wins. bestChoice
        // stays null when no file qualifies.
        int bestWidth = Integer.MIN_VALUE;
        int bestHeight = Integer.MIN_VALUE;
        String bestChoice = null;
        double bestScore = Double.NEGATIVE_INFINITY;

        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(getMediaFilesEndTag())) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;

            String tag = parser.getName();
            if (tag.equals(getMediaFileTag())) {
                String namespace = ResponseParser.XML_NAMESPACE;
                String type = parser.getAttributeValue(namespace, getMediaTypeAttr());
                int videoWidth = ResponseParser.parseIntOrMin(parser.getAttributeValue(namespace, getMediaWidthAttr()));
                int videoHeight = ResponseParser.parseIntOrMin(parser.getAttributeValue(namespace, getMediaHeightAttr()));
                int bitrate = ResponseParser.parseIntOrMin(parser.getAttributeValue(namespace, getAttrBitrate()));
                // readText consumes the media file element, so the next parser.next call resumes
                // after its closing tag.
                String uri = ResponseParser.readText(parser, getMediaFileTag());
                // A file is usable only with a positive width and height, a type contained in
                // ScoreCalculator.types and a non-empty URI. Other files are read and dropped.
                if (videoWidth > 0
                        && videoHeight > 0
                        && ScoreCalculator.types.contains(type)
                        && !TextUtils.isEmpty(uri)) {
                    double score = ScoreCalculator.computeScore(width, preferredAspectRatio, videoWidth, videoHeight, bitrate, type);
                    // The comparison is strictly greater, so among equal scores the first file in
                    // document order is kept.
                    if (score > bestScore) {
                        bestScore = score;
                        bestWidth = videoWidth;
                        bestHeight = videoHeight;
                        bestChoice = uri;
                    }
                }
            }
        }

        // Store the best media file together with its width and height
        if (!TextUtils.isEmpty(bestChoice)) {
            init.setAdSlotId(bestChoice);
            init.setInteractionType(bestWidth);
            init.setPlayCount(bestHeight);
        }

        return bestChoice;
    }

    /**
     * Returns a VideoAdInfo built from a companion whose size fits and which has a resource, or
     * null if there is none. Unlike the other loops, this one tests the current event before
     * advancing. It therefore starts on the opening companions tag that parseAdContent matched and
     * stops on that element's closing tag.
     */
    public static VideoAdInfo parseCompanion(XmlPullParser parser) throws XmlPullParserException, IOException {
        VideoAdInfo content = null;

        while (parser.getEventType() != XmlPullParser.END_TAG || !parser.getName().equals(getCompanionEndTag())) {
            parser.next();

            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals(getCompanionTag())) {
                    String namespace = ResponseParser.XML_NAMESPACE;
                    final int width = ResponseParser.parseIntOrMin(parser.getAttributeValue(namespace, getCompanionWidthAttr()));
                    final int height = ResponseParser.parseIntOrMin(parser.getAttributeValue(namespace, getCompanionHeightAttr()));
                    // Both sides must lie between 1 and 300 inclusive. For example, a companion
                    // 320 wide, or one whose height is not positive, is skipped whole.
                    if (width > 0 && width <= 300 && height > 0 && height <= 300) {
                        int visibleAt = TimeOffset.withEncodedParam(parser.getAttributeValue(namespace, getVisibleAtAttr()));
                        int visibleUntil = TimeOffset.withEncodedParam(parser.getAttributeValue(namespace, getVisibleUntilAttr()));
                        // result holds the best resource found so far for this companion. Its
                        // style (fallback, preferred or typed) sets which later resource may
                        // replace it.
                        ResponseParser.ParseState result = null;
                        String html = null;
                        // The lists are created fresh for each companion, so clicks from a
                        // rejected companion never carry over to a later one.
                        List<TrackingUrl> cachedVideoClicks = new ArrayList<>();
                        List<TrackingUrl> creativeClicks = new ArrayList<>();

                        while (true) {
                            // On the companion's closing tag, a VideoAdInfo is built only if some
                            // resource was found. An existing content value is replaced only while
                            // its video URL is empty.
                            if (parser.next() == XmlPullParser.END_TAG && parser.getName().equals(getCompanionTag())) {
                                if (result != null && (content == null || TextUtils.isEmpty(content.getVideoUrl()))) {
                                    content = new VideoAdInfo(width, height, visibleAt, visibleUntil, result.template, result.config, result.label, cachedVideoClicks, creativeClicks, html);
                                    // After a companion is accepted, skipToEnd is asked to stop at
                                    // the closing companions tag. The outer loop condition then
                                    // checks that tag without advancing.
                                    ResponseParser.skipToEnd(parser, getCompanionEndTag(), XmlPullParser.END_TAG);
                                }
                                // A companion without a resource yields nothing, and the outer
                                // loop goes on to the next companion.
                                break;
                            }

                            if (parser.getEventType() == XmlPullParser.START_TAG) {
                                String tag = parser.getName();
                                char c = 65535;
                                // Uses the same hash-then-equals dispatch as parseAdContent. With
                                // no match, c stays 65535 and the element is skipped.
                                switch (tag.hashCode()) {
                                    case -1044238411:
                                        if (tag.equals(getCreativeClickTag())) {
                                            c = 0;
                                        }
                                        break;
                                    case -375340334:
                                        if (tag.equals(getFallbackResourceTag())) {
                                            c = 1;
                                        }
                                        break;
                                    case 676623548:
                                        if (tag.equals(getTypedResourceTag())) {
                                            c = 2;
                                        }
                                        break;
                                    case 1030746596:
                                        if (tag.equals(getClickBlockTag())) {
                                            c = 3;
                                        }
                                        break;
                                    case 1928285401:
                                        if (tag.equals(getPreferredResourceTag())) {
                                            c = 4;
                                        }
                                        break;
                                }
                                switch (c) {
                                    case 0:
                                        // Each creative-click element adds one tracker, in
                                        // document order.
                                        creativeClicks.add(new TrackingUrl.Builder(ResponseParser.readText(parser, getCreativeClickTag())).build());
                                        break;
                                    case 1:
                                        // Only used when no other resource was found
                                        if (result == null) {
                                            ResponseParser.ParseState candidate = new ResponseParser.ParseState(ResponseParser.readText(parser, getFallbackResourceTag()), AdTemplate.AdSource.UNTYPED, AdTemplate.ImageStyle.FALLBACK);
                                            result = candidate;
                                        } else {
                                            // Once any resource is held, a fallback element is
                                            // consumed without reading it.
                                            ResponseParser.skipElement(parser);
                                        }
                                        break;
                                    case 2: {
                                        String title = null;
                                        AdTemplate.AdSource source = AdTemplate.AdSource.UNTYPED;

                                        // A missing type attribute counts as an unsupported type.
                                        // Lowercasing makes the lookups in both type sets
                                        // case-insensitive, and PRIMARY_TYPES is checked first.
                                        String typeName = parser.getAttributeValue(ResponseParser.XML_NAMESPACE, getTypeAttr());
                                        typeName = typeName == null ? "" : typeName.toLowerCase();
                                        if (AdTemplate.PRIMARY_TYPES.contains(typeName) || AdTemplate.SECONDARY_TYPES.contains(typeName)) {
                                            title = ResponseParser.readText(parser, getTypedResourceTag());
                                        } else {
                                            // An unsupported typed resource leaves result
                                            // unchanged, so an earlier fallback or preferred
                                            // resource still counts.
                                            ResponseParser.skipElement(parser);
                                            break;
                                        }

                                        if (AdTemplate.PRIMARY_TYPES.contains(typeName)) {
                                            source = AdTemplate.AdSource.PRIMARY;
                                        } else {
                                            source = AdTemplate.AdSource.SECONDARY;
                                        }

                                        // A supported typed resource always overwrites result, including a
                                        // preferred one, so it has the highest priority. A later
                                        // typed resource replaces an earlier one.
                                        result = new ResponseParser.ParseState(title, source, AdTemplate.ImageStyle.TYPED);
                                        break;
                                    }
                                    case 3:
                                        // Walks the click block to its closing tag. The last
                                        // companion-HTML text read wins, and each click-tracking
                                        // element adds to cachedVideoClicks. Other start tags are
                                        // not skipped, so the loop steps through their contents.
                                        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(getClickBlockTag())) {
                                            if (parser.getEventType() == XmlPullParser.START_TAG) {
                                                if (parser.getName().equals(getCompanionHtmlTag())) {
                                                    html = ResponseParser.readText(parser, getCompanionHtmlTag());
                                                } else if (parser.getName().equals(getClickTrackingTag())) {
                                                    cachedVideoClicks.add(new TrackingUrl.Builder(ResponseParser.readText(parser, getClickTrackingTag())).build());
                                                }
                                            }
                                        }
                                        break;
                                    case 4:
                                        // Replaces a fallback resource, but not a typed one
                                        if (result == null || result.config == AdTemplate.ImageStyle.FALLBACK) {
                                            // With the order fallback, preferred, typed, result
                                            // ends as typed. With typed then preferred, it stays
                                            // typed and the preferred element is skipped.
                                            ResponseParser.ParseState candidate = new ResponseParser.ParseState(ResponseParser.readText(parser, getPreferredResourceTag()), AdTemplate.AdSource.UNTYPED, AdTemplate.ImageStyle.PREFERRED);
                                            result = candidate;
                                        } else {
                                            ResponseParser.skipElement(parser);
                                        }
                                        break;
                                    default:
                                        ResponseParser.skipElement(parser);
                                        break;
                                }
                            }
                        }
                    } else {
                        // A companion outside the size range is skipped with its contents, so its
                        // resources and clicks are never read.
                        ResponseParser.skipElement(parser);
                    }
                }
            }
        }

        return content;
    }

    /**
     * Files each event element of the tracking-events block on the tracker by its event attribute.
     * Quarter, halfway and three-quarter events become percent events at 0.25, 0.5 and 0.75. The
     * two zero-offset names become a time event at 0. The other matched names add the tracker
     * lists that parseTrackers reads. The method returns on the closing tracking-events tag.
     */
    public static void parseTrackingEvents(XmlPullParser parser, VideoProgressTracker tracker) throws IOException, XmlPullParserException {
        while (true) {
            if (parser.next() == XmlPullParser.END_TAG && parser.getName().equals(getTrackingEventsEndTag())) {
                return;
            }

            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (getEventsTag().equals(name)) {
                    String event = parser.getAttributeValue(ResponseParser.XML_NAMESPACE, getEventAttrName());
                    if (TextUtils.isEmpty(event)) {
                        // An event element whose event attribute is missing or empty is passed
                        // over up to its closing tag.
                        ResponseParser.skipToEnd(parser, getEventsTag(), XmlPullParser.END_TAG);
                    } else {
                        char c = 65535;
                        switch (event.hashCode()) {
                            case -1638835128:
                                if (event.equals(getHalfwayEvent())) {
                                    c = 0;
                                }
                                break;
                            case -1337830390:
                                if (event.equals(getThreeQuartersEvent())) {
                                    c = 1;
                                }
                                break;
                            case -934426579:
                                if (event.equals(getResumeEvent())) {
                                    c = 2;
                                }
                                break;
                            case -840405966:
                                if (event.equals(getPauseEvent())) {
                                    c = 3;
                                }
                                break;
                            case -599445191:
                                if (event.equals(getCloseEvent())) {
                                    c = 4;
                                }
                                break;
                            case 3363353:
                                if (event.equals(getCompleteEvent())) {
                                    c = 5;
                                }
                                break;
                            case 3532159:
                                if (event.equals(getEndCardEvent())) {
                                    c = 6;
                                }
                                break;
                            case 94756344:
                                if (event.equals(getMuteEvent())) {
                                    c = 7;
                                }
                                break;
                            case 106440182:
                                if (event.equals(getReplayEvent())) {
                                    c = 8;
                                }
                                break;
                            case 109757538:
                                if (event.equals(getZeroOffsetEvent())) {
                                    c = 9;
                                }
                                break;
                            case 560220243:
                                if (event.equals(getQuarterEvent())) {
                                    c = 10;
                                }
                                break;
                            case 1778167540:
                                if (event.equals(getAltZeroOffsetEvent())) {
                                    c = 11;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                // A percent event takes the element's text together with the
                                // playback fraction, here 0.5.
                                tracker.addPercentEvent(ResponseParser.readText(parser, getEventsTag()), 0.5F);
                                break;
                            case 1:
                                tracker.addPercentEvent(ResponseParser.readText(parser, getEventsTag()), 0.75F);
                                break;
                            case 2:
                                tracker.addResumeEvents(parseTrackers(parser));
                                break;
                            case 3:
                                tracker.addPauseEvents(parseTrackers(parser));
                                break;
                            case 4:
                                tracker.addCloseEvents(parseTrackers(parser));
                                break;
                            case 5:
                                tracker.addCompleteEvents(parseTrackers(parser));
                                break;
                            case 6:
                                tracker.addEndCardEvents(parseTrackers(parser));
                                break;
                            case 7:
                                tracker.addMuteEvents(parseTrackers(parser));
                                break;
                            case 8:
                                tracker.addReplayEvents(parseTrackers(parser));
                                break;
                            case 9:
                            // Both zero-offset names share this branch and add the element's text
                            // as a time event at offset 0L.
                            case 11:
                                tracker.addTimeEvent(ResponseParser.readText(parser, getEventsTag()), 0L);
                                break;
                            case 10:
                                tracker.addPercentEvent(ResponseParser.readText(parser, getEventsTag()), 0.25F);
                                break;
                            // The element is not consumed here, so its text and closing tag pass
                            // through this loop as non-start events.
                            default:
                                // Other events are ignored
                                break;
                        }
                    }
                } else if (parser.getEventType() == XmlPullParser.TEXT) {
                    parser.nextTag();
                } else {
                    // Start tags other than event elements are skipped together with their
                    // contents.
                    ResponseParser.skipElement(parser);
                }
            }
        }
    }

    /**
     * Reads the clicks block up to its closing tag. Each landing-page element calls
     * setLandingPageUrl with its text. Each click-trackers element's list, read by readTrackers,
     * is passed to the meta's setTrackers.
     */
    private static void parseVideoClicks(XmlPullParser parser, AdInfo init) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(getClicksEndTag())) {
            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    String name = parser.getName();
                    if (name.equals(getLandingPageTag())) {
                        init.setLandingPageUrl(ResponseParser.readText(parser, getLandingPageTag()));
                    } else if (name.equals(getClickTrackersTag())) {
                        init.getMeta().setTrackers(ResponseParser.readTrackers(parser, getClickTrackersTag()));
                    } else {
                        // Any other start tag is skipped whole, so its children are never matched
                        // against the landing-page or click-trackers names.
                        ResponseParser.skipElement(parser);
                    }
                    break;
            }
        }
    }
}
