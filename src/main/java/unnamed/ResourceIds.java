/*
 * Raw resource id that NetworkOperatorNames passes to XmlMapParser to load its operator map.
 */
package unnamed;

public final class ResourceIds {

    public static final class RawIds {

        public static final int network_operator_map = 2131755008;
    }
}
