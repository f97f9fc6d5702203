/*
 * Hosts a mood list fragment under a two-button title bar. onCreate sets the layout, builds the
 * title bar from the launch intent, then finds or adds the fragment and hands it the title bar.
 * The fragment must therefore exist before setTitleBar is called. The activity also serves the
 * fragment host interface by returning a container view and the activity's handler.
 */
package com.syteria.homepage.ui.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.syteria.common.activities.base.BaseActivityForFragment;
import com.tencent.qphone.base.util.QLog;

import unnamed.BaseHost;
import unnamed.MoodListFragment;
import unnamed.TitleBar;
import unnamed.TitleBarWithMode;
import unnamed.TwoButtonTitleBar;

public class QzoneMoodListActivity extends BaseActivityForFragment implements BaseHost {
    private static final String FRAGMENT_TAG = "QzoneMoodListFragment";
    TitleBarWithMode presenter;
    MoodListFragment moodFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130904141);
        this.presenter = new TwoButtonTitleBar(this);
        this.presenter.parseIntent(getIntent());
        initMoodFragment();
        this.moodFragment.setTitleBar((TitleBar) this.presenter);
        getWindow().setSoftInputMode(3);
    }

    private void initMoodFragment() {
        // reuse the fragment restored by the fragment manager, if any
        Fragment fragment = getFragmentManager().findFragmentByTag("QzoneMoodListFragment");
        // A fragment under this tag that is of another type is ignored, and a new one is added.
        if (fragment == null || !(fragment instanceof MoodListFragment)) {
            this.moodFragment = new MoodListFragment();
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved, at the cost that the add may be lost on restore.
            getFragmentManager().beginTransaction().add(2131432751, this.moodFragment, "QzoneMoodListFragment").commitAllowingStateLoss();
            return;
        }
        QLog.i(TAG, 1, "QZoneUserHomeFragment 已经添加无需重复添加");
        this.moodFragment = (MoodListFragment) fragment;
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
