// Stand-in for the host app (com.tencent.widget.immersive.SystemBarCompact): colours an activity's status bar.
package com.tencent.widget.immersive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;

public class SystemBarCompact {

    private final Activity mActivity;
    private final boolean mEnabled;
    private Drawable mDrawable;
    private ColorFilter mMask;

    public SystemBarCompact(Activity activity, boolean enabled, int color) {
        mActivity = activity;
        mEnabled = enabled;
        mDrawable = new ColorDrawable(color);
    }

    public void init() {
        apply();
    }

    public void setStatusBarDrawable(Drawable drawable) {
        mDrawable = drawable;
        apply();
    }

    public void setStatusBarColor(int color) {
        setStatusBarDrawable(new ColorDrawable(color));
    }

    public void setStatusBarMask(ColorFilter mask) {
        mMask = mask;
        apply();
    }

    private void apply() {
        Window w = mActivity.getWindow();
        if (!mEnabled || w == null || ImmersiveUtils.isSupporImmersive() != 1) {
            return;
        }
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = mDrawable instanceof ColorDrawable ? ((ColorDrawable) mDrawable).getColor() : Color.TRANSPARENT;
        if (mMask != null && mDrawable != null) {
            mDrawable.setColorFilter(mMask);
        }
        w.setStatusBarColor(color);
    }
}
