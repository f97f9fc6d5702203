/*
 * Pairs a drawable with an id and a snapshot of its bounds; two entries are equal when their ids
 * match, whatever their drawables.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.syteria.proxy.feedcomponent.text.TextCellLayout;

public class DrawableEntry
{
    public Drawable drawable;
    public int id;
    public Rect bounds;

    final TextCellLayout layout;

    public DrawableEntry(TextCellLayout layout, Drawable drawable, int id)
    {
        this.layout = layout;

        this.drawable = drawable;
        this.id = id;
        // copyBounds returns a new Rect, so later bound changes on the drawable don't show here;
        // the drawable must be non-null.
        this.bounds = drawable.copyBounds();
    }

    @Override
    public boolean equals(Object paramObject)
    {
        if (this == paramObject)
            return true;
        if ((paramObject == null) || (!(paramObject instanceof DrawableEntry)))
            return false;
        return this.id == ((DrawableEntry)paramObject).id;
    }
}
