package com.syteria.util.jump;

import android.app.Activity;
import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Jumps from the feeds into the plug-in's own album pages.
 */
public class QZoneJumpInternalManager {

    public QZoneJumpInternalManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Opens the photo list of the album albumId of ownerUin. anonymity and individualAlbum tell
     * what kind of album the feed showed; the photo list reads them from the album itself.
     */
    public static void jumpToAlbum(Activity activity, String albumId, Long ownerUin, String albumName, int anonymity, boolean individualAlbum) {
        Intent intent = new Intent().setClassName(activity, "com.syteria.album.ui.activity.QZonePersonalPhotoListActivity");
        intent.putExtra("key_personal_album_enter_model", 0);
        if (ownerUin != null) {
            intent.putExtra("key_album_owner_uin", ownerUin.longValue());
        }
        intent.putExtra("key_album_id", albumId);
        intent.putExtra("key_album_name", albumName);
        activity.startActivity(intent);
    }

    /**
     * Opens the album of a feed of photos the user was regarded in by unfamiliar users, between the
     * two picture ids the feed names.
     */
    public static void jumpToAlbum(Activity activity, String albumId, Long ownerUin, String albumName, int anonymity, long nextRegardPicId, long maxRegardPicId) {
        jumpToAlbum(activity, albumId, ownerUin, albumName, anonymity, false);
    }
}
