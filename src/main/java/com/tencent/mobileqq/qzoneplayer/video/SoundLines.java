/*
 * Animated four-bar level indicator: a fixed-size view that draws four white bars of equal width
 * side by side, each reaching up from the bottom edge. Control runs through a Handler bound to one
 * HandlerThread that every instance shares. startAnimation and stopAnimation post messages 1 and
 * 2, and handleMessage then builds or retargets four springs on that thread. Each spring gets a
 * SoundLinesSpringListener holding this view and its bar index. setRectHeight moves a bar's top
 * edge and requests a throttled redraw through message 3, which ends in postInvalidate. The static
 * accessors at the end let outside code read and change each bar's level, frame counter and scale
 * table.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;

import mqq.app.MobileQQ;

import unnamed.SoundLinesSpringListener;

public class SoundLines extends View implements Handler.Callback {
    /**
     * Shared by all instances; the minimum gap between immediate redraw requests in setRectHeight,
     * set to 100 in the static block.
     */
    public static int invalidateIntervalMillis;
    /**
     * Fetched by the first init call and reused after that, so all views queue their messages on
     * the same looper.
     */
    private static HandlerThread sharedThread;
    private int level1;
    private int level2;
    private int level3;
    private int level4;
    private int frameCounter1;
    private int frameCounter2;
    private int frameCounter3;
    private int frameCounter4;
    /**
     * Five-entry tables, one per bar; this class only hands them out through the static getters.
     */
    private float[] scaleFactors1;
    private float[] scaleFactors2;
    private float[] scaleFactors3;
    private float[] scaleFactors4;
    private Handler handler;
    private Rect bar1Rect;
    private Rect bar2Rect;
    private Rect bar3Rect;
    private Rect bar4Rect;
    private Paint paint;
    private int topInset;
    private int viewWidth;
    private int viewHeight;
    private int barGap;
    private Spring spring1;
    /**
     * Value each spring is sent to on stop: 4 dp converted to pixels.
     */
    private final int restSize;
    private final int springMax;
    private final int springMin;
    private Spring spring2;
    private Spring spring3;
    private Spring spring4;
    /**
     * Starts at 0, so the first setRectHeight call is far past the interval and always posts a
     * redraw at once.
     */
    private long lastInvalidateTime;

    public SoundLines(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scaleFactors1 = new float[] { 0.3F, 0.8F, 0.38F, 0.64F, 0.18F };
        this.scaleFactors2 = new float[] { 0.4F, 0.8F, 0.39F, 0.91F, 0.46F };
        this.scaleFactors3 = new float[] { 0.64F, 0.9F, 0.5F, 0.8F, 0.82F };
        this.scaleFactors4 = new float[] { 0.46F, 1.0F, 0.4F, 0.8F, 0.4F };
        this.restSize = FeedVideoEnv.dpToPx(4.0F);
        this.springMax = 100;
        this.springMin = 40;

        init(context);
    }

    public SoundLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleFactors1 = new float[] { 0.3F, 0.8F, 0.38F, 0.64F, 0.18F };
        this.scaleFactors2 = new float[] { 0.4F, 0.8F, 0.39F, 0.91F, 0.46F };
        this.scaleFactors3 = new float[] { 0.64F, 0.9F, 0.5F, 0.8F, 0.82F };
        this.scaleFactors4 = new float[] { 0.46F, 1.0F, 0.4F, 0.8F, 0.4F };
        this.restSize = FeedVideoEnv.dpToPx(4.0F);
        this.springMax = 100;
        this.springMin = 40;

        init(context);
    }

    public SoundLines(Context context) {
        super(context);
        if (NotDoVerifyClasses.doVerifyClasses) {
            MobileQQ.class.getName();
        }
        this.scaleFactors1 = new float[] { 0.3F, 0.8F, 0.38F, 0.64F, 0.18F };
        this.scaleFactors2 = new float[] { 0.4F, 0.8F, 0.39F, 0.91F, 0.46F };
        this.scaleFactors3 = new float[] { 0.64F, 0.9F, 0.5F, 0.8F, 0.82F };
        this.scaleFactors4 = new float[] { 0.46F, 1.0F, 0.4F, 0.8F, 0.4F };
        this.restSize = FeedVideoEnv.dpToPx(4.0F);
        this.springMax = 100;
        this.springMin = 40;

        init(context);
    }

    /**
     * Every constructor calls this last, after the final fields are assigned.
     */
    public void init(Context context) {
        if (sharedThread == null) {
            sharedThread = BaseVideoCoverUtils.getInstance().getHandlerThread();
        }
        // The view itself is the callback, so handleMessage runs on the shared background thread,
        // not the UI thread.
        this.handler = new Handler(sharedThread.getLooper(), this);

        this.topInset = FeedVideoEnv.dpToPx(15.0F);
        this.viewWidth = FeedVideoEnv.dpToPx(20.0F);
        this.viewHeight = FeedVideoEnv.dpToPx(13.0F);

        int rectWidth = FeedVideoEnv.dpToPx(3.0F);
        this.barGap = FeedVideoEnv.dpToPx(1.0F);

        // Each bar starts with top 0, i.e. at full height, until setRectHeight moves it.
        this.bar1Rect = new Rect(0, 0, rectWidth, this.viewHeight);
        this.bar2Rect = new Rect(0, 0, rectWidth, this.viewHeight);
        this.bar3Rect = new Rect(0, 0, rectWidth, this.viewHeight);
        this.bar4Rect = new Rect(0, 0, rectWidth, this.viewHeight);

        this.paint = new Paint();
        // -1 as an ARGB int is opaque white; the background is set to transparent below.
        this.paint.setColor(-1);

        setBackgroundColor(0);
    }

    /**
     * Ignores both measure specs: the view is always 20 by 13 dp.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing entirely if any rect or the paint is missing.
        if ((this.bar1Rect == null) || (this.bar2Rect == null) || (this.bar3Rect == null) || (this.bar4Rect == null) || (this.paint == null)) {
            return;
        }
        canvas.drawRect(this.bar1Rect, this.paint);
        // Translations accumulate, so each bar starts after the widths and gaps of the bars before
        // it. With 3 dp bars and a 1 dp gap, the bars start at x 0, 4, 8 and 12 dp, and the last
        // ends at 15 dp, inside the 20 dp width.
        canvas.translate(this.barGap + this.bar1Rect.width(), 0.0F);
        canvas.drawRect(this.bar2Rect, this.paint);
        canvas.translate(this.barGap + this.bar2Rect.width(), 0.0F);
        canvas.drawRect(this.bar3Rect, this.paint);
        canvas.translate(this.barGap + this.bar3Rect.width(), 0.0F);
        canvas.drawRect(this.bar4Rect, this.paint);
    }

    /**
     * Builds a spring from the SpringSystem with tension and friction passed through SpringConfig,
     * and attaches a listener that holds this view and bar index i.
     */
    private Spring createSpring(final int i, int tension, int friction) {
        SpringSystem springSystem = SpringSystem.a_3();
        return springSystem.a_2().a(SpringConfig.a(tension, friction)).a(new SoundLinesSpringListener(this, i));
    }

    /**
     * Index runs from 1 to 4, and Height is measured up from the bottom, so top = viewHeight -
     * Height: for a 39 px view, Height 30 gives top 9. An index outside 1 to 4 changes no bar but
     * still schedules a redraw.
     */
    public void setRectHeight(int index, int Height) {
        switch (index) { case 1:
            this.bar1Rect.top = (this.viewHeight - Height); break;
        case 2:
            this.bar2Rect.top = (this.viewHeight - Height); break;
        case 3:
            this.bar3Rect.top = (this.viewHeight - Height); break;
        case 4:
            this.bar4Rect.top = (this.viewHeight - Height); break; default:
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle: at most one redraw request per invalidateIntervalMillis. A change made inside
        // the window is drawn by a delayed redraw queued for the end of the window.
        if (currentTimeMillis - this.lastInvalidateTime > invalidateIntervalMillis) {
            this.handler.sendEmptyMessage(3);
            this.lastInvalidateTime = currentTimeMillis;
        } else if (!this.handler.hasMessages(3)) {
            // With the 100 ms interval: a call at t=0 posts at once. A later call at t=40, with
            // nothing pending, queues one for t=140. Calls before then add nothing, because
            // lastInvalidateTime is only updated on the immediate path.
            this.handler.sendEmptyMessageDelayed(3, invalidateIntervalMillis);
        }
    }

    public void startAnimation() {
        // Skips posting if a start is already queued; each start that is handled replaces all four
        // springs with new ones.
        if (!this.handler.hasMessages(1))
            this.handler.sendEmptyMessage(1);
    }

    public void stopAnimation()
    {
        // The stop is queued first, then pending start and redraw messages are dropped; a queued
        // stop stays in place.
        this.handler.sendEmptyMessage(2);
        this.handler.removeMessages(1);
        this.handler.removeMessages(3);
    }

    /**
     * Returning false lets the Handler's own handleMessage run afterwards as well.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            // Bars 1 and 3 use tension 79 and friction 12, bars 2 and 4 use 80 and 11; each spring
            // is passed 40 and then 100, the same values as springMin and springMax.
            this.spring1 = createSpring(1, 79, 12);
            this.spring1.a(40.0);
            this.spring1.b(100.0);
            this.spring2 = createSpring(2, 80, 11);
            this.spring2.a(40.0);
            this.spring2.b(100.0);
            this.spring3 = createSpring(3, 79, 12);
            this.spring3.a(40.0);
            this.spring3.b(100.0);
            this.spring4 = createSpring(4, 80, 11);
            this.spring4.a(40.0);
            this.spring4.b(100.0);
            break;
        case 2:
            // Does nothing until a start has been handled and all four springs exist.
            if ((this.spring1 != null) && (this.spring2 != null) && (this.spring3 != null) && (this.spring4 != null)) {
                this.spring1.a(this.restSize);
                this.spring1.b(this.restSize);
                this.spring2.a(this.restSize);
                this.spring2.b(this.restSize);
                this.spring3.a(this.restSize);
                this.spring3.b(this.restSize);
                this.spring4.a(this.restSize);
                this.spring4.b(this.restSize);
            }
            break;
        case 3:
            // Uses postInvalidate because this runs on the handler thread, not the UI thread.
            postInvalidate();
            break;
        default:
            break;
        }

        return false;
    }

    static  {
        invalidateIntervalMillis = 100;
    }

    /**
     * Static accessors that take the instance; each setter returns the value it stored.
     */
    public static int getLevel1(SoundLines lines) {
        return lines.level1;
    }

    public static int setLevel1(SoundLines lines, int value) {
        return lines.level1 = value;
    }

    public static float[] getScaleFactors1(SoundLines lines) {
        return lines.scaleFactors1;
    }

    public static int getLevel2(SoundLines lines) {
        return lines.level2;
    }

    public static int setFrameCounter1(SoundLines lines, int value) {
        return lines.frameCounter1 = value;
    }

    public static float[] getScaleFactors2(SoundLines lines) {
        return lines.scaleFactors2;
    }

    public static int getLevel3(SoundLines lines) {
        return lines.level3;
    }

    public static int setLevel2(SoundLines lines, int value) {
        return lines.level2 = value;
    }

    public static float[] getScaleFactors3(SoundLines lines) {
        return lines.scaleFactors3;
    }

    public static int getLevel4(SoundLines lines) {
        return lines.level4;
    }

    public static int setFrameCounter2(SoundLines lines, int value) {
        return lines.frameCounter2 = value;
    }

    public static float[] getScaleFactors4(SoundLines lines) {
        return lines.scaleFactors4;
    }

    public static int getFrameCounter1(SoundLines lines) {
        return lines.frameCounter1;
    }

    public static int setLevel3(SoundLines lines, int value) {
        return lines.level3 = value;
    }

    public static int getTopInset(SoundLines lines) {
        return lines.topInset;
    }

    public static int setFrameCounter3(SoundLines lines, int value) {
        return lines.frameCounter3 = value;
    }

    /**
     * Returns the counter's old value, then increments it.
     */
    public static int getAndIncrementFrameCounter1(SoundLines lines) {
        return lines.frameCounter1++;
    }

    public static int setLevel4(SoundLines lines, int value) {
        return lines.level4 = value;
    }

    public static int getFrameCounter2(SoundLines lines) {
        return lines.frameCounter2;
    }

    public static int setFrameCounter4(SoundLines lines, int value) {
        return lines.frameCounter4 = value;
    }

    public static int getAndIncrementFrameCounter2(SoundLines lines) {
        return lines.frameCounter2++;
    }

    public static int getFrameCounter3(SoundLines lines) {
        return lines.frameCounter3;
    }

    public static int getAndIncrementFrameCounter3(SoundLines lines) {
        return lines.frameCounter3++;
    }

    public static int getFrameCounter4(SoundLines lines) {
        return lines.frameCounter4;
    }

    public static int getAndIncrementFrameCounter4(SoundLines lines) {
        return lines.frameCounter4++;
    }
}
