/*
 * Reads a string map from an XML resource with a pull parser. A map tag creates the map, and each
 * entry tag's key attribute and text content become one pair. Any failure is printed and yields
 * null, and the parser is closed on every path.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.xmlpull.v1.XmlPullParser;

public final class XmlMapParser {
    public static final Map<String, String> parseMap(final Resources resources, int i) {
        Map map = null;
        final XmlResourceParser xml = resources.getXml(i);
        try {
            Intrinsics.checkExpressionValueIsNotNull(xml, "parser");
            int eventType = xml.getEventType();
            String value = null;
            String key = null;
            Map parsedMap = null;
            for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (Intrinsics.areEqual(xml.getName(), "map")) {
                        // linked="true" keeps entries in document order through a LinkedHashMap;
                        // otherwise HashMap order is unspecified. A second map tag starts over
                        // with a fresh, empty map.
                        parsedMap = xml.getAttributeBooleanValue(null, "linked", false) ? new LinkedHashMap()
                                : new HashMap();
                    } else if (Intrinsics.areEqual(xml.getName(), "entry")) {
                        key = xml.getAttributeValue(null, "key");
                        // An entry without a key stops the whole parse and returns null.
                        if (key == null) {
                            xml.close();
                            return map;
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (Intrinsics.areEqual(xml.getName(), "entry")) {
                        // An entry outside a map, or one with no text, throws here, and the catch
                        // turns that into a null result.
                        if (parsedMap == null) {
                            Intrinsics.throwNpe();
                        }
                        if (key == null) {
                            Intrinsics.throwNpe();
                        }
                        if (value == null) {
                            Intrinsics.throwNpe();
                        }
                        parsedMap.put(key, value);
                        value = null;
                        key = null;
                    }
                } else if (eventType == XmlPullParser.TEXT && key != null) {
                    value = xml.getText();
                }
            }
            map = parsedMap;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            xml.close();
        }
        return map;
    }

}
