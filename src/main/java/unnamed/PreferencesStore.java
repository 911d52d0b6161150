/*
 * Reads and writes the saved operator list as Gson JSON in one private SharedPreferences file, and
 * the same file holds the language that BundleReader reads. Callers load the list, then pass it
 * back with a new or edited operator to saveOperator, which writes the whole list again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's stored settings and scan results, in the SharedPreferences file of its mode.
 */
public final class PreferencesStore {
    public final Mode mode;
    /**
     * A plain Gson, so the stored list keeps every field, the id included.
     */
    public final Gson gson;
    private final Context context;

    public PreferencesStore(Context context) {
        this.context = context;
        this.mode = Mode.PREFS_USER;
        this.gson = new Gson();
    }

    public final SharedPreferences getPreferences() {
        // The file is named after the mode's enum name, so with its single mode every store
        // instance opens the same file.
        return context.getSharedPreferences(mode.name(), Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing is stored or the stored value can't be read as a list.
     */
    public final ArrayList<NetworkOperator> getNetworkOperatorList() {
        String json = getPreferences().getString(Key.NETWORK_OPERATOR_LIST.name(), null);
        return JsonListParser.parseList(gson, json, NetworkOperator.class);
    }

    /**
     * Stores the list with operator in place of replaced, or added at its end when replaced is
     * null or not in it.
     */
    public final void saveOperator(NetworkOperator operator, NetworkOperator replaced, ArrayList<NetworkOperator> list) {
        // indexOf relies on NetworkOperator's equals, so whether an operator is replaced depends
        // on how that class defines equality.
        int index = replaced != null ? list.indexOf(replaced) : -1;
        if (index >= 0) {
            list.set(index, operator);
        } else {
            list.add(operator);
        }
        // apply writes asynchronously, and the list passed in is changed in place as well as
        // stored.
        getPreferences().edit().putString(Key.NETWORK_OPERATOR_LIST.name(), gson.toJson(list)).apply();
    }

    /**
     * Operator codes of the network operator map, in the order the home screen shows them.
     */
    public static ArrayList<Integer> getDefaultNetworkPreferences() {
        // Each call builds a new mutable list, so callers may change it freely.
        return new ArrayList<>(Arrays.asList(21407, 21401, 21403));
    }

    public enum Mode {
        PREFS_USER
    }

    public enum Key {
        NETWORK_OPERATOR_LIST,
        NETWORK_PREFERENCES,
        APP_LANGUAGE
    }
}
