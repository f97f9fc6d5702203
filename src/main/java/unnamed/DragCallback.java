/*
 * Contract a drag-reorderable adapter meets for moving items, headers and draggability.
 */
package unnamed;

public interface DragCallback
{
    void moveItem(int i, int j);
    int getHeaderCount();
    boolean isDraggable(int i);
}
