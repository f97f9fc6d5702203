/*
 * Checks whether a VideoInfo4 can be played, returning a PlayerSupportStatus, and reports the
 * current support status.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.player.PlayerSupportStatus;

public abstract interface PlayerSupportProvider {
    public abstract PlayerSupportStatus checkSupport(VideoInfo4 paramVideoInfo4) ;

    public abstract PlayerSupportStatus getSupportStatus() ;
}
