// Stand-in for the spring animation library's spring (com.tencent.component.animation.rebound.Spring): a damped spring moving its value toward the end value (tension/friction physics, 1 ms steps); members also under the library's shipped names.
package com.tencent.component.animation.rebound;

import java.util.concurrent.CopyOnWriteArraySet;

public class Spring {

    private static final double STEP = 0.001;

    private final BaseSpringSystem mSystem;
    private final CopyOnWriteArraySet<SpringListener> mListeners = new CopyOnWriteArraySet<SpringListener>();
    private SpringConfig mConfig = SpringConfig.fromOrigamiTensionAndFriction(40, 7);
    private double mCurrentValue;
    private double mEndValue;
    private double mVelocity;
    private double mRestSpeedThreshold = 0.005;
    private double mRestDisplacementThreshold = 0.005;
    private boolean mWasAtRest = true;

    Spring(BaseSpringSystem system) {
        mSystem = system;
    }

    public Spring setSpringConfig(SpringConfig config) {
        mConfig = config;
        return this;
    }

    public Spring a(SpringConfig config) {
        return setSpringConfig(config);
    }

    public Spring addListener(SpringListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
        return this;
    }

    public Spring a(SpringListener listener) {
        return addListener(listener);
    }

    public double getCurrentValue() {
        return mCurrentValue;
    }

    public double b() {
        return getCurrentValue();
    }

    public double a_2() {
        return getCurrentValue();
    }

    public double getVelocity() {
        return mVelocity;
    }

    public double getEndValue() {
        return mEndValue;
    }

    public double c() {
        return getEndValue();
    }

    /** Jumps to the value and rests there. */
    public Spring setCurrentValue(double value) {
        mCurrentValue = value;
        mEndValue = value;
        mVelocity = 0;
        for (SpringListener listener : mListeners) {
            listener.a(this);
        }
        return this;
    }

    public Spring a(double value) {
        return setCurrentValue(value);
    }

    public Spring setEndValue(double endValue) {
        if (mEndValue == endValue && isAtRest()) {
            return this;
        }
        mEndValue = endValue;
        for (SpringListener listener : mListeners) {
            listener.d(this);
        }
        mSystem.activateSpring(this);
        return this;
    }

    public Spring b(double endValue) {
        return setEndValue(endValue);
    }

    public Spring setAtRest() {
        mEndValue = mCurrentValue;
        mVelocity = 0;
        mSystem.deactivateSpring(this);
        return this;
    }

    public Spring a_5() {
        return setAtRest();
    }

    public boolean isAtRest() {
        return Math.abs(mVelocity) <= mRestSpeedThreshold
                && (Math.abs(mEndValue - mCurrentValue) <= mRestDisplacementThreshold || mConfig.tension == 0);
    }

    /** Moves the spring on by the elapsed time; false once it rests. */
    boolean advance(double deltaSeconds) {
        boolean atRest = isAtRest();
        if (atRest && mWasAtRest) {
            return false;
        }
        if (mWasAtRest) {
            mWasAtRest = false;
            for (SpringListener listener : mListeners) {
                listener.b(this);
            }
        }
        int steps = Math.max(1, (int) Math.round(deltaSeconds / STEP));
        for (int i = 0; i < steps && !isAtRest(); i++) {
            double acceleration = mConfig.tension * (mEndValue - mCurrentValue) - mConfig.friction * mVelocity;
            mVelocity += acceleration * STEP;
            mCurrentValue += mVelocity * STEP;
        }
        atRest = isAtRest();
        if (atRest) {
            mCurrentValue = mEndValue;
            mVelocity = 0;
        }
        for (SpringListener listener : mListeners) {
            listener.a(this);
        }
        if (atRest) {
            mWasAtRest = true;
            for (SpringListener listener : mListeners) {
                listener.c(this);
            }
            return false;
        }
        return true;
    }
}
