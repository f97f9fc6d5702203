/*
 * Callback receiving a tapped side drawable together with its level.
 */
package com.syteria.proxy.feedcomponent.text;

import android.graphics.drawable.Drawable;

public interface TextCellLayout$OnSideDrawableClickListener
{
    public void onSideDrawableClick(Drawable drawable, int level);
}
