/*
 * Identifies which player is meant. getInstance lazily creates one static handle marked shared,
 * while forVideo makes a fresh handle on every call, marked bound and carrying the video. isShared
 * tells the two apart by the type field, which starts as TYPE_NONE until a factory sets it.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

/**
 * Handle to a player: it either belongs to the shared player object or to a video.
 */
public class PlayerHandle {
    final public static int TYPE_NONE = 0;
    final public static int TYPE_SHARED = 1;
    final public static int TYPE_BOUND = 2;

    public static PlayerHandle instance;
    int type = TYPE_NONE;

    /**
     * Synchronized so two first calls cannot each create a handle, and both get the one with
     * TYPE_SHARED.
     */
    public static synchronized PlayerHandle getInstance() {
        if(instance == null) {
            instance = new PlayerHandle();
            instance.type = TYPE_SHARED;
        }
        return instance;
    }
    public static PlayerHandle forVideo(BaseVideo toVideo) {
        PlayerHandle newInstance = new PlayerHandle();
        newInstance.type = TYPE_BOUND;
        newInstance.video = toVideo;
        return newInstance;
    }

    public boolean isShared() {
        return type == TYPE_SHARED;
    }

    public BaseVideo video;
}
