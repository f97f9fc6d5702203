/*
 * Records that the first frame of a drawable's animation resource has loaded, keyed by the
 * resource URL in the window's map, then invalidates the drawable so it redraws with that state.
 */
package com.syteria.component;

import unnamed.FirstFrameListener;
import unnamed.PolymorphicLikeWindow;

public class FirstFrameLoadedRunnable implements Runnable {
    final FirstFrameListener listener;

    public FirstFrameLoadedRunnable(FirstFrameListener listener) {
        this.listener = listener;
    }

    public void run() {
        String animationResZipUrl = this.listener.drawable.getAnimationResZipUrl();
        PolymorphicLikeWindow.getFirstFrameLoadedMap(this.listener.window).put(animationResZipUrl, Boolean.TRUE);
        this.listener.drawable.invalidateSelf();
    }
}
