/*
 * Draws the filled union of a set of rectangles in one color. addRect copies each rectangle in and
 * only marks the cached outline stale. The next draw unions the rectangles into a Region, takes
 * its boundary path and fills it with an anti-aliased paint in the constructor's color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;

public class RegionDrawable extends Drawable
{
    private int color;
    private Paint paint;
    private boolean pathValid;
    private Path path;
    private ArrayList rects;

    public void addRect(Rect rect)
    {
        if(rects == null)
        {
            rects = new ArrayList();
        }
        // Copies the rectangle, so later changes to the caller's Rect don't alter the shape.
        rects.add(new Rect(rect));
        pathValid = false;
    }

    public void draw(Canvas canvas)
    {
        if(!pathValid)
        {
            buildPath();
        }
        canvas.drawPath(path, paint);
    }

    // Merges all added rectangles into one outline path.
    private void buildPath()
    {
        if(rects != null)
        {
            Region region = new Region();
            Rect rect;
            for(Iterator iterator = rects.iterator(); iterator.hasNext(); region.op(rect, Region.Op.UNION))
            {
                rect = (Rect)iterator.next();
            }

            path = region.getBoundaryPath();
        } else
        {
            // With no rectangles added, an empty path is drawn.
            path = new Path();
        }
        pathValid = true;
        paint.setColor(color);
    }

    public int getOpacity()
    {
        return 0;
    }

    public void setAlpha(int i)
    {
    }

    public void setColorFilter(ColorFilter colorfilter)
    {
    }

    public RegionDrawable(int i)
    {
        color = 0xffff0000;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        paint = new Paint(1);
        pathValid = false;
        color = i;
    }
}
