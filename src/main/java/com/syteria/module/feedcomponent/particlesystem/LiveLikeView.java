/*
 * Animates bursts of bitmap particles over other content. startToShowPraise decides from a running
 * count whether to fire a burst, and addParticleInternal loads and caches a scaled bitmap per file
 * path. Each particle then either goes straight to the LiveLikeParticleManager or is parked in a
 * queue of future starts. A background loop in run, posted by startRender, moves due queued
 * particles into the manager, removes expired ones and updates the rest, then sends message 1 to a
 * Handler whose callback calls postInvalidate so onDraw paints them. Rendering only starts after
 * the first non-zero layout has set up the path points, and only while the window is visible.
 */
package com.syteria.module.feedcomponent.particlesystem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.syteria.module.feedcomponent.util.BitmapUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import com.syteria.util.ViewUtils;
import unnamed.FeedGlobalEnv;
import unnamed.FeedGlobalEnv2;
import unnamed.LogUtil;

public class LiveLikeView extends View implements Runnable {
    private static final boolean DEBUG_LOOP_TIME = false;
    public static final boolean HARDLINE_AVAILABLE;
    public static final int MAX_PARTICLE_SIZE = 20;
    public static final int MAX_QUEUE_ITEM_SIZE = 40;
    public static final int WILL_DROP_ITEM_SIZE = 15;
    public static final boolean DEBUG = false;
    private static final boolean FRAME_RESTRICT = true;
    private final String TAG;
    /**
     * Read from the "LiveSetting" config with a default of 8; startToShowPraise also falls back to
     * 8 when the value is not positive.
     */
    private final int TIME_INTERVAL;
    /**
     * Caps the number of particles in one burst; a non-positive value leaves the burst size at 10.
     */
    private final int MAX_COUNT;
    /**
     * Maps a resource file path to its already scaled bitmap, so each file is decoded once until
     * detachment clears the map.
     */
    private HashMap mBianpaoCachedBitmap;
    private HashMap mCachedBitmap;
    int mExtraBottom;
    int mExtraLeft;
    int mExtraRight;
    int mExtraTop;
    float mFps;
    private Paint mFpsPaint;
    private Handler mHandler;
    boolean mInited;
    Matrix mMatrix;
    private LiveLikeParticleManager mParticleManager;
    /**
     * Millisecond budget for one loop iteration, 1000 / mTargetFps; 50 fps gives 20 ms.
     */
    private int mPerFrameTime;
    private LiveLikeParticleManager$PointPositionHelper mPointPositionHelper;
    /**
     * Particles whose start lies in the future, kept in insertion order. Callers and the render
     * loop both touch it, so every access here synchronizes on the list itself.
     */
    private LinkedList mQueueList;
    Random mRandom;
    private int mTargetFps;
    boolean mVisible;
    private volatile boolean mCanvasLocked;
    /**
     * True while a render loop is wanted: startRender sets it before posting run, and stop,
     * detachment or the loop itself clear it.
     */
    private AtomicBoolean mRunning;
    private AtomicBoolean mHasStopped;
    /**
     * Refreshed from removeExpireParticles on each iteration and read in run's finally block to
     * decide whether the loop ends.
     */
    private volatile boolean mToStopLater;
    private boolean mShowFps;
    /**
     * Held for the whole of run, so a second posted run blocks until the first loop has exited.
     */
    private Object mLock;
    private boolean mShowAvailable;
    long mCostTime;
    int mSleepTime;
    float mLowFps;
    long startTime;
    private final int MSG_DRAW;
    /**
     * Bridges the background loop to the view: the loop only sends message 1, and this callback
     * turns it into postInvalidate.
     */
    private Handler.Callback mDrawCallback;

    public LiveLikeView(Context context) {
        super(context);
        this.TAG = "LiveLikeView";
        this.TIME_INTERVAL = FeedGlobalEnv.getInstance().getInt("LiveSetting", "LiveVideoPraiseTimeInterval", 8);
        this.MAX_COUNT = FeedGlobalEnv.getInstance().getInt("LiveSetting", "LiveVideoPraiseMaxCount", 10);
        this.mCanvasLocked = false;
        this.mRunning = new AtomicBoolean(false);
        this.mHasStopped = new AtomicBoolean(false);
        this.mToStopLater = false;
        this.mShowFps = false;
        this.mLock = new Object();
        this.mShowAvailable = false;
        this.mCostTime = 0L;
        this.mSleepTime = 0;
        this.mLowFps = 1000.0F;
        this.startTime = 0L;
        this.MSG_DRAW = 1;
        this.mDrawCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        LiveLikeView.this.postInvalidate();
                        break;
                }
                return true;
            }
        };
        // init runs last because it builds the Handler from mDrawCallback, which must already be
        // assigned.
        this.init((AttributeSet) null, 0);
    }

    public LiveLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.TAG = "LiveLikeView";
        this.TIME_INTERVAL = FeedGlobalEnv.getInstance().getInt("LiveSetting", "LiveVideoPraiseTimeInterval", 8);
        this.MAX_COUNT = FeedGlobalEnv.getInstance().getInt("LiveSetting", "LiveVideoPraiseMaxCount", 10);
        this.mCanvasLocked = false;
        this.mRunning = new AtomicBoolean(false);
        this.mHasStopped = new AtomicBoolean(false);
        this.mToStopLater = false;
        this.mShowFps = false;
        this.mLock = new Object();
        this.mShowAvailable = false;
        this.mCostTime = 0L;
        this.mSleepTime = 0;
        this.mLowFps = 1000.0F;
        this.startTime = 0L;
        this.MSG_DRAW = 1;
        this.mDrawCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        LiveLikeView.this.postInvalidate();
                        break;
                }
                return true;
            }
        };
        this.init(attrs, 0);
    }

    public LiveLikeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.TAG = "LiveLikeView";
        this.TIME_INTERVAL = FeedGlobalEnv.getInstance().getInt("LiveSetting", "LiveVideoPraiseTimeInterval", 8);
        this.MAX_COUNT = FeedGlobalEnv.getInstance().getInt("LiveSetting", "LiveVideoPraiseMaxCount", 10);
        this.mCanvasLocked = false;
        this.mRunning = new AtomicBoolean(false);
        this.mHasStopped = new AtomicBoolean(false);
        this.mToStopLater = false;
        this.mShowFps = false;
        this.mLock = new Object();
        this.mShowAvailable = false;
        this.mCostTime = 0L;
        this.mSleepTime = 0;
        this.mLowFps = 1000.0F;
        this.startTime = 0L;
        this.MSG_DRAW = 1;
        this.mDrawCallback = new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        LiveLikeView.this.postInvalidate();
                        break;
                }

                return true;
            }
        };
        this.init(attrs, defStyle);
    }

    public static void logR(String message) {
        LogUtil.info("LiveLikeSurfaceView", message);
    }

    public static void log(String message) {
        LogUtil.info("LiveLikeSurfaceView", message);
    }

    public static void logE(String message) {
        LogUtil.error("LiveLikeSurfaceView", message);
    }

    /**
     * Builds the caches, the queue and the particle manager. It also takes the manager's position
     * helper, which setUpBezierPoint configures later.
     */
    void init(AttributeSet attrs, int defStyle) {
        this.mCachedBitmap = new HashMap();
        this.mBianpaoCachedBitmap = new HashMap();
        this.mQueueList = new LinkedList();
        this.mParticleManager = new LiveLikeParticleManager();
        this.mPointPositionHelper = this.mParticleManager.getPositionHelper();
        this.mRandom = new Random(System.currentTimeMillis());
        this.mMatrix = new Matrix();
        // Waits for the first layout with a non-zero size, then removes itself so setup runs once.
        // It sets up the path points and sets mInited, which startRender requires.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int width = LiveLikeView.this.getWidth();
                int height = LiveLikeView.this.getHeight();
                if (width != 0 && height != 0) {
                    LiveLikeView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    LiveLikeView.this.setUpBezierPoint();
                    LiveLikeView.this.mInited = true;
                }

            }
        });
        // Margins handed to the position helper: 15 dp on the left, 40 dp on top, none on the
        // right or bottom.
        this.mExtraLeft = ViewUtils.dip2px(15.0F);
        this.mExtraRight = 0;
        this.mExtraTop = ViewUtils.dip2px(40.0F);
        this.mExtraBottom = 0;
        this.setTargetFps(50);
        // A Handler built from a callback binds to the looper of the thread running the
        // constructor, which is where postInvalidate is then called.
        this.mHandler = new Handler(this.mDrawCallback);
    }

    public void setShowAvailable(boolean value) {
        this.mShowAvailable = value;
    }

    public void setUpBezierPoint() {
        int width = this.getWidth();
        int height = this.getHeight();
        // A zero size is skipped because the points are laid out from the real dimensions; the
        // margins must reach the helper before adjustPointsArray uses them.
        if (width != 0 && height != 0) {
            this.mPointPositionHelper.setExtraLeft(this.mExtraLeft);
            this.mPointPositionHelper.setExtraRight(this.mExtraRight);
            this.mPointPositionHelper.setExtraTop(this.mExtraTop);
            this.mPointPositionHelper.setExtraBottom(this.mExtraBottom);
            this.mPointPositionHelper.adjustPointsArray(width, height);
        }

    }

    public void setTargetFps(int curTargetFps) {
        // Values outside 1..60 are ignored. The frame time uses integer division, so 60 fps gives
        // 16 ms rather than 16.67.
        if (curTargetFps > 0 && curTargetFps <= 60) {
            this.mTargetFps = curTargetFps;
            this.mPerFrameTime = 1000 / this.mTargetFps;
        }

    }

    public int getExtraLeft() {
        return this.mExtraLeft;
    }

    public int getExtraRight() {
        return this.mExtraRight;
    }

    public int getExtraTop() {
        return this.mExtraTop;
    }

    public int getExtraBottom() {
        return this.mExtraBottom;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawPraise(canvas);
    }

    public void startToShowPraise(ResourcePathGenerator generator, long count) {
        // Nothing is shown until setShowAvailable(true) has been called.
        if (generator != null && this.mShowAvailable) {
            int interval = this.TIME_INTERVAL > 0 ? this.TIME_INTERVAL : 8;
            // Fires at count 2 and at every interval after it. With the interval of 8 that means
            // counts 2, 10, 18 and so on; count 9 gives (9-2)%8 = 7 and is skipped.
            if (count == 2L || (count - 2L) % (long) interval == 0L) {
                int bianpaoCount = 10;
                if (this.MAX_COUNT > 0) {
                    bianpaoCount = Math.min(bianpaoCount, this.MAX_COUNT);
                }

                // Particle i is delayed by i*300 ms, so a burst of 10 spreads over 2.7 s. Particle
                // 0 has no delay, goes straight to the manager and starts the loop that later
                // drains the queued ones.
                for (int i = 0; i < bianpaoCount; ++i) {
                    // Each particle asks the generator for a fresh random path; a null or empty
                    // path is dropped by addParticleInternal.
                    this.addParticleDelay(generator.getResourcePath(), (long) (i * 300));
                }
            }
        }

    }

    public void addParticleDelay(String resourcePath, long startTime) {
        this.addParticleInternal(resourcePath, this.mPointPositionHelper.getRandomDurationTime(), false, startTime);
    }

    /**
     * Paths that are empty or name no existing file are dropped silently, as are files that fail
     * to decode.
     */
    private void addParticleInternal(String resourcePath, int duration, boolean straightLine, long startTime) {
        if (!TextUtils.isEmpty(resourcePath) && (new File(resourcePath)).exists()) {
            PraiseParticle particle = PraiseParticle.obtain();
            particle.bitmap = (Bitmap) this.mBianpaoCachedBitmap.get(resourcePath);
            if (particle.bitmap == null) {
                try {
                    Bitmap bitmap = BitmapUtil.decodeFileWithBuffer(resourcePath, null);
                    Matrix matrix = new Matrix();
                    // The decoded image is shrunk to 0.67 of its size once, and only that scaled
                    // copy is cached.
                    float scale = 0.67F;
                    matrix.postScale(scale, scale);
                    if (bitmap != null) {
                        particle.bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                } catch (OutOfMemoryError e) {
                    logE(String.format("addParticleInternal,load bitmap OutOfMemoryError:%s", e.getMessage()));
                    particle.bitmap = null;
                }

                if (particle.bitmap != null) {
                    this.mBianpaoCachedBitmap.put(resourcePath, particle.bitmap);
                }
            }

            if (particle.bitmap != null) {
                particle.isNetFile = true;
                particle.startTime = System.currentTimeMillis();
                particle.duration = (long) duration;
                particle.point = new Point(-1, -1);
                particle.type = this.mPointPositionHelper.randomType();
                // A positive delay shifts both times into the future and queues the particle. A
                // 600 ms delay with a 3000 ms duration starts at now+600 and ends at now+3600.
                if (startTime > 0L) {
                    particle.startTime = System.currentTimeMillis() + startTime;
                    particle.endTime = particle.startTime + (long) duration;
                    // Queued particles do not start the loop themselves; they are drained by a
                    // loop that is already running or one started later.
                    synchronized (this.mQueueList) {
                        this.mQueueList.add(particle);
                    }
                } else {
                    particle.endTime = particle.startTime + (long) duration;
                    this.mParticleManager.addParticle(particle);
                    // Starts a loop only if none is running; the flag is false so nothing is
                    // logged per particle.
                    this.startRender(false);
                }
            }

        }
    }

    /**
     * Called on every loop iteration to move particles whose start has come into the manager.
     */
    private void addDelayParticles() {
        synchronized (this.mQueueList) {
            if (this.mQueueList.size() > 0) {
                Iterator iter = this.mQueueList.iterator();
                long now = System.currentTimeMillis();

                while (iter.hasNext()) {
                    PraiseParticle particle = (PraiseParticle) iter.next();
                    // stop at the first queued particle that is not due yet
                    if (particle.startTime > now) {
                        return;
                    }

                    // Times are restamped at the moment of draining so the full duration plays. A
                    // particle due at t=1000 but drained at t=1015 ends at 1015 plus its duration.
                    particle.startTime = now;
                    particle.endTime = particle.startTime + particle.duration;
                    this.mParticleManager.addParticle(particle);
                    iter.remove();
                }
            }
        }
    }

    private void drawPraise(Canvas canvas) {
        // Records when the last frame was drawn; it is not the start time of any particle.
        this.startTime = System.currentTimeMillis();
        this.mParticleManager.drawParticles(canvas, this.mMatrix);
    }

    public void run() {
        synchronized (this.mLock) {
            while (this.mRunning.get()) {
                try {
                    // Cleared first so an exception before the removal step cannot end the loop on
                    // a stale value.
                    this.mToStopLater = false;
                    this.mCostTime = System.currentTimeMillis();
                    this.addDelayParticles();
                    this.mToStopLater = this.mParticleManager.removeExpireParticles();
                    this.mParticleManager.updateParticles();
                    if (this.mHandler != null) {
                        this.mHandler.sendEmptyMessage(1);
                    }

                    // Sleeps for what is left of the frame budget: with 20 ms per frame and 7 ms
                    // of work it sleeps 13 ms, and an over-budget frame does not sleep at all.
                    this.mSleepTime = this.mPerFrameTime - (int) (System.currentTimeMillis() - this.mCostTime);
                    if (this.mSleepTime > 0) {
                        try {
                            Thread.sleep((long) this.mSleepTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalArgumentException e) {
                    if (e != null) {
                        e.printStackTrace();
                        logE(String.format("Thread-Run,exception type=%s,details=%s:", new Object[]{e.getClass().getName(), e.getMessage()}));
                    }
                } catch (Exception e) {
                    if (e != null) {
                        e.printStackTrace();
                        logE(String.format("Thread-Run,exception type=%s,details=%s:", new Object[]{e.getClass().getName(), e.getMessage()}));
                    }
                } finally {
                    // Ends the loop after the iteration in which removeExpireParticles returned
                    // true. A new run must be posted through startRender to animate again.
                    if (this.mToStopLater) {
                        this.mRunning.set(false);
                    }

                }
            }

            log("Thread-Run==>>STOP");
        }
    }

    public void stop() {
        // Clearing mRunning makes the loop exit after its current iteration. Queued particles are
        // discarded, while those already in the manager stay there.
        this.mHasStopped.compareAndSet(false, true);
        this.mRunning.compareAndSet(true, false);
        synchronized (this.mQueueList) {
            this.mQueueList.clear();
        }
    }

    public void resume() {
        // Called when the window becomes visible, so an animation that was paused can continue if
        // anything remains to draw.
        this.mHasStopped.compareAndSet(true, false);
        this.startRender(true);
    }

    private void startRender(boolean log) {
        if (log) {
            log(String.format("startRender,mVisible=%s,mInited=%s", new Object[]{this.mVisible, this.mInited}));
        }

        // Needs a visible window, a finished layout setup, and at least one particle either queued
        // or active.
        if (this.mVisible && this.mInited && (this.mQueueList.size() != 0 || this.mParticleManager.getParticlesSize() != 0)) {
            if (!this.mRunning.get()) {
                // The flag is set before posting, so a second call arriving before run starts sees
                // it and posts nothing.
                this.mRunning.set(true);
                FeedGlobalEnv2.getInstance().postBackground(this);
            } else if (log) {
                log("startRender,can't start new, render thread already running");
            }
        }

    }

    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE. Any other value blocks new loops but does not end one already
        // running.
        this.mVisible = visibility == 0;
        log("onWindowVisibilityChanged " + this.mVisible);
        if (this.mVisible) {
            this.resume();
        }

    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop, then drops the cached bitmaps and the particle pool; stop also empties
        // the queue.
        this.mRunning.set(false);
        this.mCachedBitmap.clear();
        this.mBianpaoCachedBitmap.clear();
        PraiseParticle.clearRecyclePool();
        this.stop();
    }

    static {
        // Read once when the class loads, from the offline-mode setting.
        HARDLINE_AVAILABLE = FeedGlobalEnv2.getInstance().isOfflineMode();
    }
}
