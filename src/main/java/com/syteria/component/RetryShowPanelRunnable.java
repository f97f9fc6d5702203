/*
 * Retries opening the like panel while the first animation frame is not ready. Each run either
 * schedules another delayed attempt and increases the window's show count, shows the panel once
 * the frame has loaded, or gives up with a failure toast and a log line.
 */
package com.syteria.component;

import com.syteria.module.feedcomponent.ui.common.SuperLikeView;

import unnamed.PolymorphicLikeWindow;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;

public class RetryShowPanelRunnable implements Runnable {
    final PolymorphicLikeWindow window;
    final SuperLikeView view;
    final boolean show;

    public RetryShowPanelRunnable(PolymorphicLikeWindow window, SuperLikeView view, boolean show) {
        this.window = window;
        this.view = view;
        this.show = show;
    }

    public void run() {
        // Retrying continues only while the count is below 4. For example, at a count of 3 with no
        // frame it retries and the count becomes 4; the next run with still no frame falls through
        // to the failure branch.
        if(PolymorphicLikeWindow.getShowCount(this.window) < 4 && !this.window.hasFirstFrameLoaded()) {
            PolymorphicLikeWindow.incrementShowCount(this.window);
            this.window.showPanelDelayed(this.view, this.show);
            // The logged count has already been incremented.
            QZLog.log("PolymorphicLikeWindow", 1, new StringBuilder().append("[polyPraise].retryShowPolymorphicPanel retry times: ").append(PolymorphicLikeWindow.getShowCount(this.window)).toString());
        } else if(this.window.hasFirstFrameLoaded()) {
            this.window.showPanel(this.view, this.show);
        } else {
            ToastUtil.showToast("多态赞资源加载失败，请重试", 3);
            QZLog.log("PolymorphicLikeWindow", 1, "[polyPraise].retryShowPolymorphicPanel failed!");
        }
    }
}
