package com.syteria.album.ui.controller;

import android.content.Context;
import android.view.View;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumDataOutShare;
import com.syteria.business.share.ShareUtils;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.widget.ActionSheet;

import mqq.app.MobileQQ;

import unnamed.ShareData;
import unnamed.ShareMenuFactory;

/**
 * The share sheet of an album's photo list: WeChat chat or timeline, with the album's out-share
 * data (title, summary, WeChat page url, first picture).
 */
public class ShareMenu implements ActionSheet.OnButtonClickListener {
    /** WeixinShareHelper sends flag 12 to a chat and any other value to the timeline. */
    private static final int FLAG_WEIXIN_CHAT = 12;
    private static final int FLAG_WEIXIN_TIMELINE = 13;

    final Context context;
    final BaseActivity activity;
    final int reqType;
    final int viewMode;
    final String record;
    final AlbumCacheData cacheData;
    private ActionSheet sheet;
    private AlbumDataOutShare shareData;

    public ShareMenu(Context context, BaseActivity activity, int reqType, int viewMode, String record, AlbumCacheData cacheData) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
        this.activity = activity;
        this.reqType = reqType;
        this.viewMode = viewMode;
        this.record = record;
        this.cacheData = cacheData;
    }

    /** Closes a sheet still open before the menu is shown again. */
    public void reset() {
        dismiss();
    }

    public void show(AlbumDataOutShare output) {
        this.shareData = output;
        if (this.sheet == null) {
            this.sheet = ShareMenuFactory.createShareMenu(this.context, this, 0);
        }
        this.sheet.show();
    }

    public AlbumDataOutShare getShareData() {
        return this.shareData;
    }

    public void dismiss() {
        if (this.sheet != null && this.sheet.isShowing()) {
            this.sheet.dismiss();
        }
    }

    /** A failed share-data request closes the sheet: there is nothing to share. */
    public void handleResult(ResultWrapper result) {
        if (result != null && !result.getSucceed()) {
            dismiss();
        }
    }

    public void update() {
        if (this.sheet != null) {
            this.sheet.refresh();
        }
    }

    @Override
    public void OnClick(View view, int which) {
        dismiss();
        if (this.shareData == null) {
            return;
        }
        if (which == ShareMenuFactory.ITEM_204 || which == ShareMenuFactory.ITEM_205) {
            ShareData data = new ShareData();
            data.title = this.shareData.title;
            data.summary = this.shareData.summary;
            data.detailUrl = this.shareData.weixinUrl;
            if (this.shareData.photoUrl != null) {
                for (PictureUrl url : this.shareData.photoUrl.values()) {
                    if (url != null && url.url != null) {
                        data.sharePhotoUrl = url.url;
                        break;
                    }
                }
            }
            ShareUtils.shareToWeixin(this.activity, which == ShareMenuFactory.ITEM_204 ? FLAG_WEIXIN_CHAT : FLAG_WEIXIN_TIMELINE, data);
        }
    }
}
