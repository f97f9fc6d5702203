/*
 * Receives text-change events with three integer arguments.
 */
package unnamed;

public interface TextChangeListener {
    void onTextChanged(CharSequence charsequence, int i, int j, int k);
}
