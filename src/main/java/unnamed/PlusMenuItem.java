package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One entry of the plus menu or of the head drop-down menu: how it looks, where a tap goes and
 * how a tap is reported.
 */
public class PlusMenuItem {
    /**
     * The entry's id in the head menu's configuration; its unread mark is kept under it.
     */
    public int id;
    /**
     * Position in the plus menu.
     */
    public int index;
    public int type;
    public int styleId;
    public Drawable icon;
    /**
     * The title as a string resource (plus menu) or as text (head menu).
     */
    public int titleResId;
    public String title;
    public int textColor;
    /**
     * Where a tap goes: a mqzone:// scheme or a web address.
     */
    public String scheme;
    /**
     * 1 while the entry shows its "new" mark.
     */
    public int tipState;
    /**
     * The report of a tap: the table (0 or 5), how it is sent (1 to 3; 0 or less sends none) and
     * its action values.
     */
    public int reportType;
    public int reportResult;
    public int actionType;
    public int subactionType;
    public int reserves;
    public String reportExtra;
}
