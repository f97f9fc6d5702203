package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.HomepageMusicPlayerBar;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * Hands a loaded music list to the home-page bar from "RealTime_HandlerThread": list, pending flag,
 * play mode and start index are stored there, and a bar that is not on this page's music gets its
 * idle look back on its own thread.
 */
public class MusicListLoadTask implements Runnable {
    final HomepageMusicPlayerBar homepageBar;
    final byte pendingFlag;
    final byte playMode;
    final List musicList;
    final int size;
    final int index;
    final int songCount;

    public MusicListLoadTask(HomepageMusicPlayerBar homepageBar, byte pendingFlag, byte playMode, List musicList, int size, int index, int songCount) {
        this.homepageBar = homepageBar;
        this.pendingFlag = pendingFlag;
        this.playMode = playMode;
        this.musicList = musicList;
        this.size = size;
        this.index = index;
        this.songCount = songCount;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        HomepageMusicPlayerBar.setMusicList(homepageBar, musicList);
        HomepageMusicPlayerBar.setPendingFlag(homepageBar, pendingFlag);
        HomepageMusicPlayerBar.setPlayMode(homepageBar, playMode);
        // An index outside the list starts from the first song.
        HomepageMusicPlayerBar.setSongIndex(homepageBar, index >= 0 && index < size ? index : 0);
        if (!HomepageMusicPlayerBar.isCurrentEntry(homepageBar)) {
            homepageBar.post(new Runnable() {
                @Override
                public void run() {
                    HomepageMusicPlayerBar.refreshView(homepageBar);
                }
            });
        }
    }
}
