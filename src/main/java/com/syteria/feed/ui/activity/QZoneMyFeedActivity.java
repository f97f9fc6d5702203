/*
 * Hosts a single QZoneMyFeedFragment. onCreate sets the layout, finds the fragment by tag or adds
 * a new one, then gives it a new title bar configured from the intent.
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

public class QZoneMyFeedActivity extends BaseActivityForFragment implements BaseHost {
    private static final String fragmentTag = "QZoneMyFeedFragment";
    QZoneMyFeedFragment feedFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130904141);
        // ensureFeedFragment must run first so that feedFragment is set before setTitleBar. A
        // newly added fragment is committed asynchronously, so it may not be attached yet when it
        // receives the bar.
        ensureFeedFragment();
        TitleBar controller = new TitleBar(this);
        feedFragment.setTitleBar(controller);
        controller.parseIntent(getIntent());
    }

    private void ensureFeedFragment() {
        Fragment fragment = getFragmentManager().findFragmentByTag("QZoneMyFeedFragment");
        if (fragment == null || !(fragment instanceof QZoneMyFeedFragment)) {
            feedFragment = new QZoneMyFeedFragment();
            getFragmentManager().beginTransaction()
                    .add(2131432751, feedFragment, "QZoneMyFeedFragment").commitAllowingStateLoss();
            return;
        }
        QLog.i(TAG, 1, "QZoneMyFeedFragment 已经添加无需重复添加");
        feedFragment = (QZoneMyFeedFragment) fragment;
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
