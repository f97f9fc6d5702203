/*
 * Contract for obtaining CachedMediaPlayer instances by an int and a flag, handing them back
 * through release, and clearing all of them.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.player.CachedMediaPlayer;

public abstract interface MediaPlayerCache {
    public abstract CachedMediaPlayer obtainPlayer(int paramInt, boolean paramBoolean) ;

    public abstract void clear() ;

    public abstract void release(CachedMediaPlayer paramCachedMediaPlayer) ;
}
