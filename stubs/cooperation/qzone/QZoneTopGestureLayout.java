// Stand-in for the host app (cooperation.qzone.QZoneTopGestureLayout): the host's root layout with a swipe-back gesture; the gesture is the host's, so here it only keeps the switches.
package cooperation.qzone;

public class QZoneTopGestureLayout extends com.tencent.mobileqq.activity.fling.TopGestureLayout {

    private static volatile boolean backEnabled = true;
    private static volatile boolean interceptEvent = true;

    /** Whether the swipe-back gesture closes the current screen. */
    public static void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    /** Whether the layout takes touch events for its gesture. */
    public static void shouldInterceptEvent(boolean intercept) {
        interceptEvent = intercept;
    }

    public QZoneTopGestureLayout(android.content.Context context) {
        super(context);
    }

    public QZoneTopGestureLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
