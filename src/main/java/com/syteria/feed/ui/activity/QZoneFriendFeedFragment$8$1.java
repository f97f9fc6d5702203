package com.syteria.feed.ui.activity;

import unnamed.RightContainerClickListener;
import unnamed.RightContainerUtil;

/**
 * Resets RightContainerUtil's state when the task runs.
 */
public class QZoneFriendFeedFragment$8$1 implements Runnable {
    final RightContainerClickListener this$1;

    public QZoneFriendFeedFragment$8$1(RightContainerClickListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        RightContainerUtil.reset();
    }
}
