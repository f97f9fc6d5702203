package com.syteria.feed.ui.activity;

import java.util.Map;

import unnamed.FriendFeedFragment;
import unnamed.QbossManager;

/**
 * Dispatches the captured ads through the ad manager, with results sent to the fragment's
 * handler.
 */
public class QZoneFriendFeedFragment$53 implements Runnable {
    final FriendFeedFragment fragment;
    final Map params;

    public QZoneFriendFeedFragment$53(FriendFeedFragment qZoneFriendFeedFragment, Map map) {
        this.fragment = qZoneFriendFeedFragment;
        this.params = map;
    }

    @Override
    public void run() {
        QbossManager.getInstance().dispatch(this.fragment.getHandler(), this.params);
    }
}
