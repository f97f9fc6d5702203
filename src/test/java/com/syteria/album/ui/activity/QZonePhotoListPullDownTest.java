package com.syteria.album.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;
import com.syteria.util.jump.QZoneJumpInternalManager;
import com.syteria.widget.QZonePullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The album photo list has no pull-down refresh: pulling its top down leaves no refresh spinning. */
@RunWith(RobolectricTestRunner.class)
public class QZonePhotoListPullDownTest {

    @Test
    public void pullingThePhotoListDownStartsNoRefresh() {
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneJumpInternalManager.jumpToAlbum(feed, "10086", Long.valueOf(20001L), "Trip", 0, false);
        QZonePersonalPhotoListActivity page = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        QZonePullToRefreshListView list = ((ViewerModelController) page.albumViewController).getListView();

        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 2000, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 2000, 0));

        assertFalse(list.isRefreshing());
    }
}
