package com.syteria.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.syteria.R;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.forward.ForwardSdkShareOption;

import java.util.ArrayList;

import cooperation.qzone.QZoneShareData;
import cooperation.qzone.QZoneShareManager;
import mqq.app.AppRuntime;
import mqq.app.MobileQQ;
import unnamed.ActivityCancelListener;
import unnamed.DismissResetListener;
import unnamed.MultiAccountClickListener;

import unnamed.SKeyUpdateObserver;
import unnamed.ShareDialogCancelListener;
import unnamed.ShareHandler;
import unnamed.ShareResultReporter;

/**
 * Shares what another app sent to the friend feed (the "share_data" bundle of its intent) into the
 * space: after the account check it takes the sKey, uploads the images and opens the publish screen
 * with request code 103, whose result comes back through the feed's onActivityResult.
 */
public class ThirdPartShareLogic {

    private static final int REQUEST_CODE_SHARE = 103;

    public final ShareHandler handler = new ShareHandler(this);
    public final QZoneShareManager.ShareResultCallBack shareListener = new ShareResultReporter(this);
    private final SKeyUpdateObserver sKeyObserver = new SKeyUpdateObserver(this);

    public Activity activity;
    public QZoneShareData shareRequest;
    public Dialog dialog;
    public ProgressDialog progressDialog;
    public boolean dialogShowing;
    public boolean awaitingSKey;
    public boolean finished;

    private Intent shareIntent;
    private AppRuntime appRuntime;
    private boolean pending;
    private boolean destroyed;

    public ThirdPartShareLogic() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    public static boolean isShareIntent(Intent intent) {
        return intent != null && intent.getBundleExtra("share_data") != null;
    }

    public static Intent getShareIntent(ThirdPartShareLogic logic) {
        return logic.shareIntent;
    }

    public static boolean isDestroyed(ThirdPartShareLogic logic) {
        return logic.destroyed;
    }

    public static int getRequestCode(ThirdPartShareLogic logic) {
        return REQUEST_CODE_SHARE;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Takes the share from the intent; the keys besides the image list are those of the open share
     * request (title, desc, detail_url).
     */
    public void parseIntent(Intent intent) {
        shareIntent = intent;
        finished = false;
        Bundle data = intent.getBundleExtra("share_data");
        shareRequest = new QZoneShareData();
        if (data != null) {
            shareRequest.mTitle = data.getString("title");
            shareRequest.mSummary = data.getString("desc");
            shareRequest.targetUrl = data.getString("detail_url");
            shareRequest.shareUin = data.getString("share_uin");
            shareRequest.mImageUrls = data.getStringArrayList("image_url");
        }
    }

    /**
     * Starts the share on the feed's activity. No other account is known to the plug-in, so the
     * share goes on with the current one (message 55556).
     */
    public void share(Fragment fragment) {
        if (shareIntent == null || finished) {
            return;
        }
        activity = fragment.getActivity();
        appRuntime = MobileQQ.getMobileQQ() != null ? MobileQQ.getMobileQQ().getRuntime() : null;
        handler.sendEmptyMessage(55556);
    }

    /**
     * With another account than the sharing app's, asks first (item 0 cancels, item 1 goes on);
     * otherwise hands the account's sKey to the observer that uploads the images.
     */
    public void refreshState(boolean otherAccount) {
        if (finished || activity == null) {
            return;
        }
        if (otherAccount && appRuntime != null) {
            if (dialogShowing) {
                return;
            }
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.share_multi_account_title)
                    .setItems(new CharSequence[]{activity.getString(R.string.share_multi_account_cancel),
                            activity.getString(R.string.share_multi_account_next)},
                            new MultiAccountClickListener(this, appRuntime, activity))
                    .setOnCancelListener(new ShareDialogCancelListener(this, appRuntime, activity))
                    .create();
            dialog.setOnDismissListener(new DismissResetListener(this));
            dialogShowing = true;
            dialog.show();
            return;
        }
        awaitingSKey = true;
        sKeyObserver.onUpdateSKey(LoginData.getInstance().getSkey(), LoginData.getInstance().getAccount());
    }

    /** The key is here: shows the progress until the share screen opens or the share fails. */
    public void prepareShare() {
        awaitingSKey = false;
        if (progressDialog == null && activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.share_sending));
            progressDialog.setOnCancelListener(new ActivityCancelListener(this, activity));
            progressDialog.show();
        }
    }

    /** Opens the publish screen with the uploaded image addresses the intent now carries. */
    public void startShare(Intent intent, QZoneShareData request, Activity activity) {
        dismissProgress();
        if (intent == null || request == null || activity == null) {
            return;
        }
        Bundle data = intent.getBundleExtra("share_data");
        if (data != null) {
            ArrayList imageUrls = data.getStringArrayList("image_url");
            request.mImageUrls = imageUrls;
        }
        QZoneShareManager.shareToQzone(activity, request.targetUrl, request, shareListener, REQUEST_CODE_SHARE);
    }

    /** The share ended: the feed's activity returns the result to the app that shared. */
    public void finishShare(String appName, boolean success, int returnCode, String message) {
        finished = true;
        dismissProgress();
        if (activity != null && !activity.isFinishing()) {
            activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    /** The publish screen came back without publishing. */
    public void onShareFailed() {
        shareListener.onShareResult(false, -1, null);
    }

    /** Left while sharing (back): the sharing app is told the share was cancelled. */
    public void cancel() {
        if (!finished && shareIntent != null && activity != null) {
            ForwardSdkShareOption.cancelShare(activity, shareIntent, true);
        }
        finished = true;
        handler.removeCallbacksAndMessages(null);
        dismissProgress();
    }

    public void onPause() {
        dismissProgress();
    }

    public void release() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        dismissProgress();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        activity = null;
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
