/*
 * Asked on long press; its boolean result decides whether the press is consumed.
 */
package unnamed;

public interface OnSelectionChangeListener {
    boolean onSelectionRequested(int position, boolean isCurrentlySelected);
}
