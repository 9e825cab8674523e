/*
 * Reads the children of the current element and collects one VerificationResource for each
 * verification child that has a resource under the expected API framework. Other children are
 * skipped whole with ResponseParser.skipElement, and text is read with ResponseParser.readText
 * under the null namespace. Parsing stops at the first end tag at this depth, leaving the parser
 * on the parent's end tag.
 */
package com.bytedance.sdk.openadsdk.core.request.xml;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.ad.VerificationResource;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import obfuscation.runtime.strings.StringDecryptor;

public class TrackerParser {

  /**
   * A null parser gives an empty set without reading. Otherwise the parser must sit on the
   * parent's start tag, because the outer loop ends at its end tag.
   */
  public static Set<VerificationResource> parseTrackers(XmlPullParser xp)
          throws XmlPullParserException, IOException {
    if (xp == null) {
      return new HashSet<>();
    }

    Set<VerificationResource> set = new HashSet<>();
    while (xp.next() != XmlPullParser.END_TAG) {
      if (xp.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }

      String tagName = xp.getName();
      final String openMeasurementTagName = verificationTagName();
      if (openMeasurementTagName.equals(tagName)) {
        // The vendor attribute is read while the parser is still on the verification start tag,
        // before any next() moves it.
        String vendorKey = xp.getAttributeValue(ResponseParser.XML_NAMESPACE, vendorAttributeName());
        String resource = null;
        String parameters = null;
        String verificationNotExecuted = null;

        // Collect the child values until this element's end tag is reached.
        while (true) {
          int eventType = xp.getEventType();
          // The single value apiFrameworkName() filters resource elements by attribute and is also
          // passed as the first argument to create.
          String endTagName = apiFrameworkName();
          // Inner loop: keeps stepping until the parser reaches this verification element's end
          // tag, then builds and stops.
          if (!(eventType == XmlPullParser.END_TAG && openMeasurementTagName.equals(xp.getName()))) {
            xp.next();
            int eventType2 = xp.getEventType();
            switch (eventType2) {
              case XmlPullParser.START_TAG:
                {
                  String tag2 = xp.getName();
                  if (tag2.equals(eventTagName())) {
                    String tab3 = xp.getAttributeValue(ResponseParser.XML_NAMESPACE, eventAttributeName());
                    String vendorTag = notExecutedEventName();
                    // Only an event whose attribute equals notExecutedEventName() is kept; a later
                    // match overwrites an earlier one.
                    if (vendorTag.equals(tab3)) {
                      verificationNotExecuted = ResponseParser.readText(xp, eventTagName());
                    }
                  } else if (tag2.equals(resourceTagName())) {
                    String apiFramework = xp.getAttributeValue(ResponseParser.XML_NAMESPACE, apiFrameworkAttributeName());
                    // A resource under a different framework is not read, so it never sets
                    // resource and cannot produce an entry.
                    if (endTagName.equals(apiFramework)) {
                      resource = ResponseParser.readText(xp, resourceTagName());
                    }
                  } else if (tag2.equals(parametersTagName())) {
                    // Parameters are kept whatever attributes they carry; a later element
                    // overwrites an earlier one.
                    parameters = ResponseParser.readText(xp, parametersTagName());
                  }
                }

                break;
              default:
                break;
            }
            continue;
          }

          // Without a resource nothing is added, and a null from create is ignored. Duplicates are
          // dropped according to VerificationResource's equals and hashCode.
          if (!TextUtils.isEmpty(resource)) {
            VerificationResource vr = VerificationResource.create(
                    endTagName,
                    resource,
                    vendorKey,
                    parameters,
                    verificationNotExecuted);
            if (vr != null) {
              set.add(vr);
            }
          }
          break;
        }
      } else {
        ResponseParser.skipElement(xp);
      }
    }

    return set;
  }

  public static String eventTagName() {
    // Each name getter recomputes its fixed string through StringDecryptor on every call.
    return StringDecryptor.decrypt("17b155f350d19c72efe8fb82728e01c9", "d9a1107ab2201ac5");
  }

  public static String vendorAttributeName() {
    return StringDecryptor.decrypt("bc0e1e8848d88b613cf066dee693da6f", "d9a1107ab2201ac5");
  }

  public static String apiFrameworkAttributeName() {
    return StringDecryptor.decrypt("130ae61f78e93715b2aacca796c9b32c", "d9a1107ab2201ac5");
  }

  public static String eventAttributeName() {
    return StringDecryptor.decrypt("e13b79ff7b2ed38ab3212c8c369beda2", "d9a1107ab2201ac5");
  }

  public static String parametersTagName() {
    return StringDecryptor.decrypt("11df0e8fec8f7dd9e385e341d1af436a84902cde4625a0647240a16b4c42b86c", "d9a1107ab2201ac5");
  }

  public static String notExecutedEventName() {
    return StringDecryptor.decrypt("1361321226ba23f6321ee629755d1e38e446187ed08fd150806046aa92a1cac6", "d9a1107ab2201ac5");
  }

  public static String verificationTagName() {
    return StringDecryptor.decrypt("8d0db648db57e28a1e5ab9c344364839", "d9a1107ab2201ac5");
  }

  public static String resourceTagName() {
    return StringDecryptor.decrypt("d2c343624c5c465489bbc839bd459936dea1715d98f50c3b6da860b689c920c8", "d9a1107ab2201ac5");
  }

  public static String apiFrameworkName() {
    return StringDecryptor.decrypt("8b8c306da86510668a95244b186a2898", "d9a1107ab2201ac5");
  }

}
