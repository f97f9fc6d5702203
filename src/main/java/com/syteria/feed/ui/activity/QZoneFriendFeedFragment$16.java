/*
 * Initializes ImmersiveUtils and then has the fragment load its GPS trace; both run in one task,
 * so the init has finished before the GPS load begins.
 */
package com.syteria.feed.ui.activity;

import com.tencent.widget.immersive.ImmersiveUtils;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$16 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$16(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        ImmersiveUtils.init();
        FriendFeedFragment.loadGpsTrace(this.fragment);
    }
}
