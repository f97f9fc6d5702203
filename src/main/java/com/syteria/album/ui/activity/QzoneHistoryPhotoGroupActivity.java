/*
 * Shows groups of local photos as a pull-to-refresh list under a configurable title and subtitle.
 * onCreate builds the list with a header, a spacer footer and loading tips, fills it from groups
 * cached in LocalPhotoGuideManager or asks the manager to check photo events, and subscribes to
 * PHOTOUPLOADACTION events that remove the current group or close the screen. Cover images are
 * dropped on stop and the list is redrawn on the next resume. Static accessor methods expose the
 * scroll position, the adapter and the private loading and tip methods to code outside the class.
 */
package com.syteria.album.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.FeedDetailCommentTips;
import com.syteria.network.report.ClickReport;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.ViewUtils;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.media.ImageManagerEnv;
import com.tencent.component.media.photogif.PhotoGifDrawable;
import com.tencent.widget.AbsListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.HistoryPhotoGroupCheckListener;
import unnamed.HistoryPhotoGroupRefreshListener;
import unnamed.HistoryPhotoGroupScrollListener;
import android.view.ViewGroup;

public class QzoneHistoryPhotoGroupActivity extends QZoneTitleBarActivity implements Observer {
    /**
     * Overwritten on each onCreate that has an intent, becoming null if the refer extra is absent;
     * a null intent keeps the previous value.
     */
    private static String sRefer;
    private QzoneHistoryPhotoGroupAdapter adapter;
    private QZonePullToRefreshListView listView;
    private FeedDetailCommentTips commentTips;
    private AbsListView.OnScrollListener scrollListener;
    /**
     * True from onStop's clearing of cover images until the next onResume redraws the list; it
     * also keeps onStop from clearing twice.
     */
    private boolean coverImagesCleared;
    private final String title;
    private final String subTitle;
    /**
     * Starts at -1 and changes only through the static setLastScrollPosition.
     */
    private int lastScrollPosition;


    public QzoneHistoryPhotoGroupActivity() {
       if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
          MobileQQ.class.getName();
       }
       this.title = QzoneConfig.getInstance()
          .getConfig("PhotoUpload", "historyLocalPhotoActivityTitle", "\u63a8\u8350\u4e0a\u4f20\u7684\u76f8\u518c\u96c6");
       this.subTitle = QzoneConfig.getInstance()
          .getConfig("PhotoUpload", "historyLocalPhotoActivitySubTitle", "\u53d1\u8868\u524d\u4ec5\u81ea\u5df1\u53ef\u89c1");
       this.lastScrollPosition = -1;
       this.scrollListener = new HistoryPhotoGroupScrollListener(this);
    }

    public static int getLastScrollPosition(QzoneHistoryPhotoGroupActivity activity) {
       return activity.lastScrollPosition;
    }

    public static int setLastScrollPosition(QzoneHistoryPhotoGroupActivity activity, int position) {
       return activity.lastScrollPosition = position;
    }

    public static QzoneHistoryPhotoGroupAdapter getAdapter(QzoneHistoryPhotoGroupActivity activity) {
       return activity.adapter;
    }

    public static void accessLoadPhotoGroups(QzoneHistoryPhotoGroupActivity activity) {
       activity.loadPhotoGroups();
    }

    public static void accessSetTipState(QzoneHistoryPhotoGroupActivity activity, int state) {
       activity.setTipState(state);
    }

    public static boolean accessHasDisplayableGroup(QzoneHistoryPhotoGroupActivity activity, ArrayList groups) {
       return activity.hasDisplayableGroup(groups);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        registerEvents();
        Intent intent = this.getIntent();
        if(intent != null) {
            // Read after initViews, so any code that runs during view setup still sees the
            // previous refer value.
            sRefer = intent.getStringExtra("refer");
        }

        QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_upload_photos_explore");
        ClickReport.reportIntsWithArgs(641, 1, "1", true, new String[]{""});
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static GIF drawable is global: it is cleared while this screen is visible and set to
        // the default image drawable in onPause.
        PhotoGifDrawable.setStaticDrawable((Drawable)null);
        if(this.coverImagesCleared) {
            this.adapter.notifyDataSetChanged();
            this.coverImagesCleared = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PhotoGifDrawable.setStaticDrawable(ImageManagerEnv.getInstance().getDefaultDrawable());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(!this.coverImagesCleared && this.adapter != null) {
            this.coverImagesCleared = true;
            this.adapter.clearCoverImages();
        }
    }

    @Override
    public void onDestroy() {
        // The observer is removed first, so onEventUIThread cannot act on this activity once
        // destroy has begun.
        this.unregisterEvents();
        super.onDestroy();
    }

    private void initViews() {
        this.setContentView(2130970716);
        this.setTitle(this.title);
        titleTextView.setMaxEms(20);
        leftTextView.setText("\u8fd4\u56de");
        this.listView = (QZonePullToRefreshListView)this.findViewById(2131371677);
        // Mode 2 is View.OVER_SCROLL_NEVER; setOverScrollMode exists only from API 9, hence the
        // version check.
        if (Build.VERSION.SDK_INT > 8) {
           this.listView.setOverScrollMode(2);
        }

        LinearLayout header = (LinearLayout)this.getLayoutInflater().inflate(2130970717, null);
        TextView subTitleView = (TextView)header.findViewById(2131371678);
        if (subTitleView != null) {
           subTitleView.setText(this.subTitle);
        }

        // Passing false makes the header unselectable; the 10 dp blank footer adds bottom spacing
        // ahead of the tips footer attached in addCommentTips.
        this.listView.addHeaderView(header, null, false);
        View footer = new View(this);
        footer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(10.0F)));
        this.listView.addFooterView(footer);
        this.addCommentTips(this.listView);
        this.adapter = new QzoneHistoryPhotoGroupAdapter(this);
        this.listView.getInnerListView().setAdapter(this.adapter);
        // Cached groups fill the adapter at once; a null or empty cache instead calls
        // fetchLocalPhotoGroups with a listener built from this activity.
        ArrayList groups = LocalPhotoGuideManager.getInstance().getGroups();
        if (groups != null && !groups.isEmpty()) {
           this.adapter.setGroups(groups);
           this.adapter.notifyDataSetChanged();
        } else {
           this.fetchLocalPhotoGroups();
        }

        this.listView.setRecyclerListener(this.adapter);
        this.listView.setOnScrollListener(this.scrollListener);
    }

    private void addCommentTips(QZonePullToRefreshListView view) {
       this.commentTips = new FeedDetailCommentTips(this, this.getHandler());
       this.commentTips.setLoadingDataText("\u62fc\u547d\u5bfb\u627e\u7167\u7247\u4e2d");
       this.commentTips.setLoadingMoreDataText("\u62fc\u547d\u5bfb\u627e\u7167\u7247\u4e2d");
       this.commentTips.getContainer().setBackgroundColor(0);
       // Tips start in state 7 before being attached as the last footer; later states come through
       // accessSetTipState.
       this.setTipState(7);
       view.addFooterView(this.commentTips);
    }

    private void setTipState(int state) {
       this.commentTips.setState(state);
    }

    private void fetchLocalPhotoGroups() {
       // Called only from initViews when no groups were cached; it uses checkPhotoEvents with
       // false, while loadPhotoGroups uses startCheckPhotos and is reached only through
       // accessLoadPhotoGroups.
       LocalPhotoGuideManager.getInstance().checkPhotoEvents(new HistoryPhotoGroupCheckListener(this), false);
    }

    private void loadPhotoGroups() {
       LocalPhotoGuideManager.getInstance().startCheckPhotos(new HistoryPhotoGroupRefreshListener(this));
    }
    
    private boolean hasDisplayableGroup(ArrayList groupDatas) {
        for (LocalPhotoEventGroupCacheData groupData:(ArrayList<LocalPhotoEventGroupCacheData>) groupDatas) {
           // A group counts only if it is non-null, not closed and holds at least 3 local photos:
           // an open group of 2 is skipped, and an open group of 3 returns true at once. An empty
           // list yields false.
           if(groupData != null && !groupData.isHasClosed() && groupData.mListLocalPhotoDatas.size() >= 3){
              return true;
           }
        }
        return false;
    }

    private void registerEvents() {
        // Codes 1, 2 and 3 are subscribed, but onEventUIThread acts only on 1 and 2, so 3 arrives
        // and is ignored.
        EventCenter.getInstance().addObserver(this, "PHOTOUPLOADACTION", new int[]{1, 2, 3});
    }

    private void unregisterEvents() {
        EventCenter.getInstance().removeObserver(this);
    }

    @Override
    public void onEventAsyncThread(Event event) {
    }

    @Override
    public void onEventUIThread(Event event) {
        if("PHOTOUPLOADACTION".equals(event.source.getName())) {
            // Case 2 needs no break because it is last; any other code falls through the switch
            // with no effect.
            switch(event.what) {
                case 1:
                    this.adapter.removeCurrentGroup();
                    break;
                case 2:
                    this.finish();
            }
        }

    }

    public static String getReferSource() {
        return sRefer;
    }
}
