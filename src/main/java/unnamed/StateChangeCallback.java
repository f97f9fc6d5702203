package unnamed;

/**
 * DragViewCallback reports true only for drag state 1.
 */
public interface StateChangeCallback
{
    /**
     * Called when the drag state changes; true while a view is being dragged.
     */
    void onStateChanged(boolean isDragging);
}
