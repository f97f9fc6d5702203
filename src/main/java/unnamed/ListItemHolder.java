/*
 * Mutable box for an item; the box's identity, not the item's, keys stable ids.
 */
package unnamed;

class ListItemHolder {

    public Object item;

    public ListItemHolder(Object obj)
    {
        item = obj;
    }
}
