/*
 * Shows a pull-to-refresh list of suggested local photo groups as cards. onCreate reads the
 * intent, builds the title bar, header, footers and PhotoGroupCardAdapter, then fills the adapter.
 * It uses LocalPhotoGuideManager's cached groups when there are any, and otherwise starts a scan
 * whose callback fills the adapter later. Helper classes reach private state through the static
 * accessors, which share the scroll state, load time, hasMore flag and footer state with the
 * listener and callbacks. Lifecycle methods schedule and cancel the adapter's visible-item refresh
 * and drop images on stop, and upload events close a pending card or finish the activity.
 */
package com.syteria.misc.localphoto.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.detail.ui.component.FeedDetailCommentTips;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.widget.AbsListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;

import com.syteria.util.ViewUtils;
import unnamed.GuideListCallback;
import unnamed.GuideListResultCallback;
import unnamed.HistoryGroupScrollListener;
import unnamed.LocalGroupsCallback;
import unnamed.LocalPhotoGuideManager;
import unnamed.MoreGroupsCallback;
import unnamed.PhotoGroupCardAdapter;
import unnamed.SettingsClickListener;

public class QzoneHistoryPhotoGroupActivity extends QZoneTitleBarActivity
    implements IObserver.main
{
    /**
     * Static, so it holds the refer extra from the most recent onCreate across every instance; a
     * null intent leaves the previous value in place.
     */
    private static String referFrom;
    /**
     * Title and subtitle are read from the PhotoUpload config group when the activity is
     * constructed, falling back to the given defaults.
     */
    private final String titleText = QzoneConfig.getInstance().getConfig("PhotoUpload", "historyLocalPhotoActivityTitle", "推荐上传的相册集");
    private final String subTitle = QzoneConfig.getInstance().getConfig("PhotoUpload", "historyLocalPhotoActivitySubTitle", "发表前仅自己可见");
    QZonePullToRefreshListView listView;
    private LinearLayout headerLayout;
    private FeedDetailCommentTips footerTips;
    PhotoGroupCardAdapter adapter;
    /**
     * Set by onStop once images are cleared and consumed by onResume, which re-notifies the
     * adapter once and resets it.
     */
    private boolean needsRefresh = false;
    private String entryType = "";
    private boolean fromRecommend;
    /**
     * Not read inside this class itself; helpers read and write it through isHasMore and
     * setHasMore.
     */
    private boolean hasMore = true;
    /**
     * Milliseconds of the last load, written only through setLastLoadTime; the initial 0 lets the
     * first requestGroups call through.
     */
    private long lastLoadTime = 0L;

    /**
     * Written through setScrollState; scrollRunnable acts only while it is 0.
     */
    int scrollState = 0;
    // Runs once scrolling has stopped and refreshes the card currently in view
    private Runnable scrollRunnable = new Runnable() {
        public void run() {
            // The idle check happens before hopping to the UI thread, so a run that fires
            // mid-scroll does nothing at all.
            if (QzoneHistoryPhotoGroupActivity.this.scrollState == 0)
                QzoneHistoryPhotoGroupActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
						// Guards against a null list or adapter; the adapter receives child index
						// 1 of the list together with the first visible position.
						if ((QzoneHistoryPhotoGroupActivity.this.listView != null) && (QzoneHistoryPhotoGroupActivity.this.adapter != null)) {
	                        int position = QzoneHistoryPhotoGroupActivity.this.listView.getFirstVisibleItemPosition();
	                        QzoneHistoryPhotoGroupActivity.this.adapter.updateVisibleItem(QzoneHistoryPhotoGroupActivity.this.listView.getChildAt(1), position);
                        }
                    }
                });
        }
    };

    private AbsListView.OnScrollListener scrollListener = new HistoryGroupScrollListener(this);

    String loadingText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PhotoLoading", "正在加载，请稍候..");

    /**
     * Serves the initial scan started by loadLocalPhotos, while refreshCallback serves load-more
     * requests from requestGroups.
     */
    private GuideListCallback localPhotoCallback = new LocalGroupsCallback(this);
    private GuideListResultCallback refreshCallback = new MoreGroupsCallback(this);

    // Accessors used by the listener and callback classes
    public static int setScrollState(QzoneHistoryPhotoGroupActivity activity, int scrollState)
    {
        // Returns the value it stored so a caller can use the call as an expression.
        activity.scrollState = scrollState;
        return scrollState;
    }

    public static long setLastLoadTime(QzoneHistoryPhotoGroupActivity activity, long lastLoadTime)
    {
        activity.lastLoadTime = lastLoadTime;
        return lastLoadTime;
    }

    public static String getEntryType(QzoneHistoryPhotoGroupActivity activity)
    {
        return activity.entryType;
    }

    public static void requestGroupsOf(QzoneHistoryPhotoGroupActivity activity)
    {
        activity.requestGroups();
    }

    public static void setFooterStateOf(QzoneHistoryPhotoGroupActivity activity, int state)
    {
        // Delegates to setFooterState, so it needs footerTips built by setupFooter first.
        activity.setFooterState(state);
    }

    public static boolean isHasMore(QzoneHistoryPhotoGroupActivity activity)
    {
        return activity.hasMore;
    }

    public static boolean checkEnoughPhotos(QzoneHistoryPhotoGroupActivity activity, ArrayList groups)
    {
        // The load-more runnable calls this before filtering a batch into the adapter.
        return activity.hasEnoughPhotos(groups);
    }

    public static boolean setHasMore(QzoneHistoryPhotoGroupActivity activity, boolean hasMore)
    {
        activity.hasMore = hasMore;
        return hasMore;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // With no intent, fromRecommend stays false.
        Intent data = getIntent();
        if (data != null) {
            referFrom = data.getStringExtra("refer");
            this.fromRecommend = data.getBooleanExtra("param.formSchemeToRecommend", false);
        }
        if (!this.fromRecommend)
            reportEntryEvent("1");
        else
            reportEntryEvent("2");
        // Despite its name, updateStatusBarMask builds the whole content view and the adapter, so
        // it must run before registerEventObserver, whose event handling uses the adapter.
        updateStatusBarMask();

        registerEventObserver();
    }

    private void reportEntryEvent(String referFrom)
    {
        // Reports the current user's uin with a fixed event key.
        QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), "photo_guide_upload_photos_explore");
    }

    public void onResume() {
        super.onResume();
        // Re-notify once after onStop cleared the images, then clear the flag so later resumes
        // skip it.
        if (this.needsRefresh) {
            notifyAdapter(this.adapter);
            this.needsRefresh = false;
        }

        // Needs the adapter created in onCreate; paired with cancelCallback in onPause.
        this.adapter.scheduleCallback(this.scrollRunnable);
    }

    protected void onPause() {
        super.onPause();
        this.adapter.cancelCallback();
    }

    protected void onStop()
    {
        super.onStop();
        // The flag check makes repeated stops clear images only once until the next resume.
        if ((!this.needsRefresh) && (this.adapter != null)) {
            this.needsRefresh = true;
            this.adapter.clearImages();
        }
    }

    public void onDestroy() {
        // Balances registerEventObserver from onCreate.
        unregisterEventObserver();
        super.onDestroy();
    }

    private void updateStatusBarMask() {
        setContentView(2130904149);
        setTitleAndSubtitle(this.titleText, this.subTitle);
        this.leftTextView.setText("返回");
        this.rightTextView.setText("设置");
        this.rightTextView.setVisibility(View.VISIBLE);
        this.rightTextView.setOnClickListener(new SettingsClickListener(this));

        this.listView = ((QZonePullToRefreshListView)findViewById(2131432831));
        // setOverScrollMode exists only above FROYO, hence the check; 2 is View.OVER_SCROLL_NEVER.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            this.listView.setOverScrollMode(2);
        }
        this.headerLayout = new LinearLayout(this);
        // Non-selectable header that gives 5 dp of padding above and below the cards.
        this.headerLayout.setPadding(0, ViewUtils.dpToPx(5.0F), 0, ViewUtils.dpToPx(5.0F));
        this.listView.addHeaderView(this.headerLayout, null, false);
        View footerView = new View(this);
        // A full-width spacer (-1 is MATCH_PARENT) 10 dp tall, added before setupFooter so the
        // loading tips sit below it.
        footerView.setLayoutParams(new AbsListView.LayoutParams(-1, ViewUtils.dpToPx(10.0F)));
        this.listView.addFooterView(footerView);
        setupFooter(this.listView);

        this.adapter = new PhotoGroupCardAdapter(this);
        // entryType mirrors fromRecommend, "2" from the recommend scheme and "1" otherwise, and
        // becomes the adapter's refer source.
        if (this.fromRecommend)
            this.entryType = "2";
        else
            this.entryType = "1";
        this.adapter.setReferSource(this.entryType);
        this.listView.getRefreshableView().setAdapter(this.adapter);

        // Non-empty cached groups go straight into the adapter; a null or empty cache starts
        // checkPhotos with localPhotoCallback instead.
        ArrayList localGroups = LocalPhotoGuideManager.getInstance().getGroups();
        if ((localGroups == null) || (localGroups.isEmpty()))
            loadLocalPhotos();
        else {
            this.adapter.filterGroups(localGroups);
            this.adapter.notifyDataSetChanged();
        }
        // Listeners are attached after the adapter has its first data.
        this.listView.setRecyclerListener(this.adapter);
        this.listView.setOnScrollListener(this.scrollListener);
    }

    private void setupFooter(QZonePullToRefreshListView listView)
    {
        this.footerTips = new FeedDetailCommentTips(this, getHandler());
        this.footerTips.setLoadingMoreDataText(this.loadingText);
        // Color 0 is fully transparent, so the footer shows whatever lies behind it.
        this.footerTips.getContainer().setBackgroundColor(0);
        // State 7 is also what the load-more runnable restores after every batch.
        setFooterState(7);
        listView.addFooterView(this.footerTips);
    }

    private void setFooterState(int state) {
        this.footerTips.setState(state);
    }

    private void loadLocalPhotos() {
        LocalPhotoGuideManager.getInstance().checkPhotos(this.localPhotoCallback);
    }

    private void requestGroups() {
        // Throttles load-more to gaps over one second: with lastLoadTime 10000, a call at 10800
        // gives 800 and is skipped, while one at 11001 gives 1001 and proceeds.
        if (System.currentTimeMillis() - this.lastLoadTime > 1000L)
            LocalPhotoGuideManager.getInstance().startLoadMore(this.refreshCallback);
    }

    private boolean hasEnoughPhotos(ArrayList<LocalPhotoEventGroupCacheData> groups)
    {
        // True at the first open, non-null group with 3 or more photos: groups of 2 photos and of
        // 5 closed photos give false, while adding an open group of 3 gives true. An empty list
        // gives false.
        for (LocalPhotoEventGroupCacheData group : groups)
            if ((group != null) && (!group.isHasClosed()) && (group.mListLocalPhotoDatas != null) && (group.mListLocalPhotoDatas.size() >= 3))
                return true;
        return false;
    }

    private void registerEventObserver() {
        // Subscribes only to codes 1, 2 and 3 from the PHOTOUPLOADACTION source, handled on the UI
        // thread.
        EventCenter.getInstance().addUIObserver(this, "PHOTOUPLOADACTION", new int[] { 1, 3, 2 });
    }

    private void unregisterEventObserver() {
        EventCenter.getInstance().removeObserver(this);
    }

    public void onEventUIThread(Event event)
    {
        // Code 1 closes the adapter's pending group card, codes 2 and 3 both finish the activity,
        // and any other code is ignored.
        if ("PHOTOUPLOADACTION".equals(event.source.getName()))
            switch (event.what) {
            case 1:
                this.adapter.closePendingGroup();
                break;
            case 2:
            case 3:
                finish();
            }
    }

    public static String getReferFrom()
    {
        // Static, so callers read it without an instance; it stays null until an intent carrying
        // refer has been seen.
        return referFrom;
    }
}
