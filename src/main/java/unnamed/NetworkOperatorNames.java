/*
 * Maps network operator codes to display names using a string map parsed from an XML raw resource.
 * MapInitializer builds the map through XmlMapParser on the first lookup. If parsing fails, the
 * lazy keeps null and every later lookup returns null.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NetworkOperatorNames {
    static final KProperty[] delegates = new KProperty[] { (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NetworkOperatorNames.class), "networkOperatorMap", "getNetworkOperatorMap()Ljava/util/Map;")) };
    private final Resources resources;
    private final Lazy networkOperatorMapLazy;

    /**
     * Static accessor that MapInitializer uses to reach the private resources field.
     */
    public static final Resources getResources(NetworkOperatorNames networkOperatorNames) {
        return networkOperatorNames.resources;
    }

    private final Map<String, String> getNetworkOperatorMap() {
        return (Map) networkOperatorMapLazy.getValue();
    }

    /**
     * Returns null both when the map could not be parsed and when the code has no entry.
     */
    public final String getOperatorName(String s) {
        final Map<String, String> networkOperatorMap;
        if ((networkOperatorMap = getNetworkOperatorMap()) != null) {
            s = networkOperatorMap.get(s);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * The result has one entry per input, in the same order, with null for unknown codes. Each
     * Integer becomes its decimal string key, so 42 looks up "42". Elements must be non-null.
     */
    public final ArrayList<String> getOperatorNames(final ArrayList<Integer> list) {
        final ArrayList<String> names = new ArrayList<>();
        for (Object o : list) {
            final Collection<String> collection = names;
            final int intValue = ((Number) o).intValue();
            final Map<String, String> networkOperatorMap = this.getNetworkOperatorMap();
            collection.add(networkOperatorMap != null ? networkOperatorMap.get(String.valueOf(intValue)) : null);
        }
        return names;
    }

    public NetworkOperatorNames(final Resources resources) {
        super();
        this.resources = resources;        
        this.networkOperatorMapLazy = LazyKt.lazy((Function0) new MapInitializer());
    }
    
    final class MapInitializer extends Lambda implements Function0 {
        @Override
        public final Object invoke() {

            return XmlMapParser.parseMap(NetworkOperatorNames.getResources(NetworkOperatorNames.this), ResourceIds.RawIds.network_operator_map);
        }

        MapInitializer() {
            super(0);
        }
    }
}
