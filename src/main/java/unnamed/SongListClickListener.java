/*
 * Dialog button handler that records qzbg_music_mobinet_tips as true and plays the captured songs
 * from the given index. When restart is set, it also stores the songs as the service's playlist
 * after playback starts, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.tencent.mobileqq.music.SongInfo;

import cooperation.qzone.LocalMultiProcConfig;

class SongListClickListener implements DialogInterface.OnClickListener {
    final MusicService musicService;
    final int index;
    final SongInfo[] songs;
    final boolean restart;

    SongListClickListener(MusicService musicService, int index, SongInfo[] songs, boolean restart) {
        this.musicService = musicService;
        this.index = index;
        this.songs = songs;
        this.restart = restart;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LocalMultiProcConfig.putBool("qzbg_music_mobinet_tips", true);
        musicService.player.play(index, songs);
        if (restart) {
            MusicService.setPlaylist(musicService, songs);
        }
        dialog.dismiss();
    }
}
