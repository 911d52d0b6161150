/*
 * Carries a failure as a NetworkResult with value equality: two errors match when code, message
 * and throwable all match, nulls included. hashCode mixes the same three fields.
 */
package unnamed;

/**
 * Error with a code, a message and the throwable that caused it.
 */
public final class BaseError extends NetworkResult {
    private final int code;
    private final String message;
    public final Throwable throwable;

    public BaseError(int code, String message, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    /**
     * Wraps a bare throwable with code 0 and a fixed message.
     */
    public BaseError(Throwable e) {
        this(0, "Unknown error", e);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseError)) {
            return false;
        }
        BaseError other = (BaseError) o;
        return code == other.code
                && (message == null ? other.message == null : message.equals(other.message))
                && (throwable == null ? other.throwable == null : throwable.equals(other.throwable));
    }

    @Override
    public final int hashCode() {
        // Combines the code, message and throwable hashes with factor 31, using 0 for null, so it
        // stays consistent with equals.
        int result = code;
        result = result * 31 + (message != null ? message.hashCode() : 0);
        return result * 31 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BaseError(code=" + code + ", message=" + message + ", throwable=" + throwable + ")";
    }
}
