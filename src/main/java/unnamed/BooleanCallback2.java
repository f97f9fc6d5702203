/*
 * Callback interface that reports a single boolean state change.
 */
package unnamed;

public interface BooleanCallback2 {
    void onStateChanged(boolean state);
}
