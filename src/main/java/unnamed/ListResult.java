/*
 * Plain holder pairing a boolean flag with a list of items, both stored as given.
 */
package unnamed;

import java.util.ArrayList;

public class ListResult
{
    public boolean flag;
    public ArrayList items;

    public ListResult(boolean paramBoolean, ArrayList paramArrayList)
    {
        this.flag = paramBoolean;
        this.items = paramArrayList;
    }
}
