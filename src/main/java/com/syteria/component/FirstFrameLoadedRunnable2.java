/*
 * Records that the first frame of a drawable's animation resource has loaded, by putting TRUE
 * under its URL in the window's map, then invalidates the drawable so it redraws.
 */
package com.syteria.component;

import unnamed.FirstFrameLoadedListener;
import unnamed.PolymorphicLikeWindow2;

public class FirstFrameLoadedRunnable2 implements Runnable {
    final FirstFrameLoadedListener listener;

    public FirstFrameLoadedRunnable2(FirstFrameLoadedListener listener) {
        this.listener = listener;
    }

    public void run() {
        String animationResZipUrl = this.listener.drawable.getAnimationResZipUrl();
        PolymorphicLikeWindow2.getFirstFrameLoadedMaps(this.listener.window).put(animationResZipUrl, Boolean.TRUE);
        this.listener.drawable.invalidateSelf();
    }
}
