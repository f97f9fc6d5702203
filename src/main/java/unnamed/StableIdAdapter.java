/*
 * Gives adapter items ids that stay fixed while the items remain. assignId maps an object to the
 * next counter value, getStableId looks up the object at a position through the subclass's
 * getRawItem, and removeId or clearIds drop mappings. A position with no object or no mapping gets
 * -1.
 */
package unnamed;

import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class StableIdAdapter extends BaseAdapter
        implements DragCallback
{
    public static final int NO_ID = -1;
    private HashMap idMap;
    /**
     * Never reset, even by clearIds, so ids are not reused: A gets 0, B gets 1, then after a clear
     * C gets 2.
     */
    private int nextId = 0;

    public StableIdAdapter()
    {
        idMap = new HashMap();
    }

    public final boolean hasStableIds()
    {
        return true;
    }

    protected void assignId(Object obj)
    {
        // An object already mapped, by equals and hashCode, keeps its id.
        if(!idMap.containsKey(obj))
        {
            HashMap hashmap = idMap;
            int i = nextId;
            nextId = i + 1;
            hashmap.put(obj, Integer.valueOf(i));
        }
    }

    protected void assignIds(List list)
    {
        Iterator iterator = list.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                break;
            }
            Object obj = iterator.next();
            assignId(obj);
        } while(true);
    }

    public abstract Object getRawItem(int i);

    public final long getStableId(int i)
    {
        long l = -1L;
        Object obj = getRawItem(i);
        if(obj != null)
        {
            Integer integer = (Integer)idMap.get(obj);
            if(integer != null)
            {
                l = integer.intValue();
            }
        }
        return l;
    }

    protected void clearIds()
    {
        idMap.clear();
    }

    protected void removeId(Object obj)
    {
        idMap.remove(obj);
    }
}
