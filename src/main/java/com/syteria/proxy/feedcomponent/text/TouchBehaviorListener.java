package com.syteria.proxy.feedcomponent.text;

/**
 * Told when a touch behavior (click, long press, ...) of the given type is recognised at x, y;
 * action is the MotionEvent action, or -1 when there is none. True means it was handled.
 */
public interface TouchBehaviorListener {
    boolean onInvoke(int type, float x, float y, int action);
}
