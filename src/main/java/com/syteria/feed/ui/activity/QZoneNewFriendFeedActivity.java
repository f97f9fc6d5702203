/*
 * Hosts a single QZoneNewFriendFeedFragment. onCreate sets the layout, reuses the fragment already
 * registered under its tag or adds a new one, and then hands it a new title bar that reads its
 * settings from the launching intent.
 */
package com.syteria.feed.ui.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.syteria.common.activities.base.BaseActivityForFragment;
import com.tencent.qphone.base.util.QLog;

import unnamed.TitleBar;
import unnamed.TitleBar;
import unnamed.BaseHost;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedFragment;

public class QZoneNewFriendFeedActivity extends BaseActivityForFragment implements BaseHost {
    private static final String fragmentTag = "QZoneNewFriendFeedFragment";
    QZoneNewFriendFeedFragment feedFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130904141);
        // feedFragment is set by this call, so it has to come before setTitleBar. A newly added
        // fragment is only committed, not executed, so it may not be attached yet when the bar is
        // given to it.
        ensureFeedFragment();
        TitleBar controller = new TitleBar(this);
        feedFragment.setTitleBar(controller);
        controller.parseIntent(getIntent());
    }

    private void ensureFeedFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("QZoneNewFriendFeedFragment");
        if (fragment == null || !(fragment instanceof QZoneNewFriendFeedFragment)) {
            feedFragment = new QZoneNewFriendFeedFragment();
            getFragmentManager().beginTransaction()
                    .add(2131432751, feedFragment, "QZoneNewFriendFeedFragment").commitAllowingStateLoss();
            return;
        }
        QLog.i(TAG, 1, "QZoneNewFriendFeedFragment 已经添加无需重复添加");
        feedFragment = (QZoneNewFriendFeedFragment) fragment;
    }

    @Override
    public ViewGroup getFeedContainer() {
        return (ViewGroup) findViewById(2131428360);
    }

    @Override
    public Handler getUiHandler() {
        return getHandler();
    }
}
