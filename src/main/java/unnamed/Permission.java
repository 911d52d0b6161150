/*
 * Each constant holds the manifest permission string that is passed to the runtime request.
 */
package unnamed;

/**
 * Runtime permissions the app asks for.
 */
public enum Permission {
    ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION");

    public final String value;

    Permission(String value) {
        this.value = value;
    }
}
