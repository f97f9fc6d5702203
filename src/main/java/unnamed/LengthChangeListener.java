/*
 * Receives a length value when it changes.
 */
package unnamed;

public interface LengthChangeListener {
    void onLengthChanged(int i);
}
