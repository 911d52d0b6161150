/*
 * Turns a JSON array string into an ArrayList of a given class by passing Gson a ListType that
 * describes List<T>. Gson creates an ArrayList for the raw List type, which the cast relies on.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonListParser {
    /**
     * Parses a JSON array into ArrayList<T>; returns null instead of throwing on JsonParseException or
     * NullPointerException.
     */
    public static final <T> ArrayList<T> parseList(final Gson gson, final String s, final Class<T> cls) {
        try {
            return (ArrayList) gson.fromJson(s, (Type) new ListType(cls));
        }
        catch (JsonParseException ex) {
            logError((Exception) ex);
            return null;
        }
        catch (NullPointerException ex) {
            logError((Exception) ex);
            return null;
        }
    }

    private static final void logError(Exception ex) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Error fromJson List: ");
        sb.append(ex);
    }
}
