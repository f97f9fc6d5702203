package com.syteria.feed.ui.activity;

import java.util.Map;

import unnamed.FriendFeedFragment;
import unnamed.PlusUnionManager;

/**
 * Dispatches the captured params through PlusUnionManager, with results sent to the fragment's
 * handler.
 */
public class QZoneFriendFeedFragment$53 implements Runnable {
    final FriendFeedFragment f$this;
    final Map val$params;

    public QZoneFriendFeedFragment$53(FriendFeedFragment qZoneFriendFeedFragment, Map map) {
        this.f$this = qZoneFriendFeedFragment;
        this.val$params = map;
    }

    @Override
    public void run() {
        PlusUnionManager.getInstance().dispatch(this.f$this.getHandler(), this.val$params);
    }
}
