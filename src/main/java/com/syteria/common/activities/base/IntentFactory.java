package com.syteria.common.activities.base;

import android.content.Context;
import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.localphoto.ui.QzoneRecommendVideoAlbumActivity;

import cooperation.qzone.QzonePluginProxyActivity;

import mqq.app.MobileQQ;

import unnamed.AlbumBannerInfo;

/**
 * Intents for the plug-in's own screens, which the host's proxy activity shows by class name.
 */
public class IntentFactory {

    public IntentFactory() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The intent that shows the plug-in activity activityName, with the caller's intent flags
     * added.
     */
    public static Intent createIntent(Context context, String activityName, int flags) {
        Intent intent = new Intent(context, QzonePluginProxyActivity.class);
        QzonePluginProxyActivity.setActivityNameToIntent(intent, activityName);
        intent.addFlags(flags);
        return intent;
    }

    /**
     * The intent of the photo upload page, with the caller's intent flags; albumId and albumName
     * (each left out when null) preselect the album, entrance tells the page where the upload
     * started.
     */
    public static Intent createUploadPhotoIntent(Context context, int flags, String albumId, String albumName, int entrance) {
        Intent intent = createIntent(context, "com.syteria.publish.ui.activity.QZoneUploadPhotoActivity", flags);
        if (albumId != null) {
            intent.putExtra("UploadPhoto.key_album_id", albumId);
        }
        if (albumName != null) {
            intent.putExtra("UploadPhoto.key_album_name", albumName);
        }
        intent.putExtra("UploadPhoto.key_upload_entrance", entrance);
        return intent;
    }

    /**
     * The intent of a user's mood list: sourceId names the list (0 moods, 1 and 2 the other lists
     * a page opens), mine whether it is the user's own, userId whose list it is, selectType the
     * entry selected first.
     */
    public static Intent createListIntent(Context context, int sourceId, boolean mine, String userId, int selectType) {
        Intent intent = createIntent(context, "com.syteria.homepage.ui.activity.QzoneMoodListActivity", 0);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("mine", mine);
        intent.putExtra("feedId", userId);
        intent.putExtra("selectType", selectType);
        return intent;
    }

    /**
     * The intent of the mood publisher; refer tells it where the publish started (its "refer"),
     * the other values as in createListIntent.
     */
    public static Intent createPublishIntent(Context context, int sourceId, boolean mine, String refer, int selectType) {
        Intent intent = createIntent(context, "com.syteria.publish.ui.activity.QZonePublishMoodActivity", 0);
        intent.putExtra("refer", refer);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("mine", mine);
        intent.putExtra("selectType", selectType);
        return intent;
    }

    /**
     * The intent of the feed detail page of feedsKey; url is the feed's detail url,
     * scrollToPraise opens it at the praise list, uin is the viewer.
     */
    public static Intent createDetailIntent(Context context, String url, String feedsKey, boolean scrollToPraise, long uin, boolean isVip) {
        Intent intent = createIntent(context, "com.syteria.detail.ui.activity.QzoneDetailActivity", 0);
        intent.putExtra("url", url);
        intent.putExtra("feedskey", feedsKey);
        intent.putExtra("key_srcoll_to_praise", scrollToPraise);
        intent.putExtra("uin", uin);
        intent.putExtra("isVip", isVip);
        return intent;
    }

    /**
     * The intent of the recommended video album page for a local photo event card: the card's
     * album type, its server config and its photo groups (VideoAlbumEventGroup, parcelable).
     */
    public static Intent createEventIntent(Context context, AlbumBannerInfo info) {
        Intent intent = createIntent(context, "com.syteria.misc.localphoto.ui.QzoneRecommendVideoAlbumActivity", 0);
        intent.putExtra(QzoneRecommendVideoAlbumActivity.KEY_EVENT_TYPE, info.albumType);
        intent.putExtra(QzoneRecommendVideoAlbumActivity.KEY_EVENT_CONFIG, info.config);
        if (info.tags != null) {
            intent.putParcelableArrayListExtra(QzoneRecommendVideoAlbumActivity.KEY_EVENT_GROUPS, info.tags);
        }
        return intent;
    }

    /**
     * The intent of an album's photo list; enterModel tells the list how it is entered (0 to view
     * the album).
     */
    public static Intent createAlbumIntent(Context context, cooperation.qzone.model.BusinessAlbumInfo album, int enterModel) {
        Intent intent = createIntent(context, "com.syteria.album.ui.activity.QZonePersonalPhotoListActivity", 0);
        intent.putExtra("key_personal_album_enter_model", enterModel);
        intent.putExtra("key_album_id", album.mAlbumId);
        intent.putExtra("key_album_owner_uin", album.mUin);
        intent.putExtra("key_album_name", album.mTitle);
        intent.putExtra("key_album_type", album.mAlbumType);
        return intent;
    }
}
