/*
 * Hosts a title-bar tab screen with a recommended tab and a "mine" tab, and embeds
 * QzoneAdviceVideoH5Activity as the first tab, passing it the schemeUrl extra from the launching
 * intent. onCreate reads that extra, then setupTabs builds the tab host and posts a data load task
 * to a background handler, and setupViews inflates the upload icon and badge before subscribing to
 * the publish queue. Helper listeners and tasks are built with this activity and reach its private
 * state, handlers and tab host through the static accessors at the end. updatePublishBadge turns
 * the queue's task count and state into the upload icon and badge, and onDestroy removes the queue
 * listener.
 */
package com.syteria.album.ui.activity;

import com.syteria.R;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.common.activities.base.QZoneTabTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import unnamed.PublishQueueCallback;
import com.syteria.util.ViewUtils;
import com.tencent.mobileqq.pluginsdk.IPluginActivity;
import com.tencent.mobileqq.pluginsdk.PluginTabHost;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.AlbumVideoFirstTabClickListener;
import unnamed.AlbumVideoSecondTabClickListener;
import unnamed.AlbumVideoTabChangeListener;
import unnamed.PublishMoodClickListener;
import unnamed.PublishQueueClickListener;
import unnamed.AlbumVideoUiHandler;
import unnamed.AlbumVideoDataLoadTask;
import unnamed.AlbumVideoPublishQueueListener;

/**
 * 推荐页（包括推荐 + 我的）宿主activity
 */
public class QzoneAlbumVideoTabActivity extends QZoneTabTitleBarActivity {

    public QzoneAlbumVideoTabActivity() {
        // The branch only resolves the MobileQQ class name and discards it; it builds no state.
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuSCvtuNY3YzCQCixHbZLay/dxzCx9lgjeo=");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qz_activity_album_video_tab);
        // Read before init() because setupTabs copies schemeUrl into the first tab's intent; a
        // null extra is passed on as null.
        schemeUrl = getIntent().getStringExtra("schemeUrl");
        init();
    }

    @Override
    protected void onDestroy() {
        // The listener was built with this activity and registered on the shared queue instance in
        // setupViews, so it is removed here before teardown.
        QZonePublishQueue.getInstance().removeListener(publishListener);
        super.onDestroy();
    }

    /* 推荐 + 我的两个tab */
    private final String TAG = "QzoneAlbumVideoTabActivity";
    private TabHost tabHost;
    private int currentTab;
    private AnimationDrawable animDrawable;
    private AlbumCacheData albumCache;
    public String schemeUrl;
    /**
     * These are final fields with constant initializers, so Java treats them as constant
     * variables, which lets selectTab use them as case labels.
     */
    private final int adviceTabIndex = 0;
    private final int mineTabIndex = 1;

    /**
     * Field initializers run before onCreate, so both handlers exist before setupTabs posts the
     * load task. This one runs on the shared handler thread named "RealTime_HandlerThread", not on
     * the UI thread.
     */
    private Handler realtimeHandler = new AlbumVideoUiHandler(this , QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread"));
    /**
     * Exposed through getMainHandler so work done on the realtime thread can post view updates
     * back to the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    PublishQueueCallback publishListener = new AlbumVideoPublishQueueListener(this);

    private void init() {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuTj/e0qwsu36GrN1gD5N4Hm");
        setupTabs();
        setupViews();
    }

    private void setupTabs() {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuTj/e0qwsu36KLpTwb8NWfs");
        setPrimaryText("推荐");  //第一个tab的名称
        setPrimaryClickListener(new AlbumVideoFirstTabClickListener(this)); //点击第一个tab的监听器

        setSecondaryText("我的"); // 第二个tab的名称
        setSecondaryClickListener(new AlbumVideoSecondTabClickListener(this)); // 点击第二个tab的监听器

        // 初始化tab
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // The plugin tab host has to be set before addTabSpec adds the first tab.
        setPluginTabHost((PluginTabHost) tabHost);

        // 添加第一个tab，推荐
        Intent intent = new Intent().setClass(this, QzoneAdviceVideoH5Activity.class);
        intent.putExtra("schemeUrl" , schemeUrl);
        // The tag "tag_advice_video" is also how onBackPressed looks this embedded activity up
        // again.
        addTabSpec(tabHost.newTabSpec("tag_advice_video").setIndicator("tag_advice_video"), QzoneAdviceVideoH5Activity.class.getName(), intent);

        // 在后台线程执行加载任务
        postLoadTask();
        tabHost.setOnTabChangedListener(new AlbumVideoTabChangeListener(this)); // tab的选中监听器
        // The title-bar check state and currentTab are then set directly to tab 0 rather than left
        // to the tab change listener.
        tabHost.setCurrentTab(0);
        selectTab(0);
        currentTab = 0;
    }

    ImageView publishIcon;
    TextView badgeText;
    ImageView uploadIcon;

    private void setupViews() {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuTj/e0qwsu36LY9HUhvqV9tp6mVlfJng3w=");
        //发表图标区域
        View flTitlePublishContainerLayout = findViewById(R.id.tab_title_layout_publish_rl);
        flTitlePublishContainerLayout.setVisibility(View.VISIBLE);
        setupUploadViews();

        // Registered only after setupUploadViews, because updatePublishBadge dereferences
        // uploadIcon and badgeText and would fail if the stubs were not yet inflated.
        QZonePublishQueue.getInstance().addListener(publishListener);
        //发布Icon.
        publishIcon = (ImageView) findViewById(R.id.pubicon);
        publishIcon.setImageResource(R.drawable.skin_album_icon_publish);
        publishIcon.setMaxHeight(dpToPx(35));
        publishIcon.setVisibility(View.VISIBLE);
        publishIcon.setFocusable(true);

        flTitlePublishContainerLayout.setOnClickListener(new PublishMoodClickListener(this));

    }

    private void setupUploadViews() {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuTj/e0qwsu36P0zzQXVgVekN4fFF0/lPtueK8D8/jFUvQ==");
        // The null checks make repeat calls harmless. A ViewStub can inflate only once and then
        // leaves the hierarchy, so a second findViewById for the stub would return null.
        if (uploadIcon == null) {
            uploadIcon = (ImageView) ((ViewStub) findViewById(R.id.upload_icon_viewstub)).inflate();
            uploadIcon.setMaxHeight(dpToPx(35));
            uploadIcon.setImageResource(R.drawable.skin_album_upload_queue);
            // View.setX exists only from API 11. Below that the icon keeps its layout position
            // without the 10 dp shift to the right.
            if (Build.VERSION.SDK_INT >= 11) {
                uploadIcon.setX(uploadIcon.getX() + dpToPx(10));
            }
            uploadIcon.setOnClickListener(new PublishQueueClickListener(this));
            // INVISIBLE rather than GONE keeps the icon's space in the title bar, so it can later
            // be shown without a layout shift.
            uploadIcon.setVisibility(View.INVISIBLE);
        }

        if (badgeText == null) {
            badgeText = (TextView) ((ViewStub) findViewById(R.id.badge_text_viewstub)).inflate();
            if (Build.VERSION.SDK_INT >= 11) {
                badgeText.setX(badgeText.getX() + dpToPx(10));
            }
            badgeText.setVisibility(View.INVISIBLE);
        }
    }

    private void postLoadTask() {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuQsuCjcNHwOoHBF8TDSNq3YLOayHEw44Gc=");
        realtimeHandler.post(new AlbumVideoDataLoadTask(this));
    }

    private void updatePublishBadge() {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuTIqn/KeTtYviWMxd4ztTY+RF027niy7TM=");
        // With count > 0 the badge picks one state in order: busy shows the animation and the
        // count on a red tip (count 3 shows "3"), else a failed task shows the error tip, else the
        // done tip. A count of 0 or less hides both views.
        int count = QZonePublishQueue.getInstance().getTaskCount();
        if (count > 0) {
            // The visibility checks skip calls that would set the value the view already has.
            if (uploadIcon.getVisibility() != View.VISIBLE) {
                uploadIcon.setVisibility(View.VISIBLE);
            }
            if (QZonePublishQueue.getInstance().isQueueBusy()) {
                startUploadAnimation();
                badgeText.setBackgroundResource(R.drawable.skin_tips_red);
                badgeText.setText(String.valueOf(count));
            } else if (QZonePublishQueue.getInstance().hasFailedTask()) {
                stopUploadAnimation();
                badgeText.setBackgroundResource(R.drawable.skin_tips_error);
                badgeText.setText("");
            } else {
                stopUploadAnimation();
                badgeText.setBackgroundResource(R.drawable.skin_tips_done);
                badgeText.setText("");
            }
            if (badgeText.getVisibility() != View.VISIBLE) {
                badgeText.setVisibility(View.VISIBLE);
            }
        } else {
            if (uploadIcon.getVisibility() == View.VISIBLE) {
                uploadIcon.setVisibility(View.INVISIBLE);
            }
            if (badgeText.getVisibility() == View.VISIBLE) {
                badgeText.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void startUploadAnimation() {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuQwBWct2GjpJUOuG7roF1pZwN+4XQnOLeq5/u7IN2J8KQ==");
        // Any running animation is stopped and a fresh AnimationDrawable is loaded from resources
        // on each call, so calling this while already busy restarts the animation.
        if (animDrawable != null) {
            animDrawable.stop();
            animDrawable = null;
        }
        animDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.skin_album_icon_uploading_animation);
        uploadIcon.setImageDrawable(animDrawable);
        animDrawable.start();
    }

    public void stopUploadAnimation() {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuQL6kgbc0PPNaE/Eh+EIQgNF/pR3Qs5SGTH/0RN7dzy6A==");
        if (animDrawable != null) {
            animDrawable.stop();
            animDrawable = null;
        }
        // Restores the static upload icon in place of the animation drawable.
        uploadIcon.setImageResource(R.drawable.skin_album_icon_upload);
    }

    public void selectTab(int newTabIndex) {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuQPRUYNxUoZ9h+zQawT44HZ9eTXfHI1EXE=");
        // Only indices 0 and 1 change anything. This toggles the title-bar checked state only and
        // does not switch the TabHost's current tab.
        if (newTabIndex == mineTabIndex || newTabIndex == adviceTabIndex) {
            switch (newTabIndex) {
                case adviceTabIndex:
                    setSecondaryChecked(false);
                    setPrimaryChecked(true);
                    break;
                case mineTabIndex:
                    setSecondaryChecked(true);
                    setPrimaryChecked(false);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuS9OeQjfGQF/QkFZaZqWTlidbLVvtcu0UM=");
        // On tab 0, back is forwarded to the embedded H5 activity and this activity does not
        // finish here. If the tag lookup yields no QzoneAdviceVideoH5Activity, the press is
        // dropped.
        if (currentTab == 0) {
            IPluginActivity activity = getActivityByTag("tag_advice_video");
            if (activity instanceof QzoneAdviceVideoH5Activity) {
                ((QzoneAdviceVideoH5Activity) activity).onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private int dpToPx(final int dp) {
        com.tencent.mobileqq.PreciseLogCat_raven.getInstance().log(this , "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPuYH9cUUo4DeeekNGRfe0epzb4RfupJAuRYoafwX7gEWBk4Z/hIK92PLsIarWCOlUc=");
        // Rounds dp times the screen density. For example, 35 dp at density 3.0 gives 105 px, and
        // 10 dp at density 1.5 gives 15 px.
        return Math.round(dp * ViewUtils.getDensity());
    }

    /**
     * Returns the value it assigns, so callers can use the call as an expression; setAlbumCache
     * below works the same way.
     */
    public static int setCurrentTab(QzoneAlbumVideoTabActivity activity, int currentTab) {
        activity.currentTab = currentTab;
        return currentTab;
    }
    public static Handler getMainHandler(QzoneAlbumVideoTabActivity activity) {
        return activity.mainHandler;
    }
    public static TabHost getTabHost(QzoneAlbumVideoTabActivity activity) {
        return activity.tabHost;
    }
    /**
     * albumCache is null until setAlbumCache runs; this class never sets it itself.
     */
    public static AlbumCacheData getAlbumCache(QzoneAlbumVideoTabActivity activity) {
        return activity.albumCache;
    }
    public static AlbumCacheData setAlbumCache(QzoneAlbumVideoTabActivity activity, AlbumCacheData albumCache) {
        activity.albumCache = albumCache;
        return albumCache;
    }
    /**
     * Changes views, so by Android's threading rule it must run on the UI thread, for example
     * through the handler from getMainHandler.
     */
    public static void refreshBadge(QzoneAlbumVideoTabActivity activity) {
        activity.updatePublishBadge();
    }
    /**
     * Despite its name, the tabHost parameter is a TabSpec. Both addFirstTab and addSecondTab
     * forward unchanged to addTabSpec with the given tag and intent.
     */
    public static void addFirstTab(QzoneAlbumVideoTabActivity activity, TabHost.TabSpec tabHost, String tagName, Intent intent) {
        activity.addTabSpec(tabHost, tagName, intent);
    }
    public static Handler getRealtimeHandler(QzoneAlbumVideoTabActivity activity) {
        return activity.realtimeHandler;
    }
    public static void addSecondTab(QzoneAlbumVideoTabActivity activity, TabHost.TabSpec tabHost, String tagName, Intent intent) {
        activity.addTabSpec(tabHost, tagName, intent);
    }

}
