/*
 * Picks the best-fitting ad from an XML section by scoring its content against the screen size in
 * dp. parse walks the pull parser until the root tag closes. Each ad element of at least 300 x 250
 * gets a fresh ParseState, which collects impressions, click links and a click URL and keeps
 * whichever html, image or video child scores highest through AdTemplate.computeSize and
 * AdEvent.calculateScore. After each ad, a state with a non-empty label and a score not below the
 * best so far becomes the returned AdEvent, so the result is null when no ad qualifies.
 */
package com.bytedance.sdk.openadsdk.core.request.xml;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.core.ad.AdEvent;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate.AdSource;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate.ImageStyle;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import obfuscation.runtime.strings.StringDecryptor;

public class AdSizeParser {

    /**
     * Needs a non-null context; with null, the current element is skipped and null is returned.
     * Otherwise the parser must be inside the root tag, because the loop only ends on that tag's
     * END_TAG.
     */
    public static AdEvent parse(Context appContext, XmlPullParser parser) throws IOException, XmlPullParserException {
        if (appContext == null) {
            ResponseParser.skipElement(parser);
            return null;
        }
        AdEvent bestAdEvent = null;
        // Best score across ads. Float.MIN_VALUE is the smallest positive float, not the most
        // negative, so content scoring 0 or below fails the <= checks and is never accepted.
        float widthXmlVersion = Float.MIN_VALUE;
        DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
        int outerWidthPixels = metrics.widthPixels;
        int outerHeightPixels = metrics.heightPixels;
        float density = metrics.density;
        // Screen size in dp, truncated: 1080 x 1920 pixels at density 3.0 gives 360 x 640.
        int outerWidthDp = (int) (outerWidthPixels / density);
        int outerHeightDp = (int) (outerHeightPixels / density);
        while (parser.getEventType() != XmlPullParser.END_TAG || !parser.getName().equals(getRootTag())) {
            parser.next();
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String name = parser.getName();
                // Other start tags are stepped into rather than skipped, so ad elements nested
                // below them are still found.
                if (!name.equals(getAdTag())) {
                    continue;
                }
                String namespace = ResponseParser.XML_NAMESPACE;
                int width = ResponseParser.parseIntOrMin(parser.getAttributeValue(namespace, getWidthAttribute()));
                int height = ResponseParser.parseIntOrMin(parser.getAttributeValue(namespace, getHeightAttribute()));
                // Ads that are too small are skipped with all their children, so a 320 x 50 ad
                // never reaches scoring.
                if (width < 300 || height < 250) {
                    ResponseParser.skipElement(parser);
                    continue;
                }
                // A new state for each ad, so impressions, clicks and scores do not carry over
                // from a previous ad.
                ResponseParser.ParseState state = new ResponseParser.ParseState();
                while (parser.getEventType() != XmlPullParser.END_TAG || !parser.getName().equals(name)) {
                    parser.next();
                    if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                    String name1 = parser.getName();
                    // Tag names are fetched again for each start tag inside an ad.
                    String sourceTag = getSourceTag();
                    String creativeTag = getCreativeTag();
                    String clickUrlTag = getClickUrlTag();
                    String videoTag = getVideoUrlTag();
                    String htmlTag = getHtmlTag();
                    String imageTag = getImageTag();
                    if (name1.equals(sourceTag)) {
                        state.addImpression(ResponseParser.readText(parser, name1));
                    } else if (name1.equals(htmlTag)) {
                        float ratio$innerVersion;
                        String content = null;
                        AdSource innerSource = AdSource.DEFAULT;
                        String type = parser.getAttributeValue(ResponseParser.XML_NAMESPACE, getTypeAttribute());
                        // A missing type becomes an empty string, and the value is lowercased
                        // before lookup in AdTemplate.imageTypes and AdTemplate.htmlTypes.
                        type = type == null ? "" : type.toLowerCase();
                        if (AdTemplate.imageTypes.contains(type)) {
                            innerSource = AdSource.IMAGE;
                        } else {
                            innerSource = AdSource.OTHER;
                        }
                        ImageStyle innerStyle = ImageStyle.COMPACT;
                        Point containerDp = AdTemplate.computeSize(appContext, width, height, innerStyle);
                        ratio$innerVersion = AdEvent.calculateScore(outerWidthDp, outerHeightDp, containerDp.x, containerDp.y, innerStyle, innerSource);
                        // Text is read only for image or html types. For any other type, content
                        // stays null and the isEmpty check below rejects the element.
                        if (AdTemplate.imageTypes.contains(type) || AdTemplate.htmlTypes.contains(type)) {
                            content = ResponseParser.readText(parser, name1);
                        }
                        // Uses strict < against state.ratio, so an html child that ties the
                        // current score in this ad replaces it. Image and video children need a
                        // strictly higher score, and every kind must strictly beat the best score
                        // of earlier ads.
                        if (ratio$innerVersion < state.ratio || ratio$innerVersion <= widthXmlVersion || TextUtils.isEmpty(content)) {
                            ResponseParser.skipToEnd(parser, name1, XmlPullParser.END_TAG);
                        } else {
                            // Accepted content raises the bar for the remaining children of this
                            // ad.
                            state.ratio = ratio$innerVersion;
                            state.setData(content, innerSource, innerStyle);
                        }
                    } else if (name1.equals(imageTag)) {
                        // the size is computed with the standard style, the score with the extended one
                        Point sevenPoint = AdTemplate.computeSize(appContext, width, height, ImageStyle.STANDARD);
                        ImageStyle innerStyle = ImageStyle.EXTENDED;
                        // Scored with the DEFAULT source, whatever the element's attributes.
                        float ratio$innerVersion = AdEvent.calculateScore(outerWidthDp, outerHeightDp, sevenPoint.x, sevenPoint.y, innerStyle, AdSource.DEFAULT);
                        String content = ResponseParser.readText(parser, name1);
                        if (TextUtils.isEmpty(content) || ratio$innerVersion <= state.ratio || ratio$innerVersion <= widthXmlVersion) {
                            ResponseParser.skipToEnd(parser, name1, XmlPullParser.END_TAG);
                        } else {
                            state.ratio = ratio$innerVersion;
                            state.setData(content, AdSource.DEFAULT, innerStyle);
                        }
                    } else if (name1.equals(videoTag)) {
                        ImageStyle innerStyle = ImageStyle.STANDARD;
                        Point pixels = AdTemplate.computeSize(appContext, width, height, innerStyle);
                        float ratio$innerVersion = AdEvent.calculateScore(outerWidthDp, outerHeightDp, pixels.x, pixels.y, innerStyle, AdSource.DEFAULT);
                        String content = ResponseParser.readText(parser, name1);
                        if (TextUtils.isEmpty(content) || ratio$innerVersion <= state.ratio || ratio$innerVersion <= widthXmlVersion) {
                            ResponseParser.skipToEnd(parser, name1, XmlPullParser.END_TAG);
                        } else {
                            state.ratio = ratio$innerVersion;
                            state.setData(content, AdSource.DEFAULT, innerStyle);
                        }
                    } else if (name1.equals(clickUrlTag)) {
                        String url = ResponseParser.readText(parser, name1);
                        // A later click URL overwrites an earlier one.
                        state.text = url;
                    } else if (name1.equals(creativeTag)) {
                        // Reads every link tag at any depth below the creative element, each
                        // adding a click; other children are stepped through, not skipped.
                        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals(name1)) {
                            if (parser.getEventType() == XmlPullParser.START_TAG
                                    && parser.getName().equals(getLinkTag())) {
                                state.addClick(ResponseParser.readText(parser, getLinkTag()));
                            }
                        }
                    } else {
                        // Unknown children are skipped whole, so tags nested in them are never
                        // matched.
                        ResponseParser.skipElement(parser);
                    }
                }
                // keep the candidate with the best score so far
                if (!TextUtils.isEmpty(state.label) && state.ratio >= widthXmlVersion) {
                    // Copies the state into a new AdEvent with this ad's width and height. Its
                    // score becomes the bar that content in later ads must strictly exceed.
                    bestAdEvent = new AdEvent(width, height, state.template, state.config, state.label, state.impressions, state.clicks, state.text);
                    widthXmlVersion = state.ratio;
                }
                continue;
            }
        }
        // Null when no ad produced a candidate.
        return bestAdEvent;
    }

    /**
     * Each tag and attribute name is produced by StringDecryptor on every call rather than cached.
     */
    public static String getRootTag() {
        return StringDecryptor.decrypt("1b60850a1db7509d4b37863b4bb9eec8", "5c88120e9b68eab1");
    }

    public static String getAdTag() {
        return StringDecryptor.decrypt("eea2ad42f7a9e4fb9827cb4c3f67ccc4", "5c88120e9b68eab1");
    }

    public static String getHeightAttribute() {
        return StringDecryptor.decrypt("9148359fa60f1b6a8bb13b691cc5ce48", "5c88120e9b68eab1");
    }

    public static String getVideoUrlTag() {
        return StringDecryptor.decrypt("b9c1a8fb052420282e7381c120902726", "5c88120e9b68eab1");
    }

    public static String getImageTag() {
        return StringDecryptor.decrypt("da661d6153f6a0ac65c9fdb4014d0531", "5c88120e9b68eab1");
    }

    public static String getClickUrlTag() {
        return StringDecryptor.decrypt("83ed54dceb1a9790091311a62ab02cd7f496e15467f61888633dfbbbffa06432", "5c88120e9b68eab1");
    }

    public static String getHtmlTag() {
        return StringDecryptor.decrypt("ca60d203a9f4f96d8619f9e8babf9505", "5c88120e9b68eab1");
    }

    public static String getLinkTag() {
        return StringDecryptor.decrypt("7641cdc5281bc837daaf1027dadd783a", "5c88120e9b68eab1");
    }

    public static String getTypeAttribute() {
        return StringDecryptor.decrypt("e445039ec7147fbe3ae59463a22b7037", "5c88120e9b68eab1");
    }

    public static String getCreativeTag() {
        return StringDecryptor.decrypt("91f2c934caeb8febcb54a7b61978922d", "5c88120e9b68eab1");
    }

    public static String getSourceTag() {
        return StringDecryptor.decrypt("93fe8a25a2c3fa7c81f472bda85833d17f1f2c54d4f41d3a70cf80c4e3cb2e16", "5c88120e9b68eab1");
    }

    public static String getWidthAttribute() {
        return StringDecryptor.decrypt("c8c1187f474ce50b3d7cd1ebab0908c2", "5c88120e9b68eab1");
    }
}
