package unnamed;

/**
 * Base of what a network call yields: an operator or an error.
 */
public abstract class NetworkResult {
}
