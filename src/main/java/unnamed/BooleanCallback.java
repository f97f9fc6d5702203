/*
 * Contract for a callback that receives a single boolean outcome.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(boolean result);
}
