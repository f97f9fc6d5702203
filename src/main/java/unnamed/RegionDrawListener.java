/*
 * Callback given the position, the view and the RegionDrawableData once a region drawable is
 * ready.
 */
package unnamed;

import android.view.View;

import com.tencent.image.RegionDrawableData;

public abstract interface RegionDrawListener
{
  public abstract void onDrawableReady(int position, View view, RegionDrawableData drawableData);
}
