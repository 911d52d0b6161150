/*
 * Value type for one operator result: the identity and signal fields are fixed at construction,
 * while latitude and longitude start at 0.0 and can be set afterwards. equals, hashCode and
 * toString cover all seven fields, and Gson annotations give the JSON names. Two nested enums list
 * the signal generations with display strings and the signal classes with boundary values.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Network operator found by a scan, with its signal data and the location of the scan.
 */
public final class NetworkOperator extends NetworkResult {
    public final String id;
    /**
     * Under Expose-based exclusion, deserialize = false means the field is written to JSON but not
     * read back from it.
     */
    @Expose(deserialize = false)
    @SerializedName("operator_name")
    public final String name;
    @Expose(deserialize = false)
    @SerializedName("signal_type")
    public final String signalType;
    @Expose(deserialize = false)
    @SerializedName("signal_strength")
    public final int signalStrength;
    /**
     * Gson writes the enum constant's name under signal_classification.
     */
    @Expose(deserialize = false)
    @SerializedName("signal_classification")
    private final SignalClassification signalStrengthClassification;
    @Expose(deserialize = false)
    @SerializedName("latitude")
    public double latitude;
    @Expose(deserialize = false)
    @SerializedName("longitude")
    public double longitude;

    public NetworkOperator(String id, String name, String signalType, int signalStrength,
            SignalClassification signalStrengthClassification) {
        this.id = id;
        this.name = name;
        this.signalType = signalType;
        this.signalStrength = signalStrength;
        this.signalStrengthClassification = signalStrengthClassification;
        this.latitude = 0.0;
        this.longitude = 0.0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkOperator)) {
            return false;
        }
        NetworkOperator other = (NetworkOperator) o;
        // The classification is compared by identity because enum constants are unique;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0.
        return (id == null ? other.id == null : id.equals(other.id))
                && (name == null ? other.name == null : name.equals(other.name))
                && (signalType == null ? other.signalType == null : signalType.equals(other.signalType))
                && signalStrength == other.signalStrength
                && signalStrengthClassification == other.signalStrengthClassification
                && Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (signalType != null ? signalType.hashCode() : 0);
        result = result * 31 + signalStrength;
        result = result * 31 + (signalStrengthClassification != null ? signalStrengthClassification.hashCode() : 0);
        // Folds each coordinate's 64 bits into 32 by XOR of the two halves, as Double.hashCode
        // does, which agrees with the Double.compare test in equals.
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        result = result * 31 + (int) (latitudeBits ^ latitudeBits >>> 32);
        return result * 31 + (int) (longitudeBits ^ longitudeBits >>> 32);
    }

    @Override
    public final String toString() {
        return "NetworkOperator(id=" + id + ", name=" + name + ", signalType=" + signalType + ", signalStrength="
                + signalStrength + ", signalStrengthClassification=" + signalStrengthClassification + ", latitude="
                + latitude + ", longitude=" + longitude + ")";
    }

    public enum SignalType {
        TYPE_2G("2G"),
        TYPE_3G("3G"),
        TYPE_4G("4G");

        /**
         * Display string per generation; for example, TYPE_4G gives "4G".
         */
        public final String value;

        SignalType(String value) {
            this.value = value;
        }
    }

    /**
     * Signal strength classes, each with its boundary value.
     */
    public enum SignalClassification {
        /**
         * Boundaries rise from NONE at -104 to HIGH at 0; the enum only stores them.
         */
        NONE(-104),
        VERY_LOW(-97),
        LOW(-90),
        MEDIUM(-85),
        HIGH(0);

        public final int boundary;

        SignalClassification(int boundary) {
            this.boundary = boundary;
        }
    }
}
