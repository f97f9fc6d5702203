/*
 * Hosts a screen whose behaviour is handed almost entirely to a QzoneFriendVideoViewController
 * created in onCreate. Lifecycle callbacks, saved state, activity results, key presses and
 * skin-change events are forwarded to it. The controller is set to null in onDestroy, which is why
 * several methods check for null first. The intent's "refer" extra is kept in a static field, so
 * getReferSource and getAlbumTag report the value from the most recently created instance. A
 * progress bar is inflated lazily from a ViewStub: onDataChanged shows it and refresh hides it.
 * Results arriving through onHandleMessage are unpacked and passed to the fragment at the
 * controller's current tab.
 */
package com.syteria.album.business.albumlist.activity;

import com.syteria.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;

import com.syteria.album.business.albumlist.controller.QzoneFriendVideoViewController;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.IObserver;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;
import com.tencent.widget.AbsListView;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import unnamed.AlbumFragmentHost;
import unnamed.EventWrapper;
import unnamed.Logger;
import unnamed.NetResponse;
import unnamed.TimelineReporter;

public class QzoneFriendVideoActivity extends BaseActivity implements AlbumFragmentHost, IObserver.main {
    protected ProgressBar progressBar;
    public QzoneFriendVideoViewController viewController;
    /**
     * Static, so it is shared by every instance and overwritten by each onCreate.
     */
    public static String referSource;
    public QzoneFriendVideoActivity() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        referSource = this.getIntent().getStringExtra("refer");
        // The controller must exist before any later callback, because onResume,
        // onSaveInstanceState, onRestoreInstanceState and onKeyDown use it without a null check.
        this.viewController = new QzoneFriendVideoViewController(this);
        this.viewController.onCreate(this);
    }

    protected void onResume() {
        super.onResume();
        this.viewController.onResume(this);
    }

    protected void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        this.viewController.onDestroy(this);
        // After this, only the null-checked methods (onEventUIThread, isControllerActive,
        // getTimestamp, onListScroll, getAdapter) are still usable.
        this.viewController = null;
    }

    public void finish() {
        super.finish();
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onConfig(BasePluginActivity.PluginConfig config) {
        super.onConfig(config);
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.viewController.onSaveState(this, outState);
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.viewController.onRestoreState(this, savedInstanceState);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.viewController.onFragmentDeselected(hasFocus);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.viewController.onActivityResult(this, requestCode, resultCode, data);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first value decides whether the default handling in super runs; the second value is
        // returned when it does not. For example, (false, true) returns true without calling
        // super.
        Pair<Boolean, Boolean> keyPair = this.viewController.handleKeyEvent(this, keyCode, event);
        boolean handleBySuper = keyPair.first.booleanValue();
        boolean handleResult = keyPair.second.booleanValue();
        return handleBySuper?super.onKeyDown(keyCode, event):handleResult;
    }

    public void IOnSetTheme() {
        this.setTheme(2131624236);
    }

    public boolean IIsWrapContent() {
        return false;
    }

    @Override
    public void onEventUIThread(Event event) {
        if(this.viewController != null) {
            this.viewController.onSkinChanged(EventWrapper.of(event));
        }

    }

    public final boolean isControllerActive() {
        return this.viewController != null?this.viewController.isProgressShowing():false;
    }

    public void onReady() {
    }

    private void initEmptyView() {
    }

    public static String getReferSource() {
        return referSource;
    }

    public static String getAlbumTag() {
        // A null or empty source gives "", "getActiveFeeds" gives the banner tag, "mqqSetting"
        // gives the list tag, and any other value gives the "other" tag.
        return TextUtils.isEmpty(referSource)?"":(referSource.equals("getActiveFeeds")?"qzone_album_banner_album_photo":(referSource.equals("mqqSetting")?"qzone_album_list_album_photo":"qzone_album_other_album_photo"));
    }

    public void updateAdapter(BaseAdapter adapter) {
        this.notifyAdapter(adapter);
    }


    public void showNoNetwork() {
        this.showNoNetworkTips();
    }

    public Activity getHostActivity() {
        return this.getActivity();
    }

    @Override
    public final void refresh() {
        if(this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }

    }

    public void inflateProgress() {
        if(this.progressBar == null) {
            // The null check keeps this to a single inflate, because a ViewStub removes itself
            // from the layout once inflated; refresh then hides the new bar so it starts out
            // hidden.
            this.progressBar = (ProgressBar)((ViewStub)this.findViewById(R.id.video_progress_bar)).inflate();
            this.refresh();
        }

    }

    @Override
    public final void onDataChanged() {
        // On the first call this inflates the bar, which refresh leaves hidden; the next lines
        // then make it visible.
        inflateProgress();
        if(this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }

    }

    public void showNoNetworkTips() {
        super.showNoNetworkTips();
    }

    protected void onHandleMessage(Message msg) {
        if(this.viewController instanceof QzoneFriendVideoViewController && this.viewController.fragments != null) {
            // The fragment is chosen by currentTabIndex, and msg.what is passed along with the
            // unpacked result.
            AlbumBaseTabFragment photoFragment = (AlbumBaseTabFragment)this.viewController.fragments.get(this.viewController.currentTabIndex);
            if(photoFragment != null) {
                photoFragment.handleResult(NetResponse.wrap(QZoneResult.unpack(msg)), msg.what);
            }
        }

    }

    public boolean checkNetworkConnect() {
        return super.checkNetworkConnect();
    }

    @Override
    public Activity getContainerActivity() {
        return this;
    }

    @Override
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        this.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public long getTimestamp() {
        // Returns 0 once the controller has been released.
        return this.viewController == null?0L:this.viewController.getDataVersion();
    }

    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(this.viewController == null) {
            // The scroll is only logged and otherwise ignored while there is no controller.
            Logger.getInstance("recentPhotoTimeLine").log("viewController == null");
        } else {
            this.viewController.scrollToSyncTime(firstVisibleItem, visibleItemCount, totalItemCount);
        }

    }

    @Override
    public TimelineReporter getAdapter() {
        if(this.viewController == null) {
            Logger.getInstance("recentPhotoTimeLine").log("viewController == null");
            return null;
        } else {
            return this.viewController.getTimeLineHelper();
        }
    }
}
