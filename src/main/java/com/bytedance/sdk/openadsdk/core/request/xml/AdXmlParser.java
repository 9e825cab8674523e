/*
 * Reads an ad document into an AdInfo and gathers its tracking URLs. parseAd walks the children of
 * the document tag. Text children give the ad id and app name, list tags add trackers to the
 * caller's list, and meta tags (directly or under the extension tag) add events through
 * TrackerParser. The placement tag sets placements, and template sections hand each inner ad to
 * parseAdContent. That method fills the creative through CreativeXmlParser while the ad slot id is
 * empty, and the end card through AdSizeParser while none is set.
 */
package com.bytedance.sdk.openadsdk.core.request.xml;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.ad.AdEvent;
import com.bytedance.sdk.openadsdk.core.ad.AdInfo;
import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import obfuscation.runtime.strings.StringDecryptor;

public class AdXmlParser {

    /**
     * The parser must sit on the start tag of the document tag, or require throws. The caller's
     * list is appended to, not replaced.
     */
    public static AdInfo parseAd(Context context,
                                  XmlPullParser parser,
                                  List<TrackingUrl> list,
                                  int widthDp,
                                  double aspectRatio) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, ResponseParser.XML_NAMESPACE, getDocumentTag());
        AdInfo adInfo = new AdInfo();
        // Ends only on the document tag's END_TAG; other end tags inside it pass through.
        while (parser.next() != XmlPullParser.END_TAG || !getDocumentTag().equals(parser.getName())) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            String currentTag = parser.getName();
            String extensionTag = getExtensionTag();
            String metaTag = getMetaTag();
            if (currentTag.equals(getTitleTag())) {
                adInfo.setAdId(ResponseParser.readText(parser, currentTag));
            } else if (currentTag.equals(getListTag())) {
                List<TrackingUrl> trackingUrls = ResponseParser.readTrackers(parser, currentTag);
                list.addAll(trackingUrls);
            } else if (currentTag.equals(getCountTag())) {
                adInfo.setAppName(ResponseParser.readText(parser, currentTag));
            } else if (currentTag.equals(extensionTag)) {
                // Entered while still on the extension start tag, so the condition holds at first;
                // every meta tag at any depth below the extension is parsed.
                while (parser.getEventType() != XmlPullParser.END_TAG || !extensionTag.equals(parser.getName())) {
                    parser.next();
                    if (parser.getEventType() != XmlPullParser.START_TAG || !metaTag.equals(parser.getName())) {
                        continue;
                    }
                    adInfo.addEvents(TrackerParser.parseTrackers(parser));
                }
            } else if (currentTag.equals(metaTag)) {
                adInfo.addEvents(TrackerParser.parseTrackers(parser));
            } else if (currentTag.equals(getPlacementTag())) {
                List<TrackingUrl> placements = ResponseParser.readTrackers(parser, currentTag);
                adInfo.getMeta().setPlacements(placements);
            } else if (currentTag.equals(getTemplateTag())) {
                // Once an earlier template has filled both the ad slot id and the end card,
                // further templates are skipped whole.
                if (!TextUtils.isEmpty(adInfo.getAdSlotId()) && adInfo.getEndCardInfo() != null) {
                    ResponseParser.skipElement(parser);
                    continue;
                }
                // Stops at the first END_TAG reached. That is the template's own end only if each
                // child is consumed through its own end tag by parseAdContent or skipElement, and
                // the loop in parseAdContent relies on the same rule.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                    if (getInnerAdTag().equals(parser.getName())) {
                        parseAdContent(context, parser, adInfo, widthDp, aspectRatio);
                    } else {
                        ResponseParser.skipElement(parser);
                    }
                }
            } else {
                ResponseParser.skipElement(parser);
            }
        }
        // Set after the loop, so trackers from every list tag in the document are included.
        adInfo.getMeta().setTrackingUrls(list);
        return adInfo;
    }

    public static void parseAdContent(Context context,
                                      XmlPullParser parser,
                                      AdInfo adInfo,
                                      int widthDp,
                                      double aspectRatio) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            String currentFormat = parser.getName();
            if (getFormatTag().equals(currentFormat)) {
                // With several inner ads, format tags are skipped once the ad slot id is
                // non-empty.
                if (TextUtils.isEmpty(adInfo.getAdSlotId())) {
                    CreativeXmlParser.parseAdContent(parser, adInfo, widthDp, aspectRatio);
                } else {
                    ResponseParser.skipElement(parser);
                }
            } else if (getAdSizeTag().equals(parser.getName())) {
                // Only the first non-null result is kept. Because AdSizeParser.parse can return
                // null, a later size tag still gets a chance.
                if (adInfo.getEndCardInfo() == null) {
                    AdEvent event = AdSizeParser.parse(context, parser);
                    adInfo.setEndCardInfo(event);
                } else {
                    ResponseParser.skipElement(parser);
                }
            } else {
                ResponseParser.skipElement(parser);
            }
        }
    }

    /**
     * Tag names come from StringDecryptor on every call, and parseAd calls several of them for
     * each start tag.
     */
    public static String getMetaTag() {
        return StringDecryptor.decrypt("dd1d17f65dae5dae4386a1d64861d4ec", "7f182664fb731dca");
    }

    public static String getListTag() {
        return StringDecryptor.decrypt("2431e2cce6f5c62ae501fbbfbc412a9d", "7f182664fb731dca");
    }

    public static String getAdSizeTag() {
        return StringDecryptor.decrypt("724fb801846ab8cd15de4f65e0264975", "7f182664fb731dca");
    }

    public static String getDocumentTag() {
        return StringDecryptor.decrypt("ad0baae86b2ef6edee542cc9cc54a753", "7f182664fb731dca");
    }

    public static String getExtensionTag() {
        return StringDecryptor.decrypt("ca29411d1810a6d84c48aa36e8cd6801", "7f182664fb731dca");
    }

    public static String getCountTag() {
        return StringDecryptor.decrypt("13ca631f9acf9219adfe2e537fdb372e", "7f182664fb731dca");
    }

    public static String getInnerAdTag() {
        return StringDecryptor.decrypt("e5672bd2ed1868b68a5943621a8c7a0a", "7f182664fb731dca");
    }

    public static String getPlacementTag() {
        return StringDecryptor.decrypt("2786a12f54b1a56e1957a65956d6dc2e", "7f182664fb731dca");
    }

    public static String getFormatTag() {
        return StringDecryptor.decrypt("424d803da4bfccbd12faa0fbc8837f2d", "7f182664fb731dca");
    }

    public static String getTitleTag() {
        return StringDecryptor.decrypt("c0201bb81ebaceaa0df7ea4f4f4d968f", "7f182664fb731dca");
    }

    public static String getTemplateTag() {
        return StringDecryptor.decrypt("ea814cbb6764e8c300644a4dfcce3664", "7f182664fb731dca");
    }
}
