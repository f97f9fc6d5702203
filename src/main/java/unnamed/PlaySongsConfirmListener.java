/*
 * Confirm button of a play prompt. It stores the same mobile-network tip flag as the tip dialog's
 * confirm button, starts the player on the given songs with the given index, optionally adds the
 * songs to the play list, and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.business.QusicService;
import com.tencent.mobileqq.music.SongInfo;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class PlaySongsConfirmListener implements DialogInterface.OnClickListener {
    final boolean addToList;
    final int index;
    final QusicService service;
    final SongInfo[] songs;

    public PlaySongsConfirmListener(QusicService service, int index, SongInfo[] songs, boolean addToList) {
        super();
        this.service = service;
        this.index = index;
        this.songs = songs;
        this.addToList = addToList;
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This uses the same key the mobile-network tip confirm writes, so accepting here has the
        // same effect on that flag.
        LocalMultiProcConfig.putBool("qzbg_music_mobinet_tips", true);
        // playSongs receives the index and array exactly as passed to the constructor; neither is
        // checked here.
        QusicService.getPlayer(PlaySongsConfirmListener.this.service).playSongs(PlaySongsConfirmListener.this.index, PlaySongsConfirmListener.this.songs);
        // The play list is extended only when addToList was set, but playback starts either way.
        if(PlaySongsConfirmListener.this.addToList) {
            QusicService.addToPlayList(PlaySongsConfirmListener.this.service, PlaySongsConfirmListener.this.songs);
        }

        dialog.dismiss();
    }
}
