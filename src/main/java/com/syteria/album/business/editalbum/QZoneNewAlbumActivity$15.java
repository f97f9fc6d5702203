/*
 * Collects the current permission state into a Bundle off the UI thread, then hands it to a
 * UI-thread runnable that opens the settings page. The bundle always has the permission code.
 * Depending on the album and the activity state, it may also carry the white-list uins with their
 * nicknames, the question and answer, or the raw settings JSON.
 */
package com.syteria.album.business.editalbum;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import com.syteria.feed.utils.UGCPrivType;
import com.syteria.proxy.feedcomponent.adapter.FeedDataNickNameHelper;

class QZoneNewAlbumActivity$15 implements Runnable {
    final QZoneNewAlbumActivity activity;

    QZoneNewAlbumActivity$15(QZoneNewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putInt("permission_code", this.activity.permissionCode);
        // The white list is sent only when settingRawJson is empty, and the raw JSON only when it
        // is non-empty, so one bundle never carries both.
        if (QZoneNewAlbumActivity.getAlbum(this.activity).album_white_list != null && QZoneNewAlbumActivity.getAlbum(this.activity).album_white_list.size() > 0 && TextUtils.isEmpty(this.activity.settingRawJson)) {
            ArrayList<String> uins = new ArrayList<>();
            ArrayList<String> nicknames = new ArrayList<>(uins.size());

            // Each entry yields one uin string and one nickname, so the two lists stay aligned by
            // index; a list of three uins gives three nicknames.
            for (Object uin : QZoneNewAlbumActivity.getAlbum(this.activity).album_white_list) {
                uins.add(String.valueOf(uin));
                nicknames.add(FeedDataNickNameHelper.getInstance().getNickName(String.valueOf(uin)));
            }

            bundle.putStringArrayList("uin_list", uins);
            bundle.putStringArrayList("key_nicknames", nicknames);
        }

        // Question and answer are added only in mode 1 with code 9999.
        if (QZoneNewAlbumActivity.getMode(this.activity) == 1 && this.activity.permissionCode == 9999) {
            bundle.putString("key_question", QZoneNewAlbumActivity.getAlbum(this.activity).albumquestion);
            bundle.putString("key_answer", QZoneNewAlbumActivity.getAlbum(this.activity).albumanswer);
        }

        if (UGCPrivType.isPartialFriendPriv(this.activity.permissionCode) && !TextUtils.isEmpty(this.activity.settingRawJson)) {
            bundle.putString("key_setting_raw_json", this.activity.settingRawJson);
        }

        this.activity.runOnUiThread(new QZoneNewAlbumActivity$15$1(this, bundle));
    }
}
