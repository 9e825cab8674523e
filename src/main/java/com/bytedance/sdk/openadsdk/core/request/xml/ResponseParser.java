/*
 * Turns an XML ad response string into an AdInfo, recording a status code and nesting depth in
 * sizeInfo. parseResponse builds a pull parser and hands it to parseAdSection, which checks the
 * root element and scans each ad element. An ad's content goes to AdXmlParser. A nested ad goes to
 * parseAdNode, which collects trackers and events and then calls parseResponse again on the string
 * that loadContent returns. The trackers list passed in is shared and appended to through the
 * whole chain, and statusCode is instance state that each stage overwrites.
 */
package com.bytedance.sdk.openadsdk.core.request.xml;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import com.bytedance.sdk.openadsdk.core.ad.AdEvent;
import com.bytedance.sdk.openadsdk.core.ad.AdInfo;
import com.bytedance.sdk.openadsdk.core.ad.VideoProgressTracker;
import com.bytedance.sdk.openadsdk.core.request.BaseAdLoader;
import com.bytedance.sdk.openadsdk.core.request.EventFilter;
import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate.AdSource;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate.ImageStyle;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 解析广告 xml 响应
 */
public class ResponseParser extends BaseAdLoader {

  /**
   * Passing null as the namespace means require and getAttributeValue do not compare namespaces.
   */
  public static final String XML_NAMESPACE = null;

  public ResponseParser(Context context, int requestType, int loadType) {
    super(context, requestType, loadType);
  }

  /**
   * For example, "12" gives 12, while null, "" or "abc" give Integer.MIN_VALUE.
   */
  public static int parseIntOrMin(String val) {
    if (TextUtils.isEmpty(val)) {
      return Integer.MIN_VALUE;
    }

    try {
      return Integer.parseInt(val);
    } catch (NumberFormatException e) {
      return Integer.MIN_VALUE;
    }
  }

  /**
   * An empty URL sends nothing. The flag depends on retryCount: 0 gives TOP_LEVEL, and any
   * positive count (for example 2) gives NESTED.
   */
  private void sendTracker(String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }

    int flag = retryCount > 0 ? EventFilter.NESTED : EventFilter.TOP_LEVEL;
    List<TrackingUrl> trackers = Collections.singletonList(new TrackingUrl.Builder(url).build());
    TrackingUrl trackingUrl = TrackingUrl.create(trackers, flag, -1L, null);
    TrackingUrl.send(trackingUrl, null);
  }

  private static List<TrackingUrl> toTrackerList(String url) {
    return buildTrackerList(url, false);
  }

  @Override
  public AdInfo parseResponse(String response, List<TrackingUrl> urls) {
    String charsetName = charsetName();
    // Reset first, so a code left by an earlier call cannot leak into this result.
    statusCode = 0;

    // Status codes: -1 means no context, -2 an empty response, and -3 any exception while parsing.
    if (appContext == null) {
      statusCode = -1;
      return null;
    }

    if (TextUtils.isEmpty(response)) {
      statusCode = -2;
      return null;
    }

    AdInfo info = null;
    InputStream is = null;
    try {
      is = new ByteArrayInputStream(response.getBytes(charsetName));

      XmlPullParser pullParser = Xml.newPullParser();
      // The feature is turned off before setInput, before any parsing starts.
      pullParser.setFeature(parserFeatureName(), false);
      pullParser.setInput(is, charsetName);
      // nextTag moves to the first start tag, which parseAdSection requires to be the root
      // element.
      pullParser.nextTag();
      info = parseAdSection(pullParser, urls);
      // Runs even when info is null, so sizeInfo always reflects the statusCode set during
      // parsing.
      recordStatus(info);
    } catch (Exception e) {
      statusCode = -3;
      recordStatus(null);
      return null;
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Ignore.
        }
      }
    }
    return info;
  }

  /**
   * Requires the parser to be on start tag s and leaves it on the matching end tag. For example,
   * "<s> a </s>" gives "a" and "<s/>" gives "". A child element instead of text makes the second
   * require throw.
   */
  public static String readText(XmlPullParser parser, String s)
          throws IOException, XmlPullParserException {
    parser.require(XmlPullParser.START_TAG, XML_NAMESPACE, s);
    String text = "";
    if (parser.next() == XmlPullParser.TEXT) {
      text = parser.getText().trim();
      parser.nextTag();
    }
    parser.require(XmlPullParser.END_TAG, XML_NAMESPACE, s);
    return text;
  }

  /**
   * Entered on the nested ad's start tag. It reads children until the end tag named
   * nestedAdEndTagName, then parses the loadContent result as a full response through
   * parseResponse. It passes the same trackers list, so trackers from this level accumulate with
   * those of the inner ad. Returns null past the depth limit or when no ad URL text is found.
   */
  private AdInfo parseAdNode(XmlPullParser pullParser, List<TrackingUrl> trackers)
          throws XmlPullParserException, IOException {
    // Give up once the nesting limit is reached.
    if (retryCount >= 5) {
      skipElement(pullParser);
      return null;
    }

    AdInfo nextAd = null;
    String adUrl = null;
    // Collects progress, skip and start events from this wrapper and is attached to whichever ad
    // the nested parse returns.
    VideoProgressTracker mProgressTracker = new VideoProgressTracker(null);

    AdEvent adEvent = null;
    while (true) {
      int eventType = pullParser.getEventType();
      String tag = nestedAdEndTagName();
      // The check runs before next(), so the loop stops while the parser sits on the closing tag.
      if (eventType == XmlPullParser.END_TAG && tag.equals(pullParser.getName())) {
        break;
      }

      pullParser.next();
      switch (pullParser.getEventType()) {
        case XmlPullParser.START_TAG: {
          String tagName = pullParser.getName();
          if (tagName.equals(adUrlTagName())) {
            adUrl = loadContent(readText(pullParser, adUrlTagName()), trackers);
            if (TextUtils.isEmpty(adUrl)) {
              // Skip to the end of this element.
              skipToEnd(pullParser, tag, XmlPullParser.END_TAG);
              // Records -2 and stops without a nested parse when the URL element yields no
              // content.
              statusCode = -2;
              return null;
            }
          } else if (tagName.equals(trackerTagName())) {
            String url = readText(pullParser, trackerTagName());
            trackers.add(new TrackingUrl.Builder(url).build());
          } else if (tagName.equals(progressTagName())) {
            CreativeXmlParser.parseTrackingEvents(pullParser, mProgressTracker);
          } else if (tagName.equals(endCardTagName())) {
            adEvent = AdSizeParser.parse(appContext, pullParser);
          } else if (tagName.equals(skipEventsTagName())) {
            mProgressTracker.addSkipEvents(readTrackers(pullParser, skipEventsTagName()));
          } else if (tagName.equals(startEventsTagName())) {
            // tagName equals startEventsTagName() here, so this matches the skip-events branch
            // above.
            mProgressTracker.addStartEvents(readTrackers(pullParser, tagName));
          }
          break;
        }
        default:
          break;
      }
    }

    // Parse the next ad.
    nextAd = parseResponse(adUrl, trackers);
    if (nextAd != null) {
      // The wrapper's end card is a fallback that is used only if the inner ad has none. The
      // progress tracker is replaced unconditionally.
      if (nextAd.getEndCardInfo() == null) {
        nextAd.setEndCardInfo(adEvent);
      }
      nextAd.getMeta().setProgressTracker(mProgressTracker);
    }
    return nextAd;
  }

  /**
   * Creates sizeInfo lazily. isEmpty is updated only for a non-null info, so on failure it keeps
   * its previous value.
   */
  private void recordStatus(AdInfo info) {
    if (sizeInfo == null) {
      sizeInfo = new BaseAdLoader.SizeInfo();
    }

    sizeInfo.statusCode = statusCode;
    sizeInfo.retryCount = retryCount;
    if (info != null) {
      sizeInfo.isEmpty = info.getMeta().trackers.size() <= 0;
    }
  }

  /**
   * Requires the parser to be on the root start tag. Error text is remembered, and each ad element
   * whose type attribute passes isSupported is searched for content or a nested ad. The first
   * non-null result is returned; elements that are neither error nor ad elements are skipped
   * whole.
   */
  private AdInfo parseAdSection(XmlPullParser parser, List<TrackingUrl> trackers)
          throws IOException, XmlPullParserException {
    String errorUrl = null;

    parser.require(XmlPullParser.START_TAG, XML_NAMESPACE, rootTagName());

    boolean hasAd = false;
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
      if (parser.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }

      String tag = parser.getName();
      if (errorTagName().equals(tag)) {
        errorUrl = readText(parser, tag);
        continue;
      }

      String adTag = adTagName();
      if (adTag.equals(tag)) {
        String fallbackType = parser.getAttributeValue(XML_NAMESPACE, typeAttributeName());
        // Unsupported ads are skipped but still set hasAd, so they suppress the no-ad status and
        // error tracker.
        if (isSupported(fallbackType)) {
          // Stops at the end tag of this ad element; nested start tags are dispatched or skipped.
          while (parser.next() != XmlPullParser.END_TAG || !adTag.equals(parser.getName())) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
              continue;
            }
            String tag2 = parser.getName();
            if (adContentTagName().equals(tag2)) {
              AdInfo info = AdXmlParser.parseAd(appContext, parser, trackers, widthDp, aspectRatio);
              if (info != null) {
                // Content parsed without a slot id is rejected with -6 instead of being returned.
                if (TextUtils.isEmpty(info.getAdSlotId())) {
                  statusCode = -6;
                  return null;
                }
                return info;
              }
            } else if (nestedAdTagName().equals(tag2)) {
              AdInfo info = parseAdNode(parser, trackers);
              if (info != null) {
                return info;
              }
            } else {
              skipElement(parser);
            }
          }
        } else {
          skipElement(parser);
        }
        hasAd = true;
      } else {
        skipElement(parser);
      }
    }

    // With no ad element, the status is -4 and the error URL is pinged. That non-zero code then
    // survives the -5 default below.
    if (!hasAd) {
      statusCode = -4;
      sendTracker(errorUrl);
    }

    // -5 covers the case where ads were present but none produced a result and no stage set a
    // code. For example, one supported ad whose content parse returns null ends with -5.
    if (statusCode == 0) {
      statusCode = -5;
    }
    return null;
  }

  /**
   * Mutable holder for a text value, its AdSource and ImageStyle, and their impression and click
   * trackers. The lists are final, but their contents grow through addClick and addImpression.
   */
  static class ParseState {
    final List<TrackingUrl> impressions;
    final List<TrackingUrl> clicks;
    String text;
    AdSource template;
    ImageStyle config;
    String label;
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number.
     */
    float ratio = Float.MIN_VALUE;

    public ParseState() {
      impressions = new ArrayList<>();
      clicks = new ArrayList<>();
    }

    public ParseState(String text, AdSource creative, ImageStyle companionAd) {
      // Delegates first so both lists exist before the data is set.
      this();
      setData(text, creative, companionAd);
    }

    public void setData(String text, AdSource creative, ImageStyle companionAd) {
      this.text = text;
      this.template = creative;
      this.config = companionAd;
    }

    public void addClick(String clickTrackingUrl) {
      clicks.add(new TrackingUrl.Builder(clickTrackingUrl).build());
    }

    /**
     * Appends to impressions, not clicks, despite the parameter name.
     */
    public void addImpression(String clickTrackingUrl) {
      impressions.add(new TrackingUrl.Builder(clickTrackingUrl).build());
    }
  }

  /**
   * Empty text gives a mutable empty ArrayList, while non-empty text gives an immutable
   * one-element list, so callers must not add to the result.
   */
  public static List<TrackingUrl> readTrackers(XmlPullParser parser, String tag)
          throws IOException, XmlPullParserException {
    return toTrackerList(readText(parser, tag));
  }

  /**
   * Must start on a start tag and ends on its matching end tag by counting depth. For <a><b/></a>,
   * depth goes 1, 2 at <b>, 1 at </b> and 0 at </a>.
   */
  public static void skipElement(XmlPullParser parser)
          throws XmlPullParserException, IOException {
    if (parser.getEventType() != XmlPullParser.START_TAG) {
      throw new IllegalStateException();
    }
    int openTags = 1;
    while (openTags != 0) {
      switch (parser.next()) {
        case XmlPullParser.START_TAG:
          openTags++;
          break;
        case XmlPullParser.END_TAG:
          openTags--;
          break;
        default:
      }
    }
  }

  /**
   * Advances until an event of the given type with the given name, or the end of the document.
   * name must be non-null, because text events report a null name.
   */
  public static void skipToEnd(XmlPullParser parser, String name, int tag)
          throws XmlPullParserException, IOException {
    while (true) {
      if (parser.getEventType() != XmlPullParser.END_DOCUMENT
              && (!name.equals(parser.getName()) || parser.getEventType() != tag)) {
        parser.next();
      } else {
        break;
      }
    }
  }

  /**
   * Empty input gives an empty list. isSkippable is passed straight to the builder's setFlag.
   */
  private static List<TrackingUrl> buildTrackerList(String url, boolean isSkippable) {
    if (TextUtils.isEmpty(url)) {
      return new ArrayList<>();
    }

    TrackingUrl trackingUrl = new TrackingUrl.Builder(url).setFlag(isSkippable).build();
    return Collections.singletonList(trackingUrl);
  }

  public static String errorTagName() {
    // Each name getter recomputes its string through StringDecryptor on every call. This one uses
    // the same ciphertext and key as trackerTagName, so the two return equal strings.
    return StringDecryptor.decrypt("f3f350149617790f463de10f3e4929a3", "b9ab9937bb3b7630");
  }

  public static String charsetName() {
    return StringDecryptor.decrypt("578e09bc0e7360621f3a712b6d6476a7", "b9ab9937bb3b7630");
  }

  public static String startEventsTagName() {
    return StringDecryptor.decrypt("9da4b2e928d1e8212a1f4b8f3b927bde", "b9ab9937bb3b7630");
  }

  public static String adTagName() {
    return StringDecryptor.decrypt("9756f744b69aba73b9fce041c01a00a2", "b9ab9937bb3b7630");
  }

  public static String adContentTagName() {
    return StringDecryptor.decrypt("e5d35fea503d970f68727cad7e0f7320", "b9ab9937bb3b7630");
  }

  public static String progressTagName() {
    return StringDecryptor.decrypt("55a485af0f5198c41d31b2549d86fc52", "b9ab9937bb3b7630");
  }

  public static String typeAttributeName() {
    return StringDecryptor.decrypt("b912df09bb676a9d022393837f42a607", "b9ab9937bb3b7630");
  }

  public static String parserFeatureName() {
    return StringDecryptor.decrypt("8bf6614c4f2495e64fdeab274f03ee9d631622689965b1fb643696706c7ce25bf49b7315217a0b99761aef413e823d7e02a345c01eed0f4aa7e8829b0810a4c9", "b9ab9937bb3b7630");
  }

  public static String adUrlTagName() {
    return StringDecryptor.decrypt("107a7ecf2d36d60852a596403d5b8dbb", "b9ab9937bb3b7630");
  }

  public static String skipEventsTagName() {
    return StringDecryptor.decrypt("87e59bab9afbf345dd56d5fa9c35cc38", "b9ab9937bb3b7630");
  }

  public static String endCardTagName() {
    return StringDecryptor.decrypt("2ee3d45a7cb37f67123a54f945486942", "b9ab9937bb3b7630");
  }

  public static String rootTagName() {
    return StringDecryptor.decrypt("74492c269efa4f3d193416aefcd5ef95", "b9ab9937bb3b7630");
  }

  public static String nestedAdEndTagName() {
    // Same ciphertext and key as nestedAdTagName, so the start and end tag names of a nested ad
    // are equal.
    return StringDecryptor.decrypt("2ba3df8d9cc270dae5c15b95ce114439", "b9ab9937bb3b7630");
  }

  public static String trackerTagName() {
    return StringDecryptor.decrypt("f3f350149617790f463de10f3e4929a3", "b9ab9937bb3b7630");
  }

  public static String nestedAdTagName() {
    return StringDecryptor.decrypt("2ba3df8d9cc270dae5c15b95ce114439", "b9ab9937bb3b7630");
  }

}
