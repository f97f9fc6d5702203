/*
 * Turns touches on a view into tug-of-war points. While not started, touches act only around the
 * target view: a tap inside it clicks it, and a mainly upward swipe elsewhere sends MSG_TUG_SCORE
 * to the handler. Between start and stop, each downward stroke by pointer id 0 or 1 scores a point
 * and is also counted in a per-second bucket for the first five seconds. tick hands out the points
 * gained since the previous tick, while getScore and getValues read the totals.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import com.syteria.util.ViewUtils;

public class TugWarTouchController implements View.OnTouchListener, ScoreSource
{
    private static final int MAX_POINTERS = 2;
    private static final int SECONDS_BUCKETS = 5;
    private static final String TAG = "TugWarRealPlayer";
    /**
     * One dp in pixels. A scoring stroke needs at least this distance, and a swipe before start
     * needs more than ten times it.
     */
    private static final float minSwipeDistance = ViewUtils.dp2px(1.0F);
    public static final int MSG_TUG_SCORE = 4387;
    private long startTime;
    /**
     * Held weakly; once the handler is gone, the swipe message is dropped.
     */
    private final WeakReference handlerRef;
    private boolean started;
    private boolean enabled;
    /**
     * Indexed by pointer id, so only ids 0 and 1 are tracked.
     */
    private boolean[] pointerDown = new boolean[2];
    private float[] pointerDownY = new float[2];
    private int score;
    /**
     * Slot n counts strokes finished between n and n+1 seconds after startTime.
     */
    private int[] scoreBuckets = new int[5];
    /**
     * Score at the previous tick, so tick can return just the gain.
     */
    private int lastReportedScore;
    private boolean swiping;
    /**
     * x and y of the down event that began a pre-start swipe.
     */
    private float[] downPosition = new float[2];
    private View targetView;

    /**
     * Registers as touchView's listener at once, but touches go unhandled until setEnabled(true),
     * because enabled starts false.
     */
    public TugWarTouchController(WeakReference handlerRef, View touchView, View targetView)
    {
        this.handlerRef = handlerRef;
        touchView.setOnTouchListener(this);
        this.targetView = targetView;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        boolean handled;
        // Returning false leaves the event unconsumed, so the view handles it itself.
        if (!this.enabled)
        {
            handled = false;
        }
        else if (!this.started)
        {
            // before the game starts: a tap on the target view clicks it, an upward swipe notifies the handler
            if (this.targetView.getVisibility() == 0)
            {
                // While the target view is not VISIBLE (visibility 0), events are still consumed
                // but nothing happens.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                {
                    int[] targetLocation = new int[2];
                    this.targetView.getLocationOnScreen(targetLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    RectF targetRect = new RectF(targetLocation[0], targetLocation[1], targetLocation[0] + this.targetView.getWidth(), targetLocation[1] + this.targetView.getHeight());
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // The rectangle is in screen coordinates; y is converted by adding the touch
                    // view's screen top, while x is compared unshifted.
                    if (targetRect.contains(x, viewLocation[1] + y))
                    {
                        this.targetView.performClick();
                    }
                    else
                    {
                        this.downPosition[0] = motionEvent.getX();
                        this.downPosition[1] = motionEvent.getY();
                        this.swiping = true;
                    }
                }
                else if ((motionEvent.getAction() == MotionEvent.ACTION_UP) && this.swiping)
                {
                    float upY = motionEvent.getY();
                    float dx = Math.abs(motionEvent.getX() - this.downPosition[0]);
                    float dy = this.downPosition[1] - upY;
                    // Example with 1 dp = 3 px: down at (100, 500) and up at (160, 450) give dy =
                    // 50 > 30 and dx / 3 = 20 < 50, so the message is sent.
                    if ((dy > 10.0F * minSwipeDistance) && (dy > dx / 3.0F))
                    {
                        Handler handler = (Handler)this.handlerRef.get();
                        if (handler != null)
                            handler.obtainMessage(4387).sendToTarget();
                    }
                    // Cleared whether or not the swipe counted, so an UP needs a fresh
                    // out-of-target DOWN before it can fire again.
                    this.swiping = false;
                }
            }
            // Every event is consumed while enabled and not started.
            handled = true;
        }
        else
        {
            // getActionIndex names the pointer that changed; MOVE events report index 0 and end in
            // the default branch.
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            // Ids 2 and above are consumed without effect, which keeps the two-slot arrays in
            // range.
            if (pointerId >= MAX_POINTERS)
            {
                handled = true;
            }
            else
            {
                int pointerIndex = motionEvent.findPointerIndex(pointerId);
                switch (motionEvent.getActionMasked())
                {
                // 0 and 5 are ACTION_DOWN and ACTION_POINTER_DOWN; 1 and 6 below are ACTION_UP and
                // ACTION_POINTER_UP.
                case 0:
                case 5:
                    this.pointerDown[pointerId] = true;
                    this.pointerDownY[pointerId] = motionEvent.getY(pointerIndex);
                    QZLog.i("TugWarRealPlayer", 4, "onTouch: down " + pointerId + " -> " + this.pointerDownY[pointerId]);
                    break;
                case 1:
                case 6:
                    // An up without a recorded down scores nothing, for example a finger that went
                    // down before start, since start clears pointerDown.
                    if (this.pointerDown[pointerId])
                    {
                        // a downward stroke of at least minSwipeDistance scores one point
                        float distance = motionEvent.getY(pointerIndex) - this.pointerDownY[pointerId];
                        if (distance >= minSwipeDistance)
                        {
                            QZLog.i("TugWarRealPlayer", "onTouch: get score " + pointerId);
                            this.score = (1 + this.score);
                            long elapsed = System.currentTimeMillis() - this.startTime;
                            // startTime must be on the System.currentTimeMillis clock. A stroke
                            // 2.7 s in lands in slot 2; from 5 s on, score still rises but no slot
                            // does.
                            if (elapsed < 5000L)
                            {
                                int second = (int)(elapsed / 1000L);
                                this.scoreBuckets[second]++;
                            }
                        }
                        else
                        {
                            QZLog.i("TugWarRealPlayer", 4, "onTouch: invalid move " + pointerId + " -> " + distance + " / " + minSwipeDistance);
                        }
                        this.pointerDown[pointerId] = false;
                    }
                    break;
                default:
                    QZLog.i("TugWarRealPlayer", 4, "onTouch: invalid action " + motionEvent.getAction());
                    break;
                }
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void start(long startTime)
    {
        // A second start while running is ignored, so the score and startTime of the current round
        // are kept.
        if (!this.started)
        {
            this.started = true;
            this.swiping = false;
            this.startTime = startTime;
            this.score = 0;
            this.lastReportedScore = 0;
            for (int i = 0; i < MAX_POINTERS; i++)
                this.pointerDown[i] = false;
            for (int j = 0; j < 5; j++)
                this.scoreBuckets[j] = 0;
        }
    }

    @Override
    public int tick(long time)
    {
        int delta;
        // Example: score 7 and lastReportedScore 4 return 3, and the next call returns 0 unless
        // more strokes have scored.
        if (this.lastReportedScore == this.score)
        {
            delta = 0;
        }
        else
        {
            delta = this.score - this.lastReportedScore;
            this.lastReportedScore = this.score;
        }
        return delta;
    }

    @Override
    public void stop()
    {
        // Score and buckets are kept, so getScore and getValues still read the finished round
        // until the next start.
        if (this.started)
            this.started = false;
    }

    /**
     * Disabling leaves a running round started; touches are simply no longer consumed.
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    @Override
    public int[] getValues()
    {
        // Returns a copy, so callers cannot change the buckets.
        return Arrays.copyOf(this.scoreBuckets, 5);
    }

    @Override
    public int getScore()
    {
        return this.score;
    }
}
