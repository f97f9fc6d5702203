/*
 * Shows a quick-comment emoticon panel over a feed item. onCreate reads the feed data from the
 * intent, falling back to a shared result cache, and keeps that feed's ugc key. It then wires the
 * close button, an optional scroll-state callback and the emoticon view, whose options come from
 * remote config and intent extras, and reports a click event. onResume applies a translucent
 * status bar on supporting devices. finish() sets a refresh flag in a shared comment-state holder
 * when a comment is pending.
 */
package com.syteria.common.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.syteria.common.account.LoginData;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.RapidCommentEmoView;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;
import com.tencent.widget.immersive.ImmersiveUtils;
import com.tencent.widget.immersive.SystemBarCompact;

import common.config.service.QzoneConfig;

import unnamed.RapidCommentClickListener;
import unnamed.RapidCommentCloseListener;
import unnamed.CommentStateHolder;
import unnamed.FeedActionUtil;
import unnamed.ScrollPositionKeeper;

public class QZoneRapidCommentActivity extends BasePluginActivity {

    public static final String RAPID_COMMENT_COMMIT_INFO_KEY = "rapidCommentCommitInfo";

    public static final String IS_RAPID_COMMENT_KEY = "isRapidComment";

    /**
     * Class.toString() yields "class " followed by the full class name, so that prefix is part of
     * the tag.
     */
    public static final String TAG = QZoneRapidCommentActivity.class.toString();

    private String ugcKey;

    RapidCommentEmoView emoView;

    private SystemBarCompact systemBarCompact;
    int transparentBarMode = 1;

    /**
     * Gives outside code the private ugc key, which is null unless the launch data was a
     * BusinessFeedData.
     */
    public static String getUgcKey(QZoneRapidCommentActivity activity) {
        return activity.ugcKey;
    }

    /**
     * The field initializer runs at construction, before onCreate, and hands the listener this
     * activity.
     */
    private View.OnClickListener clickListener = new RapidCommentClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A missing extra gives mode 1, the translucent-status-bar path taken in onResume.
        transparentBarMode = getIntent().getIntExtra("extraIsSystemTransparentBar", 1);

        Object data = getIntent().getParcelableExtra("extraIntentKeyParcelable");

        // A wrapped parcelable is unwrapped so the type check below sees the real payload.
        if (data instanceof ParcelableWrapper) {
            data = ((ParcelableWrapper) data).getData();
        }

        // When the intent carries no data, the cached result is used instead. If neither holds a
        // BusinessFeedData, ugcKey stays null.
        if (data == null) {
            data = FeedActionUtil.resultCache.get("activity_result_ahare_to_qzone_key");
        }

        if (data instanceof BusinessFeedData) {
            ugcKey = ((BusinessFeedData) data).getFeedCommInfo().ugckey;
        }

        setContentView(2130904286);

        findViewById(2131433426).setOnClickListener(new RapidCommentCloseListener(this));

        emoView = ((RapidCommentEmoView) findViewById(2131431737));

        // getInstance may return null for the given id; the state callback is only attached when a
        // keeper exists.
        ScrollPositionKeeper scrollPositionKeeper = ScrollPositionKeeper.getInstance(getIntent().getIntExtra("key_detail_epbag", 0));
        if (null != scrollPositionKeeper) {
            emoView.setStateChangeCallback(scrollPositionKeeper);
        }


        // A config value of 0, which is also the default when unset, makes this true. The view
        // then gets false as its fourth argument and true as its sixth, so those two flags are
        // always opposite.
        boolean isQZoneSpecialFace = QzoneConfig.getInstance().getConfig("QZoneCommentSetting", "UseQQEmoticonComment", 0) == 0;

        // The favorites entry is shown unless the caller explicitly passes false.
        boolean showFavoritesEntry = getIntent().getBooleanExtra("show_favorites_emoticon", true);
        emoView.setup(this, false, null, !isQZoneSpecialFace, clickListener, isQZoneSpecialFace, showFavoritesEntry);
        ClickReport.reportForUin("", "", "", LoginData.getInstance().getUin(), true, new int[]{359, 1, 1});
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, whether focus is gained or lost, so the selected tab is
        // restored after returning from another window.
        if (emoView != null)
            emoView.restoreTabSelection();
    }

    public boolean IIsWrapContent() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // The flag is set only while the holder reports a pending comment; otherwise finishing
        // leaves the holder unchanged.
        if (CommentStateHolder.getInstance().isPending()) {
            CommentStateHolder.getInstance().pendingRefresh = true;
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Nothing is changed unless immersive support reports exactly 1. Both branches add the
        // translucent status flag, but only mode 1 adds the colored bar. That bar is created on
        // the first such resume and reused afterwards.
        if (ImmersiveUtils.isSupporImmersive() == 1) {
            if (transparentBarMode == 1) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (systemBarCompact == null) {
                    systemBarCompact = new SystemBarCompact(this, true, getResources().getColor(2131559127));
                    systemBarCompact.setStatusBarDrawable(getResources().getDrawable(2130840274));
                    systemBarCompact.init();
                }
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

}
