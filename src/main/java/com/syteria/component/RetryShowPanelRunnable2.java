/*
 * Retries showing the like panel until the first animation frame has loaded. Each run either
 * schedules another delayed attempt and increments the window's open count, shows the panel once
 * the frame is ready, or reports failure with a toast and a log line.
 */
package com.syteria.component;

import com.syteria.module.feedcomponent.ui.common.SuperLikeView;

import unnamed.PolymorphicLikeWindow2;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;

public class RetryShowPanelRunnable2 implements Runnable {
    final PolymorphicLikeWindow2 window;
    final SuperLikeView view;

    public RetryShowPanelRunnable2(PolymorphicLikeWindow2 window, SuperLikeView view) {
        this.window = window;
        this.view = view;
    }

    public void run() {
        // The retry limit is a count below 4. For example, at a count of 3 without a loaded frame
        // it retries and the count becomes 4, so the next unloaded run shows the failure toast.
        if(PolymorphicLikeWindow2.getOpenCount(this.window) < 4 && !this.window.hasFirstFrameLoaded()) {
            PolymorphicLikeWindow2.getAndIncrementOpenCount(this.window);
            this.window.showAfterDelay(this.view);
            // The count is read again after the increment, so the log shows the updated value.
            QZLog.log("PolymorphyicLikeWindow", 1, new StringBuilder().append("[polyPraise].retryShowPolymorphicPanel retry times: ").append(PolymorphicLikeWindow2.getOpenCount(this.window)).toString());
        } else if(this.window.hasFirstFrameLoaded()) {
            this.window.show(this.view);
        } else {
            ToastUtil.showToast("多态赞资源加载失败，请重试", 3);
            QZLog.log("PolymorphyicLikeWindow", 1, "[polyPraise].retryShowPolymorphicPanel failed!");
        }

    }
}
