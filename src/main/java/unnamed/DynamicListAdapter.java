/*
 * Base adapter that keeps items in order as ListItemHolder wrappers. StableIdAdapter gives each
 * wrapper an id when it is added, and the id is dropped when the wrapper is removed. Mutations
 * record a changed range (changeStart..changeEnd) and set pendingChange; isInChangedRange reads
 * that range as positions are bound and clears it at the last position. A ListItem registered
 * through appendEntry is told of removals and of each slot written during a move. With
 * headerEnabled, position 0 maps to no item and later positions shift down by one.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class DynamicListAdapter extends StableIdAdapter
implements ItemListEditor
{

    /**
     * Holds wrappers rather than raw items, so an item replaced in place keeps its stable id.
     * Because ListItemHolder has no equals override, two equal items still get distinct ids.
     */
    private ArrayList items;
    /**
     * Reused buffer that getItems returns; its contents are replaced on each call.
     */
    private ArrayList tempItems;
    protected boolean animateChanges = true;
    protected boolean headerEnabled = false;
    private boolean pendingChange = false;
    private int changeStart;
    private int changeEnd;
    private Context context;
    public static final int DEFAULT_ITEM_LIMIT = 99;
    private ListItem listener;

    protected DynamicListAdapter(Context context1)
    {
        items = new ArrayList();
        tempItems = new ArrayList();
        context = context1;
    }

    public Object getItem(int i)
    {
        ListItemHolder listitemholder = getRawItem(i);
        return listitemholder != null ? listitemholder.item : null;
    }

    public void appendEntry(ListItem listItem)
    {
        listener = listItem;

    }

    public void insertItem(int i, Object obj)
    {
        // An index equal to the size appends; out-of-range indices are ignored without error.
        if(i >= 0 && i <= items.size())
        {
            ListItemHolder listitemholder = new ListItemHolder(obj);
            assignId(listitemholder);
            items.add(i, listitemholder);
            changeStart = i;
            changeEnd = getCount() - 1;
            pendingChange = true;
        }
    }

    public void removeItem(Object obj)
    {
        ListItemHolder listitemholder = new ListItemHolder(obj);
        assignId(listitemholder);
        items.add(listitemholder);
        changeStart = 0;
        changeEnd = getCount() - 1;
        pendingChange = true;
    }

    public void insertItems(int i, Collection collection)
    {
        // Unlike insertItem, an index equal to the size is rejected, so nothing is inserted into
        // an empty list.
        if(i >= 0 && i < items.size())
        {
            List list = wrapItems(collection);
            assignIds(list);
            items.addAll(i, list);
            changeStart = i;
            changeEnd = getCount() - 1;
            pendingChange = true;
        }
    }

    public void appendEntries(Collection collection)
    {
        List list = wrapItems(collection);
        assignIds(list);
        items.addAll(list);
        changeStart = 0;
        changeEnd = getCount() - 1;
        pendingChange = true;
    }
    public void clearItems()
    {
        clearIds();
        items.clear();
    }

    public void removeItemAt(int i)
    {
        if(i >= 0 && i < items.size())
        {
            // The id goes before the holder. This method doesn't call notifyDataSetChanged, so the
            // caller must.
            removeId(items.get(i));
            items.remove(i);
            changeStart = i;
            changeEnd = getCount() - 1;
            pendingChange = true;
        }
    }

    /**
     * Removes the first holder whose item is the same object (==, not equals) and marks the range
     * from its index to the end; if nothing matches, nothing changes.
     */
    public void indexOfItem(Object obj)
    {
        int i = 0;
        for(Iterator iterator = items.iterator(); iterator.hasNext();)
        {
            ListItemHolder listitemholder = (ListItemHolder)iterator.next();
            if(listitemholder.item == obj)
            {
                removeId(listitemholder);
                iterator.remove();
                changeStart = i;
                changeEnd = getCount() - 1;
                pendingChange = true;
                break;
            }
            i++;
        }

    }

    public void replaceItem(int i, Object obj)
    {
        if(i >= 0 && i < items.size())
        {
            ((ListItemHolder)items.get(i)).item = obj;
            changeStart = i;
            changeEnd = getCount() - 1;
            pendingChange = true;
        }
    }

    public void setItems(List list)
    {
        // Ids are cleared, but the id counter keeps counting, so the new holders get fresh ids.
        clearIds();
        items.clear();
        appendEntries(list);
    }

    public void removeItemAndNotify(int i)
    {
        if(i >= 0 && i < items.size())
        {
            removeId(items.get(i));
            items.remove(i);
            // The listener hears of the removal before the adapter refreshes.
            if(listener != null)
            {
                listener.doRemove(i);
            }
            changeStart = i;
            changeEnd = getCount() - 1;
            pendingChange = true;
            notifyDataSetChanged();
        }
    }

    /**
     * Counts items only; the header position is not included.
     */
    public int getCount()
    {
        return items.size();
    }

    /**
     * Out-of-range positions return null. For example, with a header, position 3 reads items[2].
     */
    public ListItemHolder getRawItem(int i)
    {
        ListItemHolder listitemholder = null;
        // With a header, position 0 is the header and the rest shift by one.
        if(headerEnabled && i > 0)
        {
            i--;
        } else
        if(headerEnabled && i == 0)
        {
            return listitemholder;
        }
        if(i >= 0 && i < items.size())
        {
            listitemholder = (ListItemHolder)items.get(i);
        }
        return listitemholder;
    }

    protected Context getContext()
    {
        return context;
    }

    public void moveItem(int i, int j)
    {
        // Only j is checked against the count; i and j must both be valid indices, or the list
        // access throws.
        if(j < getCount())
        {
            shiftItems(i, j);
            // The range covers just the moved block: a move from 4 to 1 marks 1..4.
            changeStart = Math.min(i, j);
            changeEnd = Math.max(i, j);
            pendingChange = true;
            notifyDataSetChanged();
        }
    }

    /**
     * Moves each item between i and j one slot toward i, then puts the held item at j. Example
     * with every position draggable, i=1, j=3: slot 1 takes slot 2, slot 2 takes slot 3, then slot
     * 3 gets the original item 1. Non-draggable positions are skipped, so their items stay where
     * they are.
     */
    private void shiftItems(int i, int j)
    {
        ListItemHolder listitemholder = (ListItemHolder)items.get(i);
        if(i < j)
        {
            int k = i + 1;
            do
            {
                if(k > j || i > j)
                {
                    break;
                }
                if(isDraggable(k))
                {
                    items.set(i, items.get(k));
                    if(listener != null)
                    {
                        listener.doSet(i, ((ListItemHolder)items.get(k)).item);
                    }
                    // Advances the write slot past any non-draggable positions.
                    for(i++; !isDraggable(i); i++) { }
                }
                k++;
            } while(true);
        } else
        if(i > j)
        {
            int l = i - 1;
            do
            {
                if(l < j || i < j)
                {
                    break;
                }
                if(isDraggable(l) || headerEnabled && isDraggable(l + 1))
                {
                    items.set(i, items.get(l));
                    if(listener != null)
                    {
                        listener.doSet(i, ((ListItemHolder)items.get(l)).item);
                    }
                    // The same going backward, stopping at 0.
                    for(i--; !isDraggable(i) && i > 0; i--) { }
                }
                l--;
            } while(true);
        }
        items.set(j, listitemholder);
        if(listener != null)
        {
            listener.doSet(i, listitemholder.item);
        }
    }

    /**
     * Subclasses override this to pin positions, and shiftItems then skips them.
     */
    public boolean isDraggable(int i)
    {
        return true;
    }

    private List wrapItems(Collection collection)
    {
        List list = new ArrayList();
        Object obj;
        for(Iterator iterator = collection.iterator(); iterator.hasNext(); list.add(new ListItemHolder(obj)))
        {
            obj = iterator.next();
        }

        return list;
    }

    public List getItems()
    {
        tempItems.clear();
        ArrayList arraylist = tempItems;
        for(int i = 0; i < items.size(); i++)
        {
            arraylist.add(((ListItemHolder)items.get(i)).item);
        }

        return arraylist;
    }

    public boolean hasHeader()
    {
        return headerEnabled;
    }

    public int getHeaderCount()
    {
        return 0;
    }

    public boolean isInChangedRange(int i)
    {
        boolean flag = false;
        // Applies only without a header, to positions above 0, while a change is pending.
        if(!headerEnabled && i != 0 && pendingChange)
        {
            // Reaching the last position ends the pending change, and this call then returns
            // false.
            if(i == getCount() - 1)
            {
                pendingChange = false;
                changeEnd = -1;
                changeStart = -1;
            }
            if(changeStart == -1 || changeEnd == -1)
            {
                pendingChange = false;
            } else
            if(i < changeStart || i > changeEnd)
            {
                flag = true;
            }
        }
        return flag;
    }

}
