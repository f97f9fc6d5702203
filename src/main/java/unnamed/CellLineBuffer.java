/*
 * Collects the text cells of a line together with their rectangles in two parallel lists, keeping
 * a running total of the rectangles' widths so callers can add cells, measure the line and cut it
 * back to a shorter prefix. The lists are created lazily on the first add. An index cursor is
 * stored for callers, but the other methods don't read it.
 */
package unnamed;

import android.graphics.Rect;

import com.syteria.proxy.feedcomponent.text.TextCell;

import java.util.ArrayList;

public class CellLineBuffer
{
    private ArrayList cells;
    private int cursor;
    private ArrayList rects;
    private int totalWidth;

    /**
     * Returns the internal list itself, which is null until the first add.
     */
    public static ArrayList getCells(CellLineBuffer paramCellLineBuffer)
    {
        return paramCellLineBuffer.cells;
    }

    public static ArrayList getRects(CellLineBuffer paramCellLineBuffer)
    {
        return paramCellLineBuffer.rects;
    }

    private void ensureLists()
    {
        if (this.cells == null)
            this.cells = new ArrayList(1);
        if (this.rects == null)
            this.rects = new ArrayList(1);
    }

    public void add(TextCell paramTextCell, Rect paramRect)
    {
        ensureLists();
        this.cells.add(paramTextCell);
        this.rects.add(paramRect);
        // A null rect is kept as a placeholder at its index but adds nothing to the width.
        if (paramRect != null)
            this.totalWidth += paramRect.width();
    }

    public TextCell getCell(int paramInt)
    {
        // A negative index or no list yet gives null; an index past the end is passed to
        // ArrayList.get, which throws.
        return (paramInt >= 0) && (this.cells != null) ? (TextCell)this.cells.get(paramInt) : null;
    }

    public int getCursor()
    {
        return this.cursor;
    }

    public Rect getRect(int paramInt)
    {
        return (paramInt >= 0) && (this.rects != null) ? (Rect)this.rects.get(paramInt) : null;
    }

    public int getTotalWidth()
    {
        return this.totalWidth;
    }

    public void setCursor(int paramInt)
    {
        this.cursor = paramInt;
    }

    public int size()
    {
        int i;
        // Reports the shorter of the two lists, and 0 before the first add.
        if ((this.cells != null) && (this.rects != null))
        {
            int j = this.cells.size();
            int k = this.rects.size();
            i = j;
            if (j >= k)
                i = k;
        }
        else
        {
            i = 0;
        }
        return i;
    }

    public void truncate(int paramInt)
    {
        if (this.cells != null)
        {
            int i = this.cells.size();
            // Removes from the end so earlier indexes stay valid: widths 10, 20, 30, 40 (total
            // 100) truncated to 2 drop 40 then 30, leaving 30. A count at or above the size
            // changes nothing.
            if (paramInt < i)
                for (int j = 0; j < i - paramInt; j++)
                {
                    this.cells.remove(i - j - 1);
                    Rect localRect = (Rect)this.rects.remove(i - j - 1);
                    if (localRect != null)
                        this.totalWidth -= localRect.width();
                }
        }
    }
}
