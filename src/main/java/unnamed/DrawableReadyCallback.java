/*
 * Callback that receives a ready drawable together with an int.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract interface DrawableReadyCallback
{
    public abstract void onDrawableReady(Drawable paramDrawable, int paramInt);
}
