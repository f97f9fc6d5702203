package com.syteria.proxy.albumcomponent.model;

import android.view.View;

/**
 * Moves a title bar view in as the page scrolls: the policy decides whether a scroll position
 * counts, how far in the view is (0 to 1) and applies that to the view.
 */
public class TitleBarHittingUnit {

    public interface TitleBarHittingPolicy {
        boolean canHit(int scrollEndY, int top, int viewHeight);

        float computeHitProgress(int scrollEndY, int top, int viewHeight);

        void updateTitleBarView(View titleBar, float hitProgress, int viewHeight, float scrollY);
    }

    public final TitleBarHittingPolicy policy;

    public TitleBarHittingUnit(TitleBarHittingPolicy policy) {
        this.policy = policy;
    }

    /**
     * scrollEndY is where the tracked page view leaves the screen under the title bar, top its
     * current top and viewHeight its height.
     */
    public void hit(View titleBarView, int scrollEndY, int top, int viewHeight, float scrollY) {
        if (policy != null && policy.canHit(scrollEndY, top, viewHeight)) {
            policy.updateTitleBarView(titleBarView, policy.computeHitProgress(scrollEndY, top, viewHeight), viewHeight, scrollY);
        }
    }
}
