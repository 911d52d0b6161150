/*
 * Receives stream errors as BaseError; ResultSubscriber routes every onError through it.
 */
package unnamed;

public interface ScanResultListener {
    void onResult(BaseError baseError);
}
