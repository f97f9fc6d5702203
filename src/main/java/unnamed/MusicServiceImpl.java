package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQQMusicService;
import com.syteria.music.IQusicListener;
import com.syteria.music.QQMusicManager;
import com.syteria.music.business.QusicService;
import com.tencent.mobileqq.music.SongInfo;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * The music service of QQMusicManager. Songs are played by the host's music player, which is not
 * part of the plug-in: play requests go nowhere and no state is reported (getState is null, which
 * the bars read as nothing playing). Listeners are kept by QusicService.
 */
public class MusicServiceImpl implements IQQMusicService {
    final QQMusicManager manager;
    private int playMode;

    public MusicServiceImpl(QQMusicManager manager) {
        this.manager = manager;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void addListener(IQusicListener listener) {
        QusicService.getInstance().addListener(listener, false);
    }

    @Override
    public void removeListener(IQusicListener listener) {
        QusicService.getInstance().removeListener(listener);
    }

    @Override
    public IQusicListener.StateWrapper getState() {
        return null;
    }

    @Override
    public IQusicListener.StateWrapper getStateInfo() {
        return null;
    }

    @Override
    public void setPlayMode(int mode) {
        playMode = mode;
    }

    @Override
    public void savePlayMode(int random, int auto, int loop) {
        setPlayMode(random);
    }

    @Override
    public void notifyPlayListChanged() {
    }

    @Override
    public void next() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void play() {
    }

    @Override
    public void playList(List songs, int startIndex, int playMode, long id, int type) {
        playListFrom(songs, startIndex, playMode, id, type, 0);
    }

    @Override
    public void playListFrom(List songs, int startIndex, int playMode, long id, int type, int source) {
    }

    @Override
    public void playSong(SongInfo song) {
    }

    @Override
    public void playSongWithInfo(SongInfo song, String first, String second, String third) {
    }

    @Override
    public void playStream(String first, String second, String third, String fourth, String fifth, String sixth) {
    }

    @Override
    public void playUrl(String first, String second, String third, String fourth, String fifth) {
    }

    @Override
    public void previous() {
    }

    @Override
    public void queueList(List songs, int startIndex, int playMode, long id, int type, int source) {
    }

    @Override
    public void queueSong(SongInfo song) {
    }

    @Override
    public void release() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void setProgress(int first, int second, int third) {
    }

    @Override
    public void stop() {
    }
}
