/*
 * Gives each thread its own Rect, created on that thread's first get.
 */
package unnamed;

import android.graphics.Rect;

public final class RectThreadLocal extends ThreadLocal
{
    @Override
    protected Object initialValue()
    {
        return createRect();
    }

    protected Rect createRect()
    {
        return new Rect();
    }
}
