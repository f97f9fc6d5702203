package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IBackgroundMusicListener;
import com.syteria.music.IHotBannerDisplay;
import com.syteria.music.IQQMusicUI;
import com.syteria.music.IQusicListener;
import com.syteria.music.QQMusicManager;
import com.syteria.music.business.QusicService;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.music.ui.HomepageMusicPlayerBar;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * The music UI of QQMusicManager: builds the music bars and hands them their lists. The music
 * pages (album, song, playlist, search) belong to the host's music app, which is not part of the
 * plug-in, so no intent is built for them.
 */
public class MusicUiImpl implements IQQMusicUI {
    final QQMusicManager manager;
    private IBackgroundMusicListener backgroundListener;

    public MusicUiImpl(QQMusicManager manager) {
        this.manager = manager;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void addBackgroundListener(IBackgroundMusicListener listener) {
        backgroundListener = listener;
    }

    @Override
    public void removeBackgroundListener(IBackgroundMusicListener listener) {
        if (backgroundListener == listener) {
            backgroundListener = null;
        }
    }

    @Override
    public void addListener(IQusicListener listener) {
        QusicService.getInstance().addListener(listener, false);
    }

    @Override
    public Intent createAlbumIntent(long id, String title) {
        return null;
    }

    @Override
    public View createBannerView(Context context, IHotBannerDisplay display) {
        return new FriendMusicPlayerBar(context, display);
    }

    @Override
    public Intent createPlaylistIntent(String value) {
        return null;
    }

    @Override
    public Intent createSearchIntent(String value) {
        return null;
    }

    @Override
    public View createSongView(Context context, long id, int type) {
        return new HomepageMusicPlayerBar(context, id);
    }

    @Override
    public Intent createSongIntent(long id) {
        return null;
    }

    @Override
    public Intent createSongIntentWithTitle(long id, String title) {
        return null;
    }

    @Override
    public void showMusicPanel(View view, List songs, boolean flag, int first, byte firstByte, byte secondByte, int second, int third, byte thirdByte) {
        updateMusicPanel(view, songs, flag, first, firstByte, secondByte, second, third, thirdByte);
    }

    /**
     * Gives a home-page bar its list: songs, whether it may play them, the song count, the pending
     * flag, the play mode, the start index and the voice type (1 radio).
     */
    @Override
    public void updateMusicPanel(View view, List songs, boolean flag, int first, byte firstByte, byte secondByte, int second, int third, byte thirdByte) {
        if (view instanceof HomepageMusicPlayerBar) {
            HomepageMusicPlayerBar bar = (HomepageMusicPlayerBar) view;
            HomepageMusicPlayerBar.setMusicType(bar, third);
            bar.loadMusicList(songs, flag, first, firstByte, secondByte, second, songs == null ? 0 : songs.size());
        }
    }
}
