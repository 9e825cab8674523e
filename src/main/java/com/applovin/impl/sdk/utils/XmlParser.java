package com.applovin.impl.sdk.utils;

import android.util.Xml;

import com.applovin.impl.sdk.o;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

/** Parses an XML document into XmlNode elements. */
public class XmlParser {

    /** The root element of the document; throws when the text is not well-formed XML. */
    public static XmlNode a(String xml, o sdk) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        XmlNode root = null;
        XmlNode current = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                XmlNode element = new XmlNode(parser.getName(), current);
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.b().put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (current != null) current.addChild(element); else root = element;
                current = element;
            } else if (event == XmlPullParser.TEXT && current != null) {
                current.appendText(parser.getText());
            } else if (event == XmlPullParser.END_TAG && current != null) {
                current = current.e();
            }
        }
        if (root == null) throw new IllegalArgumentException("No XML element");
        return root;
    }
}
