/*
 * Implements MediaPlayerCache by delegating obtainPlayer to CachedMediaPlayer.a and release to a
 * task run through ThreadUtils.a, while clear empties the players list after calling a_7 on each
 * entry.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.player.CachedMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.player.SimpleMediaPlayerCache$1;
import com.tencent.oskplayer.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaPlayerCacheImpl
        implements MediaPlayerCache {
    public static final String CACHE_NAME = "mpCache";
    private List players = new ArrayList();

    public MediaPlayerCacheImpl(int MAX_COUNT) {
    }

    @Override
    public CachedMediaPlayer obtainPlayer(int paramInt, boolean paramBoolean) {
        return CachedMediaPlayer.a(paramInt, "", paramBoolean);
    }

    @Override
    public void release(CachedMediaPlayer paramCachedMediaPlayer) {
        // Wraps the player and this cache in a SimpleMediaPlayerCache$1 task and passes it to
        // ThreadUtils.a under the name asyncReleaseMediaplayer.
        ThreadUtils.a(new SimpleMediaPlayerCache$1(this, paramCachedMediaPlayer), "asyncReleaseMediaplayer");
    }

    /**
     * Synchronized, so the walk over players and the final clear cannot interleave with another
     * synchronized call on this cache.
     */
    @Override
    public synchronized void clear() {
        Iterator localIterator = this.players.iterator();
        while (localIterator.hasNext()) {
            CachedMediaPlayer localCachedMediaPlayer = (CachedMediaPlayer) localIterator.next();
            localCachedMediaPlayer.a_7();
        }
        this.players.clear();
    }
}
