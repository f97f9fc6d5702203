// Stand-in for the spring animation library's spring driver (com.tencent.component.animation.rebound.BaseSpringSystem): advances the active springs on each display frame (Choreographer) until all rest.
package com.tencent.component.animation.rebound;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public class BaseSpringSystem {

    private final List<Spring> mActiveSprings = new ArrayList<Spring>();
    private boolean mRunning;
    private long mLastTime = -1;

    private final Choreographer.FrameCallback mFrame = new Choreographer.FrameCallback() {
        public void doFrame(long frameTimeNanos) {
            long now = SystemClock.uptimeMillis();
            long elapsed = mLastTime < 0 ? 16 : now - mLastTime;
            mLastTime = now;
            loop(Math.min(elapsed, 64) / 1000.0);
        }
    };

    public Spring createSpring() {
        return new Spring(this);
    }

    /** The library's shipped name for createSpring. */
    public Spring a_2() {
        return createSpring();
    }

    void activateSpring(Spring spring) {
        if (!mActiveSprings.contains(spring)) {
            mActiveSprings.add(spring);
        }
        if (!mRunning) {
            mRunning = true;
            mLastTime = -1;
            Choreographer.getInstance().postFrameCallback(mFrame);
        }
    }

    void deactivateSpring(Spring spring) {
        mActiveSprings.remove(spring);
    }

    private void loop(double deltaSeconds) {
        for (Spring spring : new ArrayList<Spring>(mActiveSprings)) {
            if (!spring.advance(deltaSeconds)) {
                mActiveSprings.remove(spring);
            }
        }
        if (mActiveSprings.isEmpty()) {
            mRunning = false;
        } else {
            Choreographer.getInstance().postFrameCallback(mFrame);
        }
    }
}
