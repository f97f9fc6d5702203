/*
 * Pager used by the banner for its photo-group pages. It turns the top-level back gesture off
 * while a touch is down and on again when it ends, and it sizes the gap between centered pages
 * from the banner's adapter.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.syteria.module.feedcomponent.ui.common.WrapContentViewPager;

import cooperation.qzone.QZoneTopGestureLayout;

import com.syteria.util.ViewUtils;

public class PhotoEventViewPager extends WrapContentViewPager
{
    final LocalPhotoEventGuideBanner banner;

    public PhotoEventViewPager(LocalPhotoEventGuideBanner banner, Context context) {
        super(context);
        this.banner = banner;
    }

    public PhotoEventViewPager(LocalPhotoEventGuideBanner banner, Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.banner = banner;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            QZoneTopGestureLayout.setBackEnabled(false);
        else if ((event.getAction() == MotionEvent.ACTION_CANCEL) || (event.getAction() == MotionEvent.ACTION_UP))
            QZoneTopGestureLayout.setBackEnabled(true);
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void setCenterModeChildren(boolean alignMode, boolean enabled)
    {
        this.mBoderAlignMode = alignMode;
        this.mCenterLockEnabled = enabled;
        if (this.mCenterLockEnabled) {
            // Needs the adapter bound first, as bindData does before this call; the float cast
            // keeps sidePadding / screenWidth from truncating to 0. Example: with a 1080 px
            // screen, a 36 px sidePadding and a page width of 0.9, (1 - (0.9 - 0.0333)) / 2 ≈
            // 0.067 of the width. A single page gets no gap.
            if (LocalPhotoEventGuideBanner.getPagerAdapter(banner).getCount() > 1) {
                this.mPageSpace = ((1.0F - (mAdapter.getPageWidth(0) - (float) LocalPhotoEventGuideBanner.sidePadding / ViewUtils.screenWidth())) / 2.0F);
            } else {
                this.mPageSpace = 0.0F;
            }
        }
    }


}
