/*
 * Receives the position of a tapped cell from the click listeners.
 */
package unnamed;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
