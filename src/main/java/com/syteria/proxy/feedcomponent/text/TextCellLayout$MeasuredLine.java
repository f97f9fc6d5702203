/*
 * Records one laid-out line as two parallel lists, cells and their pixel rects, plus a running sum
 * of rect widths and a horizontal offset stored for drawing. addCell appends to both lists and
 * truncate removes from the tail of both, adjusting the width sum each time, so the lists stay the
 * same length.
 */
package com.syteria.proxy.feedcomponent.text;

import android.graphics.Rect;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class TextCellLayout$MeasuredLine
{
    ArrayList cells;
    private ArrayList rects;
    private int totalWidth;
    private int offset;

    public TextCellLayout$MeasuredLine()
    {
        if (NotDoVerifyClasses.enabled)
        {
            MobileQQ.class.getName();
        }
    }

    /**
     * Lists are created on the first add, so a line that never received a cell returns null from
     * getCell and 0 from getCount.
     */
    private void ensureLists()
    {
        if (cells == null)
        {
            cells = new ArrayList(1);
        }
        if (rects == null)
        {
            rects = new ArrayList(1);
        }
    }

    public void addCell(TextCell cell, Rect bounds)
    {
        ensureLists();
        cells.add(cell);
        rects.add(bounds);
        if (bounds != null)
        {
            totalWidth += bounds.width();
        }
    }

    /**
     * Only a negative index or missing lists yield null; an index at or past the size throws from
     * ArrayList.
     */
    public TextCell getCell(int j)
    {
        if (j >= 0 && cells != null)
        {
            return (TextCell) cells.get(j);
        }
        else
        {
            return null;
        }
    }

    public Rect getRect(int j)
    {
        if (j >= 0 && rects != null)
        {
            return (Rect) rects.get(j);
        }
        else
        {
            return null;
        }
    }

    /**
     * Keeps the first j cells: with 5 cells and j = 2 it removes indices 4, 3 and 2, subtracting
     * each non-null rect's width.
     */
    public void truncate(int j)
    {
        if (cells == null)
        {
            return;
        }
        int count = cells.size();
        if (j < count)
        {
            for (int i = 0; i < count - j; ++i)
            {
                cells.remove(count - i - 1);
                Rect r = (Rect) rects.remove(count - i - 1);
                if (r != null)
                {
                    totalWidth -= r.width();
                }
            }
        }
    }

    public int getWidth()
    {
        return totalWidth;
    }


    public int getOffset()
    {
        return offset;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    public int getCount()
    {
        int count = 0;
        if (cells != null && rects != null)
        {
            count = cells.size();
            int rectSize = rects.size();
            if (count >= rectSize)
            {
                count = rectSize;
            }
        }
        return count;
    }
}
