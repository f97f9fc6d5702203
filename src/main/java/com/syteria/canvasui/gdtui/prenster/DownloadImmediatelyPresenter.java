package com.syteria.canvasui.gdtui.prenster;

import android.text.TextUtils;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Keeps the download state of one button and shows it there: the progress while downloading or
 * paused, and what a tap does next.
 */
public class DownloadImmediatelyPresenter implements DownloadImmediatelyContract.Presenter {
    final DownloadImmediatelyContract.View view;
    int status;
    int progress;
    boolean progressShown;
    String appId;
    String appDownloadUrl;
    String installedText;
    String normalText;

    public DownloadImmediatelyPresenter(DownloadImmediatelyContract.View view) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public boolean needDrawProgress() {
        return this.progressShown && (this.status == 1 || this.status == 3);
    }

    @Override
    public int getDownProgress() {
        return this.progress;
    }

    @Override
    public void reset() {
        this.status = 0;
        this.progress = 0;
        this.progressShown = false;
        this.appId = null;
        this.appDownloadUrl = null;
        this.view.refreshView();
    }

    /** Downloading shows "N%", paused "继续", downloaded "安装" and installed "打开". */
    @Override
    public void updateStatus(int status, int progress) {
        this.status = status;
        this.progress = Math.max(0, Math.min(100, progress));
        this.progressShown = (status == 1 || status == 3);
        switch (status) {
            case 1:
                this.view.setViewText(this.progress + "%");
                break;
            case 3:
                this.view.setViewText("继续");
                break;
            case 4:
                this.view.setViewText("安装");
                break;
            case 5:
                this.view.setViewText(TextUtils.isEmpty(this.installedText) ? "打开" : this.installedText);
                break;
            case 0:
                if (!TextUtils.isEmpty(this.normalText)) {
                    this.view.setViewText(this.normalText);
                }
                break;
            default:
                break;
        }
        this.view.refreshView();
    }

    @Override
    public int getDownloadStatus() {
        return this.status;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        this.view.refreshView();
    }

    @Override
    public void showProgress() {
        this.progressShown = true;
        this.view.refreshView();
    }

    @Override
    public void hideProgress() {
        this.progressShown = false;
        this.view.refreshView();
    }

    @Override
    public String getAppId() {
        return this.appId;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String getAppDownloadUrl() {
        return this.appDownloadUrl;
    }

    @Override
    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    @Override
    public void setupText(String installedText, String normalText) {
        this.installedText = installedText;
        this.normalText = normalText;
        if (this.status == 0 && !TextUtils.isEmpty(normalText)) {
            this.view.setViewText(normalText);
        }
    }
}
