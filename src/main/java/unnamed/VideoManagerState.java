/*
 * Groups a manager with a counter, a flag and untyped slots for a listener, player cache, surface
 * and holder.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

public class VideoManagerState {
    final BaseVideoManager manager;

    int count;

    Object listener;
    Object playerCache;
    Object surface;
    Object holder;
    boolean flag;

    VideoManagerState(BaseVideoManager manager) {
        this.manager = manager;
    }
}
