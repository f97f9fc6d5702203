/*
 * Callback that delivers a result object together with a long value.
 */
package unnamed;

public interface ObjectCallback {
    void onResult(long value, Object result);
}
