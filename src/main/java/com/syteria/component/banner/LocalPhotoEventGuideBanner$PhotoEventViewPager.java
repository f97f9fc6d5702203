/*
 * View pager for the banner. It turns off the host's back gesture while a finger is on it and
 * centers its pages using the adapter's page widths.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.WrapContentViewPager;
import com.syteria.util.ViewUtils;

import cooperation.qzone.QZoneTopGestureLayout;

public class LocalPhotoEventGuideBanner$PhotoEventViewPager extends WrapContentViewPager {
    final LocalPhotoEventGuideBanner banner;

    public LocalPhotoEventGuideBanner$PhotoEventViewPager(LocalPhotoEventGuideBanner banner, Context paramContext) {
        super(paramContext);
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY)
            mqq.app.MobileQQ.class.getName();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The back gesture is off from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, so swipes go
        // to the pager. Other actions leave the setting unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            QZoneTopGestureLayout.setBackEnabled(false);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            QZoneTopGestureLayout.setBackEnabled(true);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setCenterModeChildren(boolean centerMode, boolean centerChildren) {
        this.centerMode = centerMode;
        this.centerChildren = centerChildren;
        // centerOffset is half of the screen fraction left over by a page without its padding12
        // edge extra. Example: if page 0 is 0.8 of the screen after removing padding12, the offset
        // is (1 - 0.8) / 2 = 0.1. With one page or none, the offset is 0.
        if (this.centerChildren) {
            if (LocalPhotoEventGuideBanner.getPagerAdapter(banner).getCount() > 1) {
                this.centerOffset = (1.0F - (adapter.getPageWidth(0) - ((float) LocalPhotoEventGuideBanner.padding12) / ViewUtils.getScreenWidth())) / 2.0F;
            } else {
                this.centerOffset = 0.0F;
            }
        }
    }
}
