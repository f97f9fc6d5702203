/*
 * Full-screen activity that hosts the video layer fragment in the videolayer_layer container and
 * passes window-level signals on to it. onCreate finds or creates the fragment and adds it only on
 * a fresh start. onResume checks the network and shows a toast when offline, and a touch released
 * in the upper half posts a comment-view event. Activity results go to the fragment once it has a
 * presenter, and network changes go on to the feed video manager.
 */
package com.syteria.commoncode.module.videolayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.syteria.common.activities.base.BaseActivityForFragment;
import com.syteria.common.event.EventCenter;
import com.tencent.component.network.utils.NetworkUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import cooperation.qzone.util.QZLog;

import com.syteria.util.ViewUtils;
import unnamed.VideoLayerFragment;

public class VideoLayerActivity extends BaseActivityForFragment
{
    VideoLayerFragment videoLayerFragment;
    private static final String logTag = VideoLayerActivity.class.getSimpleName();

    public VideoLayerActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setFlags changes only the bits under its mask, while addFlags ORs in further bits; both
        // are applied before the base onCreate and setContentView run.
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        super.onCreate(savedInstanceState);
        setContentView(2130904141);  // com/syteria/R$layout.videolayer_activity
        RelativeLayout contentContainer = (RelativeLayout)findViewById(2131432751);  // com/syteria/R$id.videolayer_layer
        // After a recreation the fragment manager can already hold a fragment in this container,
        // so that one is reused rather than a second being built.
        videoLayerFragment = (VideoLayerFragment)getFragmentManager().findFragmentById(2131432751);
        if(videoLayerFragment == null) {
            videoLayerFragment = new VideoLayerFragment();
        }
        videoLayerFragment.setRootLayout(contentContainer);
        videoLayerFragment.setContext(getActivity());
        // Only a fresh start adds the fragment, since on recreation the fragment manager restores
        // it; commitAllowingStateLoss does not throw if state has already been saved.
        if(savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(2131432751, videoLayerFragment).commitAllowingStateLoss();
        } else {
            QZLog.i(logTag, 1, "savedInstanceState == null");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetworkAvailable();
    }

    /**
     * Returns false and queues the toast on the UI thread when offline; onResume ignores the
     * returned value.
     */
    private boolean checkNetworkAvailable() {
        boolean result;
        if(NetworkUtils.isNetworkAvailable(this)) {
            result = true;
        } else {
            runOnUiThread(new VideoLayerActivity$1(this));
            QZLog.w(logTag, "Service work is not available");
            result = false;
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch released on the upper half of the screen closes the comment view
        if(event.getAction() == MotionEvent.ACTION_UP && event.getY() < ViewUtils.getScreenHeight() / 2) {
            EventCenter.getInstance().post("event_type_comment_view", 2);
        }
        // The event always continues to the normal dispatch, so the views still receive the same
        // touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before the fragment has a presenter are dropped.
        if(videoLayerFragment != null && videoLayerFragment.getPresenter()!= null) {
            videoLayerFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean IIsWrapContent() {
        return false;
    }

    @Override
    protected void onNetStateChanged(boolean hasNet) {
        QZLog.i(logTag, 1, (new StringBuilder()).append("onNetStateChanged hasNet: ").append(hasNet).toString());
        super.onNetStateChanged(hasNet);
        // The base class handles the change first, then the feed video manager is told.
        BaseVideoManager.getFeedVideoManager().onNetworkChange(hasNet);
    }
}
