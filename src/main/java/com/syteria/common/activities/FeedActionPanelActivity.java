package com.syteria.common.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syteria.R;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.EmoEditPanel;

import java.io.Serializable;

import unnamed.EmoEditPanelCallback;

/**
 * The comment / reply input screen. It shows the input bar and returns the sent text under
 * "contentIntentKey", echoing the caller's keys back so the result can be matched to its feed.
 */
public class FeedActionPanelActivity extends BaseActivity implements EmoEditPanelCallback {
    public static final String ACTIVITY_NAME = "FeedActionPanelActivity";

    // Which kind of comment the panel writes: the feed's default, a public or a private one.
    public static final int PANEL_TYPE_DEFAULT = 0;
    public static final int PANEL_TYPE_PUBLIC = 1;
    public static final int PANEL_TYPE_PRIVATE = 2;
    public static final int DEFAULT_PANEL_TYPE = PANEL_TYPE_DEFAULT;
    public static final int defaultPanelType = PANEL_TYPE_DEFAULT;
    public static final int DISPLAY_FLAG = PANEL_TYPE_DEFAULT;

    // What the text answers: the feed itself, a comment, or a private comment.
    public static final int TARGET_TYPE_FEED = 0;
    public static final int TARGET_TYPE_COMMENT = 1;
    public static final int TARGET_TYPE_PRIVATE_COMMENT = 2;

    // Whether the input may also carry an image.
    public static final int INPUT_TYPE_DEFAULT = 0;
    public static final int INPUT_TYPE_WITH_IMAGE = 1;
    public static final int INPUT_MODE_TEXT = INPUT_TYPE_DEFAULT;
    public static final int INPUT_MODE_IMAGE = INPUT_TYPE_WITH_IMAGE;

    // Values of the "showPicComment" extra.
    public static final int PIC_COMMENT_DISABLED = 0;
    public static final int PIC_COMMENT_ENABLED = 1;
    public static final int HIDE_PIC_COMMENT = PIC_COMMENT_DISABLED;
    public static final int SHOW_PIC_COMMENT = PIC_COMMENT_ENABLED;
    public static final int PIC_COMMENT_HIDDEN = PIC_COMMENT_DISABLED;
    public static final int PIC_COMMENT_SHOWN = PIC_COMMENT_ENABLED;

    // What the caller passes in besides the keys echoed back with the result.
    public static final String EXTRA_HINT = "hintIntentKey";
    public static final String EXTRA_MAX_LENGTH = "inputmax";

    public EmoEditPanel actionPanel;
    private Serializable extraSerializable;
    private Parcelable extraParcelable;
    private String feedKey;
    private String cacheKey;

    /** Closes this panel when the feed it answers is deleted. */
    private final unnamed.HideFeedReceiver hideFeedReceiver = new unnamed.HideFeedReceiver(this);

    public static String getFeedKey(FeedActionPanelActivity activity) {
        return activity.feedKey;
    }

    public static String getCacheKey(FeedActionPanelActivity activity) {
        return activity.cacheKey;
    }

    /**
     * A feed that hides secret comments takes public comments; any other feed its default kind.
     */
    public static int getPanelType(BusinessFeedData feedData) {
        return feedData != null && feedData.isHideSecretComment() ? PANEL_TYPE_PUBLIC : PANEL_TYPE_DEFAULT;
    }

    /**
     * The feed data carries no comment length limit of its own, so the configured one applies.
     */
    public static int getMaxLength(BusinessFeedData feedData) {
        return QZoneConfigHelper.getDefaultMaxCommentLength();
    }

    public static int getMaxCommentLength(BusinessFeedData feedData) {
        return getMaxLength(feedData);
    }

    public static int getShowFlag(BusinessFeedData feedData) {
        return getMaxLength(feedData);
    }

    /**
     * The barrage effect travels with the comment's font parameters, which are sent only for
     * feeds other than appid 2.
     */
    public static boolean canShowBarrageEffect(BusinessFeedData feedData) {
        return feedData == null || feedData.getFeedCommInfo() == null || feedData.getFeedCommInfo().appid != 2;
    }

    public static boolean isBarrageEffectEnabled(BusinessFeedData feedData) {
        return canShowBarrageEffect(feedData);
    }

    public static boolean shouldShowBarrageEffectIcon(BusinessFeedData feedData) {
        return canShowBarrageEffect(feedData);
    }

    /**
     * The feed's action type; 0 without feed data.
     */
    public static int getActionType(BusinessFeedData feedData) {
        return feedData != null && feedData.getFeedCommInfo() != null ? feedData.getFeedCommInfo().actiontype : 0;
    }

    public static int getActionFlag(BusinessFeedData feedData) {
        return getActionType(feedData);
    }

    public static int getActionBarType(BusinessFeedData feedData) {
        return getActionType(feedData);
    }

    /**
     * Comments on a secret feed are anonymous.
     */
    public static boolean isAnonymousFeed(BusinessFeedData feedData) {
        return feedData != null && feedData.isSecretFeed();
    }

    /**
     * The intent that opens this panel for params, with the keys the panel reads back; it answers
     * with params.requestCode.
     */
    public static Intent createActionPanelIntent(android.app.Activity activity, unnamed.FeedActionParams params, Serializable extra, Parcelable extraParcelable, String cacheKey, boolean fromDetail, int source) {
        Intent intent = new Intent(activity, FeedActionPanelActivity.class);
        intent.putExtra("extraIntentKey", extra);
        intent.putExtra("extraIntentKeyParcelable", extraParcelable);
        intent.putExtra("extraCacheKey", cacheKey);
        intent.putExtra(EXTRA_HINT, TextUtils.isEmpty(params.hint) ? params.title : params.hint);
        intent.putExtra("contentIntentKey", params.content);
        intent.putExtra(EXTRA_MAX_LENGTH, params.maxLength);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panel_feed_action_panel);
        actionPanel = (EmoEditPanel) findViewById(R.id.panel_action_panel);
        actionPanel.setCallback(this);
        Intent intent = getIntent();
        if (intent != null) {
            extraSerializable = intent.getSerializableExtra("extraIntentKey");
            extraParcelable = intent.getParcelableExtra("extraIntentKeyParcelable");
            feedKey = intent.getStringExtra("cache_feedkey");
            cacheKey = intent.getStringExtra("extraCacheKey");
            actionPanel.setHint(intent.getStringExtra(EXTRA_HINT));
            actionPanel.setText(intent.getStringExtra("contentIntentKey"));
            actionPanel.setMaxLength(intent.getIntExtra(EXTRA_MAX_LENGTH, QZoneConfigHelper.getDefaultMaxCommentLength()));
        }
        registerReceiver(hideFeedReceiver, new android.content.IntentFilter("com.syteria.hide_feed_actionpanel"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(hideFeedReceiver);
        super.onDestroy();
    }

    /**
     * The sent text goes back with the caller's keys; -1 is Activity.RESULT_OK.
     */
    @Override
    public void onInputText(String s) {
        Intent intent = new Intent();
        intent.putExtra("contentIntentKey", s);
        intent.putExtra("extraIntentKey", extraSerializable);
        intent.putExtra("extraIntentKeyParcelable", extraParcelable);
        if (!TextUtils.isEmpty(feedKey))
            intent.putExtra("cache_feedkey", feedKey);
        if (!TextUtils.isEmpty(cacheKey))
            intent.putExtra("extraCacheKey", cacheKey);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setPanelVisible(boolean v) {
    }

    @Override
    public void setSendEnabled(boolean f) {
    }

    @Override
    public void onPanelOpened() {
    }

    @Override
    public void onPanelClosed() {
    }

    @Override
    public void onInputFocused() {
    }

    @Override
    public void onSendRequested() {
    }
}
