package com.syteria.module.feedcomponent.ui.common;

import android.support.v4.view.ViewPager;

/**
 * Told when a CenterViewPager scrolls, settles, or selects a page.
 */
public interface CenterViewPager$OnPageChangeListener extends ViewPager.OnPageChangeListener
{
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
