package com.syteria.module.feedcomponent.actionreport;

/**
 * What FeedScrollActionReport keeps between scroll ticks: the visible range of the list now and at
 * the last tick, the last points reported on the front and end feeds, the direction of the last
 * tick, the bottom edge last measured and when the scroll was marked.
 */
class VisibleFeedInfo {
    /** -1 while unknown. */
    int visibleStart = -1;
    int visibleEnd = -1;
    /** -1 until the first tick has copied the visible range. */
    int lastVisibleStart = -1;
    int lastVisibleEnd = -1;
    /** The last point (0 to 3) reported on the front feed; -1 for none yet. */
    int startCursor = -1;
    /** The same for the end feed. */
    int endCursor = -1;
    boolean scrollingDown;
    /** The previous bottom edge; -10000 for none. */
    int lastLocation = -10000;
    /** When markScrollStart ran; -1 for no scroll marked. */
    long markTime = -1L;
}
