/*
 * Callable that releases one media player for a BaseVideoManager and reports the result as a
 * Boolean, logging under the manager's tag.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import java.util.concurrent.Callable;

import mqq.app.MobileQQ;

public class MediaPlayerReleaser implements Callable {
    final BaseVideoManager manager;
    private final IBaseMediaPlayer player;

    /**
     * call only forwards to releasePlayer, so the same work can run through the Callable interface
     * or directly.
     */
    @Override
    public Object call() {
        return releasePlayer();
    }

    public MediaPlayerReleaser(BaseVideoManager manager, IBaseMediaPlayer player) {
        this.manager = manager;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.player = player;
    }

    public Boolean releasePlayer() {
        // A NullPointerException, such as one from a null player, is swallowed and still reaches
        // the success log and true. Any other exception is logged and yields false.
        try {
            this.player.release();
        } catch (NullPointerException e) {
        } catch (Exception e2) {
            PlayerUtils.log(5, BaseVideoManager.getLogTag(this.manager), PlayerUtils.formatException(e2));
            return false;
        }
        PlayerUtils.log(4, BaseVideoManager.getLogTag(this.manager), "media player released success");
        return true;
    }
}
