package com.syteria.common.activities.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.EventCenter;
import com.syteria.component.QZoneDialogUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.CellPermissionInfo;
import com.syteria.proxy.feedcomponent.model.DetailDataOutShare;
import com.syteria.util.ToastUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import mqq.app.MobileQQ;

import unnamed.DislikeFamousFeedListener;
import unnamed.FeedHideClickListener;
import unnamed.FeedOperateConfirmListener;
import unnamed.HideFeedClickListener;
import unnamed.ShareData;
import unnamed.ShareQqCancelListener;
import unnamed.ShareWeixinCancelListener;
import unnamed.ShareWeixinConfirmListener;
import unnamed.WeixinShareHelper;

/**
 * The share, inform and hide operations on one feed, for the feed lists and the video pages.
 * The feed is set with setFeedData before each operation; results come back through the owner's
 * handler (handleGetShareUrl, handleResult).
 */
public class QZoneFeedOperateLogic implements IQZoneServiceListener, IQZoneFeedOperateLogicInterface {
    private static final String TAG = "QZoneFeedOperateLogic";

    /** result code of a share url request, as the owners' handlers dispatch it */
    public static final int MSG_GET_SHARE_URL = 1000083;
    /** task type HideFeedClickListener gives the hide-one-feed request */
    public static final int TASK_HIDE_ONE_FEED = 1;

    protected static final int SHARE_TO_QQ = 1;
    protected static final int SHARE_TO_WEIXIN = 2;

    /** WeChat targets for WeixinShareHelper.shareToWeixin: 12 a chat, 13 the moments */
    protected static final int WEIXIN_FRIEND = 12;
    protected static final int WEIXIN_MOMENTS = 13;

    public Activity owner;
    public Handler mHandler;
    public BusinessFeedData mFeedData;
    protected String fromId;
    protected int itemTag;
    protected int shareTo;
    private ProgressDialog waittingDialog;

    public QZoneFeedOperateLogic(Handler handler, Activity owner, String fromId) {
        this.mHandler = handler;
        this.owner = owner;
        this.fromId = fromId;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Shares the feed to the user's QQ friends, the way the feed's share menu does.
     */
    public static void shareToFriends(BusinessFeedData feed, int source, Activity activity) {
        if (feed == null || activity == null) {
            return;
        }
        final QZoneFeedOperateLogic logic = new QZoneFeedOperateLogic(null, activity, "feed");
        // no screen hands this logic its share url result, so its own handler does
        logic.mHandler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                logic.handleResult(QZoneResult.unpack(msg));
            }
        };
        logic.setFeedData(feed);
        logic.onShareToQQ();
    }

    public void setFeedData(BusinessFeedData feedData) {
        this.mFeedData = feedData;
    }

    /**
     * Forgets the feed when it is the one being operated on (compared by reference).
     */
    public void removeFeedData(BusinessFeedData feedData) {
        if (mFeedData == feedData) {
            mFeedData = null;
        }
    }

    @Override
    public void onShareToQQ() {
        if (!canShare()) {
            return;
        }
        doShareToQQNew();
    }

    @Override
    public void onShareToWeixin() {
        itemTag = WEIXIN_FRIEND;
        doShareToWeixinNew();
    }

    @Override
    public void onShareToWxMoments() {
        itemTag = WEIXIN_MOMENTS;
        doShareToWeixinNew();
    }

    /**
     * Informing against a feed goes through the host app's report page, which is not part of the
     * plug-in: nothing to do here.
     */
    @Override
    public void onInform() {
    }

    /**
     * Edits the feed: the mood publisher opens with the feed's text in its input.
     */
    public void onFeedEdit() {
        if (mFeedData == null || owner == null) {
            return;
        }
        Intent intent = IntentFactory.createIntent(owner, "com.syteria.publish.ui.activity.QZonePublishMoodActivity", 0);
        if (mFeedData.getCellSummaryV2() != null) {
            intent.putExtra("summary", mFeedData.getCellSummaryV2().summary);
        }
        owner.startActivity(intent);
    }

    /**
     * hideAll asks whether to stop seeing all feeds of the feed's owner; otherwise only the feed at
     * position is hidden.
     */
    @Override
    public void onHideFeeds(boolean hideAll, int position) {
        if (mFeedData == null || owner == null) {
            return;
        }
        if (hideAll) {
            new QZoneDialogUtil().showConfirmDialog(owner, null,
                    QzoneConfig.getInstance().getConfig("QZoneTextSetting", "HideAllFeeds", "不看他(她)的动态"),
                    new DislikeFamousFeedListener(this, mFeedData), null);
        } else {
            new QZoneDialogUtil().showConfirmDialog(owner, null,
                    QzoneConfig.getInstance().getConfig("QZoneTextSetting", "HideOneFeed", "隐藏这条动态"),
                    new FeedHideClickListener(this, position), null);
        }
    }

    /**
     * Hides the feed at position (-1 for none) on the server; HideFeedClickListener sends the request.
     */
    public void doHideOneFeed(int position) {
        if (mFeedData == null || mFeedData.getFeedCommInfo() == null) {
            return;
        }
        new HideFeedClickListener(this, position).onClick(null, 0);
    }

    /**
     * The close button of the new-user recommend feeds hides them without asking.
     */
    public void hideNewUserRecommendFeeds(int position) {
        doHideOneFeed(position);
    }

    /**
     * A hidden feed leaves the lists on their next refresh, which "Feed" event 14 starts.
     */
    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task == null || task.mType != TASK_HIDE_ONE_FEED) {
            return;
        }
        if (task.succeeded()) {
            EventCenter.getInstance().post("Feed", 14);
        } else if (!TextUtils.isEmpty(task.msg)) {
            ToastUtil.showToast(task.msg, 4);
        }
    }

    /**
     * Results of the requests this logic sent, handed back by the owner.
     */
    public void handleResult(QZoneResult result) {
        if (result == null) {
            return;
        }
        if (result.what == MSG_GET_SHARE_URL) {
            handleGetShareUrl(result);
        } else if (result.getData() instanceof Bundle && ((Bundle) result.getData()).containsKey("hide_user_uin")) {
            handleHidePersonFeedsCallback(result);
        }
    }

    public void handleHidePersonFeedsCallback(QZoneResult result) {
        if (result == null || !result.getSucceed()) {
            QZLog.e(TAG, "handleHidePersonFeedsCallback fail." + (result == null ? "" : result.getMessage()));
            return;
        }
        Object data = result.getData();
        if (data instanceof Bundle) {
            long hideUin = ((Bundle) data).getLong("hide_user_uin");
            if (hideUin != 0L) {
                EventCenter.getInstance().post("WriteOperation", 66, new Object[] { Long.valueOf(hideUin) });
            }
        }
    }

    public boolean canShare() {
        return mFeedData != null;
    }

    protected void doShareToQQNew() {
        getOutShareUrl(SHARE_TO_QQ);
        showWaittingDialog(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFetchingUrl", "正在获取分享url"));
    }

    protected void doShareToWeixinNew() {
        if (!canShare()) {
            return;
        }
        getOutShareUrl(SHARE_TO_WEIXIN);
        showWaittingDialog(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFetchingUrl", "正在获取分享url"));
    }

    /**
     * Takes the share url for the target from the feed's operation info and hands it to the
     * owner's handler as a share url result.
     */
    protected void getOutShareUrl(int shareTo) {
        this.shareTo = shareTo;
        QZoneResult result = new QZoneResult(MSG_GET_SHARE_URL);
        CellOperationInfo operationInfo = mFeedData == null ? null : mFeedData.getOperationInfo();
        String url = null;
        if (operationInfo != null) {
            url = shareTo == SHARE_TO_QQ ? operationInfo.qqUrl : operationInfo.weixinUrl;
            if (TextUtils.isEmpty(url)) {
                url = operationInfo.genericUrl;
            }
        }
        result.setSucceed(!TextUtils.isEmpty(url));
        result.getBundle().putString("url", url);
        result.sendToHandler(mHandler);
    }

    public void handleGetShareUrl(QZoneResult result) {
        closeWaittingDialog();
        if (result == null || !result.getSucceed() || TextUtils.isEmpty(result.getBundle().getString("url"))) {
            ToastUtil.showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFetchUrlFail", "获取分享信息失败"), 4);
            return;
        }
        String url = result.getBundle().getString("url");
        CellPermissionInfo permissionInfo = mFeedData == null ? null : mFeedData.getPermissionInfo();
        int permission = permissionInfo == null ? 0 : permissionInfo.permission_visit;
        String tips = permissionInfo == null ? null : permissionInfo.permission_tips;
        if (shareTo == SHARE_TO_QQ) {
            doShareToQQCheckedPermission(permission, url, fromId, tips);
        } else {
            doShareToWeixinCheckedPermission(permission, url, tips);
        }
    }

    /**
     * Permission 3 asks the user first, 1 only shows the tips; other feeds are shared at once.
     */
    protected void doShareToQQCheckedPermission(int permission, String url, String arkSource, String tips) {
        if (permission == 3) {
            new QZoneDialogUtil().showDialog(owner, null, tips, null, null,
                    new FeedOperateConfirmListener(this, url, arkSource), new ShareQqCancelListener(this));
        } else if (permission == 1) {
            showPermissionTips(tips);
        } else {
            doShareToQQunChecked(url, arkSource);
        }
    }

    protected void doShareToWeixinCheckedPermission(int permission, String url, String tips) {
        if (permission == 3) {
            new QZoneDialogUtil().showDialog(owner, null, tips, null, null,
                    new ShareWeixinConfirmListener(this, false, url, null, null, null), new ShareWeixinCancelListener(this));
        } else if (permission == 1) {
            showPermissionTips(tips);
        } else {
            doShareToWeixinUnchecked(url);
        }
    }

    public static void share(QZoneFeedOperateLogic logic, String url, String arkSource) {
        logic.doShareToQQunChecked(url, arkSource);
    }

    /**
     * QQ sharing needs the host app, which is not here: WeixinShareHelper.shareToQQ shares nothing.
     */
    protected void doShareToQQunChecked(String url, String arkSource) {
        if (mFeedData == null || mFeedData.getOperationInfo() == null) {
            return;
        }
        DetailDataOutShare shareData = mFeedData.getOperationInfo().shareData;
        unnamed.ShareExtraData extraData = new unnamed.ShareExtraData();
        extraData.detailUrl = url;
        if (shareData != null) {
            extraData.title = shareData.sTitle;
            extraData.summary = shareData.sSummary;
        }
        WeixinShareHelper.shareToQQ(owner, extraData, 0);
    }

    public void doShareToWeixinUnchecked(String url) {
        doShareToWeixinUnchecked(url, null, null, null);
    }

    /**
     * Title and summary default to the feed's share data when not given.
     */
    public void doShareToWeixinUnchecked(String url, String title, String summary, String imageUrl) {
        ShareData shareData = new ShareData();
        DetailDataOutShare outShare = mFeedData == null || mFeedData.getOperationInfo() == null ? null : mFeedData.getOperationInfo().shareData;
        if (title == null && outShare != null) {
            title = outShare.sTitle;
        }
        if (summary == null && outShare != null) {
            summary = outShare.sSummary;
        }
        shareData.title = title;
        shareData.summary = summary;
        shareData.sharePhotoUrl = imageUrl;
        shareData.detailUrl = url;
        WeixinShareHelper.shareToWeixin(owner, itemTag, shareData, 0);
    }

    protected void showPermissionTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            ToastUtil.showToast(tips);
        }
    }

    protected void showWaittingDialog(String message) {
        if (owner == null || owner.isFinishing()) {
            return;
        }
        if (waittingDialog == null) {
            waittingDialog = new ProgressDialog(owner);
            waittingDialog.setCancelable(true);
        }
        waittingDialog.setMessage(message);
        waittingDialog.show();
    }

    public void closeWaittingDialog() {
        if (waittingDialog != null && waittingDialog.isShowing()) {
            waittingDialog.dismiss();
        }
    }
}
