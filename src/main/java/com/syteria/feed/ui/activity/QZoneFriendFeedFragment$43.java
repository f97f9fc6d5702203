/*
 * Launches the captured intent from the fragment's activity with request code 102, so the result
 * comes back through that activity's onActivityResult.
 */
package com.syteria.feed.ui.activity;

import android.content.Intent;

import unnamed.FriendFeedFragment;

public class QZoneFriendFeedFragment$43 implements Runnable {
    final FriendFeedFragment fragment;
    final Intent intent;

    public QZoneFriendFeedFragment$43(FriendFeedFragment qZoneFriendFeedFragment, Intent intent) {
        this.fragment = qZoneFriendFeedFragment;
        this.intent = intent;
    }

    @Override
    public void run() {
        this.fragment.getActivity().startActivityForResult(this.intent, 102);
    }
}
