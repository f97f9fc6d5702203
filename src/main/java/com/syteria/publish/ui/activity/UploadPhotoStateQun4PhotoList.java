/*
 * Works as the group-album state of the photo upload activity. It reads the group and album
 * identifiers from the launching intent and copies them into the activity's album info. It stores
 * that album per logged-in account, builds the web album picker address from a configured
 * template, and hands the upload to a background handler thread before closing the activity.
 * readIntentExtras has to run before restoreAlbumInfo, because restoreAlbumInfo copies the fields
 * it fills. The fixed answers switch on group-album mode and required permission, and switch off
 * compression and preview skipping.
 */
package com.syteria.publish.ui.activity;

import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.util.scheme.QZoneSchemeManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.UploadPhotoTask;

public class UploadPhotoStateQun4PhotoList extends QZoneUploadPhotoActivity.State {
    private String albumId;
    private String albumName;
    private String albumCover;

    public UploadPhotoStateQun4PhotoList(QZoneUploadPhotoActivity uploadPhotoActivity) {
        super(uploadPhotoActivity);
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getTitle() {
        return this.activity.getResources().getString(2131432503);
    }

    @Override
    public void readIntentExtras() {
        // Each key is read exactly as spelled here, so the launching code must put its extras
        // under these same strings or the value comes back null.
        this.activity.setQunId(this.activity.getIntent().getStringExtra("key_qun_id"));
        this.activity.setQunName(this.activity.getIntent().getStringExtra("ken_qun_name"));
        this.albumId = this.activity.getIntent().getStringExtra("UploadPhoto.key_album_id");
        this.albumName = this.activity.getIntent().getStringExtra("UploadPhoto.key_album_name");
        this.albumCover = this.activity.getIntent().getStringExtra("UploadPhoto.key_album_cover");
    }

    @Override
    public void openAlbumSelector() {
        // The {QUN_ID} placeholder in the configured or default template is swapped for the
        // current group id; String.replace throws NullPointerException if that id is null.
        QZoneSchemeManager.openScheme(this.activity, QzoneConfig.getInstance().getConfig("QunAlbumSetting", "QunAlbumSelect", "https://h5.photos.example/groupphoto/inapp/album/{QUN_ID}/select?_wv=3&_proxy=1").replace("{QUN_ID}", this.activity.getQunId()), 2, null);
    }

    @Override
    public void startUpload(List list, BusinessAlbumInfo businessAlbumInfo, int i, LbsDataV2.PoiInfo poiInfo, QZonePreUploadInfo qZonePreUploadInfo, Map map, Object... objArr) {
        // The upload runs on the shared named handler thread rather than the UI, so it can carry
        // on after finish() closes the activity on the next line.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new UploadPhotoTask(this, list, objArr, businessAlbumInfo, poiInfo, i, qZonePreUploadInfo));
        this.activity.finish();
        // This persisted flag records that the group album list needs refreshing after this
        // upload.
        LocalConfig.putBoolean("key_qun_need_refresh_album_list_flag", true);
    }

    @Override
    public boolean isQunAlbumMode() {
        return true;
    }

    @Override
    public boolean isCompressEnabled() {
        return false;
    }

    @Override
    public boolean isPreviewSkipped() {
        return false;
    }

    @Override
    public void saveAlbumInfo() {
        // Nothing is written when no album is set; values are keyed by the account uin, so each
        // account keeps its own last group album.
        if (this.activity.albumInfo != null) {
            long uin = LoginData.getInstance().getUin();
            LocalConfig.putString("key_upload_photo_albun_id_qun", this.activity.albumInfo.getAlbumId(), uin);
            LocalConfig.putString("key_upload_photo_albun_name_qun", this.activity.albumInfo.getAlbumName(), uin);
            LocalConfig.putString("key_upload_photo_albun_cover_qun", this.activity.albumCover, uin);
        }
    }

    @Override
    public void restoreAlbumInfo() {
        // Only the id, name and cover from the intent are applied; saveAlbumInfo then stores them
        // at once as this account's saved group album.
        this.activity.albumInfo = BusinessAlbumInfo.createFromId(this.albumId);
        this.activity.albumInfo.albumName = this.albumName;
        this.activity.albumCover = this.albumCover;
        saveAlbumInfo();
    }

    @Override
    public boolean isPermissionRequired() {
        return true;
    }
}
