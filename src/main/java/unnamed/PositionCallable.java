/*
 * Callable that returns the manager's current playback position as an Integer, or 0 when it cannot
 * be read.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import java.util.concurrent.Callable;

public class PositionCallable implements Callable {
    final BaseVideoManager manager;

    public PositionCallable(BaseVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call() {
        return this.getCurrentPosition();
    }

    public Integer getCurrentPosition() {
        Integer position;
        // A null wrapper or null player (NullPointerException), or a player in the wrong state
        // (IllegalStateException), yields 0 instead of an error.
        try {
            position = (int) this.manager.playerWrapper.getMediaPlayer().getCurrentPosition();
        } catch (NullPointerException e) {
            position = 0;
        } catch (IllegalStateException e) {
            position = 0;
        }

        return position;
    }
}
