package com.syteria.common.activities.base;

import android.content.Context;
import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.QzonePluginProxyActivity;

import mqq.app.MobileQQ;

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
}
