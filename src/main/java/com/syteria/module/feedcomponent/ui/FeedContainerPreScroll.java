package com.syteria.module.feedcomponent.ui;

import android.widget.ListAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.WrapContentViewPager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringSystem;

import mqq.app.MobileQQ;

import unnamed.PreScrollSpringListener;

/**
 * The hint of a horizontal feed container that more cards follow: the first time its first page
 * shows, the pager slides ahead by a fifth of a card and springs back.
 */
public class FeedContainerPreScroll {
    public Spring scrollSpring;
    /** Scroll position of the pager when the hint started. */
    public float baseOffset;
    BusinessFeedData feedData;
    WrapContentViewPager viewPager;
    int distance;
    ListAdapter tabAdapter;
    int feedPosition;
    boolean shown;

    public FeedContainerPreScroll() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void init(BusinessFeedData feedData, WrapContentViewPager viewPager, int distance, ListAdapter tabAdapter, int feedPosition) {
        this.feedData = feedData;
        this.viewPager = viewPager;
        this.distance = distance;
        this.tabAdapter = tabAdapter;
        this.feedPosition = feedPosition;
        this.shown = false;
    }

    /** Runs the hint once per container feed, while it shows its first page. */
    public void preload(BusinessFeedData feedData) {
        if (this.shown || (this.viewPager == null) || (feedData == null) || (feedData != this.feedData) || (feedData.currShowIndex != 0)) {
            return;
        }
        this.shown = true;
        this.baseOffset = this.viewPager.getScrollX();
        this.scrollSpring = SpringSystem.create().createSpring();
        this.scrollSpring.addListener(new PreScrollSpringListener(this, this.distance));
        this.scrollSpring.setEndValue(1.0D);
    }

    /**
     * value runs from 0 to 1 as the spring moves; the pager goes out by target and back over that
     * run, ahead (forward) or backwards.
     */
    public void moveTo(float value, boolean forward, float baseOffset, float target) {
        if (this.viewPager == null) {
            return;
        }
        float offset = (float) (target * Math.sin(Math.PI * Math.min(1.0F, Math.max(0.0F, value))));
        this.viewPager.scrollTo((int) (baseOffset + (forward ? offset : -offset)), this.viewPager.getScrollY());
    }
}
