/*
 * Reports a selection's start, moves and end as index-value pairs.
 */
package unnamed;

public interface SelectionCallback {
    void onSelectStart(int index, int value);

    void onSelectMove(int index, int value);

    void onSelectEnd(int index, int value);
}
