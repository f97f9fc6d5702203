/*
 * Snapshot of two item lists plus a version number, each entry holding its own shallow copies of
 * the lists.
 */
package unnamed;

import java.util.ArrayList;

public class CacheEntry
{
    public ArrayList primaryItems;
    public ArrayList secondaryItems;
    public int version;

    public CacheEntry(ArrayList paramArrayList1, ArrayList paramArrayList2, int version)
    {
        // Both lists must be non-null; cloning keeps later changes to the caller's lists out of
        // this entry, though the items themselves are shared, and copy() clones again.
        this.primaryItems = ((ArrayList)paramArrayList1.clone());
        this.secondaryItems = ((ArrayList)paramArrayList2.clone());
        this.version = version;
    }

    public CacheEntry copy()
    {
        return new CacheEntry(this.primaryItems, this.secondaryItems, this.version);
    }
}
