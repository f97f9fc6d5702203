/*
 * Draws an animation centred on a chosen point, either a particle effect driven by MSG_FRAME
 * messages or a zip frame animation, plus a counter built from digit images in a child
 * MultiPicView. setAnimationRes points two zip loaders at the effect path and the combo picture
 * path, reloading only when a path changed or was never loaded. play and playZip act only once
 * mIsFeatureLoaded is true, and the Runnables posted from loader listeners call loadFrames, play,
 * playZip or showCombo back on this view. setComboCount picks digit images from the combo loader's
 * frames through bindDigits, and each image callback stores its drawable and calls refreshCombo.
 * stop cancels playback and hides the view, and setScrollBy shifts all drawing by an accumulated
 * offset.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;
import cooperation.qzone.zipanimate.ZipDrawableLoader;
import cooperation.qzone.zipanimate.ZipLoadedListener;

import java.util.List;

import com.syteria.util.ViewUtils;
import unnamed.FeedGlobalEnv2;
import com.tencent.component.media.image.ImageLoader;
import unnamed.ParticleDrawer;
import unnamed.PraiseAnimationEndHideListener;
import unnamed.PraiseAnimationHandler;
import unnamed.PraiseAnimationNoopListener;
import unnamed.PraiseAvatarLoadListener;
import unnamed.PraiseBackgroundLoadListener;
import unnamed.PraiseBadgeLoadListener;
import unnamed.PraiseEmojiLoadListener;
import unnamed.PraiseFirstFrameLoadedListener;
import unnamed.PraiseFrameLoadedListener;
import unnamed.PraiseIconLoadListener;
import unnamed.PraiseImageFieldListener;
import unnamed.PraiseImageLoadBase;
import unnamed.PraiseOvershootInterpolator;
import unnamed.PraiseZipLoadedFlagListener;
import unnamed.PraiseZipLoadedListener;
import unnamed.PraiseZipSizeListener;
import unnamed.PraiseZipSizeUpdateListener;

public class CustomPraiseView extends FrameLayout {
    /**
     * Upper bound on how many particle frames loadFrames requests.
     */
    public static final int MAX_FRAME_COUNT = 50;

    /**
     * Milliseconds across which loadFrames spreads frame start times when the combo count is below
     * 20.
     */
    public static final int TOTAL_DURATION = 2000;

    /**
     * Selects ParticleDrawer drawing in play and onDraw; any other value takes the zip drawable
     * path.
     */
    public static final int TYPE_PARTICLE = 1;

    public static final int TYPE_ZIP = 0;

    /** 缩放比例 */
    public static final float SCALE = FeedGlobalEnv2.getInstance().getScreenWidthPx() / 720F;

    /** 逐帧刷新消息 */
    static final int MSG_FRAME = 1000;

    /** 飞花特效离combopraise图片位移，x轴*/
    static int OFFSET_X = ViewUtils.dpToPx(25.0F);

    /** 飞花特效离combopraise图片位移，y轴*/
    static int OFFSET_Y = ViewUtils.dpToPx(60.0F);

    /**
     * Uptime in ms when the current play started.
     */
    long mStartTime;

    /**
     * Centre of the animation before the scroll offset; also anchors the counter view through
     * OFFSET_X and OFFSET_Y.
     */
    public int mPosX;

    public int mPosY;

    /**
     * Frames per second; only positive values passed to setAnimationRes replace it, so 1000 /
     * mFrameRate in play never divides by zero.
     */
    public int mFrameRate = 30;

    private boolean mIsCanceled = false;

    /**
     * Drawn centred on the position in particle mode; stop clears it.
     */
    public Drawable mCenterDrawable;

    /**
     * Current combo count, capped at 99 by setComboCount; 1 or less hides the counter.
     */
    int mComboCounter = 1;

    public int mType = 0;

    /**
     * Identifies the loaded resource set; the six-argument setAnimationRes stops playback when a
     * different id arrives.
     */
    int mId;

    /**
     * Set by play and playZip and cleared by stop; onDraw and the posted Runnables do nothing
     * while it is false.
     */
    boolean mIsPlaying;

    public ParticleDrawer mParticle;

    /**
     * Loads the combo pictures; bindDigits matches digit file names against the paths of its
     * frames.
     */
    ZipDrawableLoader mPicLoader;

    /**
     * Loads the effect zip; loadFrames and play request particle frames from it.
     */
    ZipDrawableLoader mParticleLoader;

    /**
     * Counter pieces filled by the image callbacks; refreshCombo draws only when every piece
     * needed for the count is non-null.
     */
    public Drawable mXDrawable;

    public Drawable mTensDrawable;

    public Drawable mOnseDrawable;

    public Drawable mSingleComboBg;

    public Drawable mDoubleComboBg;

    /**
     * Whether the effect zip is ready; play, playZip, loadFrames and onDraw do nothing until it is
     * true, and a changed effect path clears it.
     */
    public boolean mIsFeatureLoaded;

    /**
     * Set by showCombo; setComboCount binds digit images only after it is true.
     */
    public boolean mIsComboLoaded;

    /**
     * Last effect path, compared with the next one to decide whether the loader must reload.
     */
    String mParticlePath;

    String mPicPath;

    /**
     * Created once and reused by later setAnimationRes calls.
     */
    ZipLoadedListener mPicLoadedListener;

    ZipLoadedListener mParticleLoadedListener;

    /**
     * Built on the first play with a count of 2 and reused afterwards.
     */
    AnimationSet mComboAnimation;

    private int mScrollX = 0;

    private int mScrollY = 0;

    /**
     * Created lazily on the first zip-mode play; its callback is this view, so its invalidations
     * reach invalidateDrawable.
     */
    ZipAnimationDrawable mZipAnim;

    /**
     * Bound to the main looper; carries MSG_FRAME ticks and the Runnables posted by
     * runOnMainThread.
     */
    public Handler animHandler = new PraiseAnimationHandler(this, Looper.getMainLooper());

    /**
     * Static accessors that expose the private scroll offset outside this class.
     */
    public static int readScrollX(CustomPraiseView customPraiseView) {
        return customPraiseView.mScrollX;
    }

    public static int readScrollY(CustomPraiseView customPraiseView) {
        return customPraiseView.mScrollY;
    }

    public CustomPraiseView(Context context) {
        super(context);
        initView();
    }

    public CustomPraiseView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
    }

    public CustomPraiseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    void initView() {
        // A ViewGroup skips onDraw by default, so this is needed for the animation to be drawn at
        // all.
        setWillNotDraw(false);
        // Starts hidden; play, playZip and stop switch visibility.
        setVisibility(View.GONE);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        invalidate();
    }

    public void cancel() {
        mIsCanceled = true;
    }

    public void setAnimationRes(String particlePath, String picsPath, int frameRate, int type, int id) {
        // Same as the six-argument form with isLoadFrame false.
        setAnimationRes(particlePath, picsPath, frameRate, type, id, false);
    }

    public void setAnimationRes(String particlePath, String picsPath, int frameRate, int type, int id, boolean isLoadFrame) {
        // Switching id stops the animation of the previous resource set first.
        if (mId != id) {
            stop();
        }
        mId = id;
        mType = type;
        // A new effect path clears the loaded flag so the check below reloads it.
        if (mParticlePath != null && !mParticlePath.equals(particlePath)) {
            mIsFeatureLoaded = false;
        }
        if (mParticleLoader == null) {
            mParticleLoader = new ZipDrawableLoader(getContext());
        }
        // The effect loader is released on every call of this variant, which the four-argument
        // variant does not do.
        mParticleLoader.release();
        mParticleLoader.setRecycleFlag(false);
        if (mParticleLoadedListener == null) {
            // The listener is created only once, so the isLoadFrame of the first call that creates
            // it is kept for later calls.
            mParticleLoadedListener = new PraiseZipLoadedListener(this, isLoadFrame);
        }
        mParticleLoader.setZipLoadedListener(mParticleLoadedListener);
        // Reloads when not yet loaded, on first use, or when the path differs.
        if (!mIsFeatureLoaded || mParticlePath == null || !mParticlePath.equals(particlePath)) {
            mParticleLoader.setDrawableData(particlePath, -1, true);
        }
        if (mPicPath != null && !mPicPath.equals(picsPath)) {
            mIsComboLoaded = false;
        }
        if (mPicLoader == null) {
            mPicLoader = new ZipDrawableLoader(getContext());
        }
        if (mPicLoadedListener == null) {
            mPicLoadedListener = new PraiseZipSizeListener(this);
        }
        mPicLoader.setZipLoadedListener(mPicLoadedListener);
        // Same reload rule as for the effect loader, applied to the combo pictures.
        if (!mIsComboLoaded || mPicPath == null || !mPicPath.equals(picsPath)) {
            mPicLoader.setDrawableData(picsPath, -1, false);
        }
        // Non-positive frame rates keep the previous rate.
        if (frameRate > 0) {
            mFrameRate = frameRate;
        }
        mParticlePath = particlePath;
        mPicPath = picsPath;
    }

    public void setAnimationRes(String particlePath, String picsPath, int frameRate, int type) {
        // Follows the same flow as the six-argument form but without the id check or release; both
        // variants create listeners only when null, so whichever runs first fixes the listener
        // types.
        mType = type;
        if (mParticlePath != null && !mParticlePath.equals(particlePath)) {
            mIsFeatureLoaded = false;
        }
        if (mParticleLoader == null) {
            mParticleLoader = new ZipDrawableLoader(getContext());
        }
        mParticleLoader.setRecycleFlag(false);
        if (mParticleLoadedListener == null) {
            mParticleLoadedListener = new PraiseZipLoadedFlagListener(this);
        }
        mParticleLoader.setZipLoadedListener(mParticleLoadedListener);
        if (!mIsFeatureLoaded || mParticlePath == null || !mParticlePath.equals(particlePath)) {
            mParticleLoader.setDrawableData(particlePath, -1, true);
        }
        if (mPicPath != null && !mPicPath.equals(picsPath)) {
            mIsComboLoaded = false;
        }
        if (mPicLoader == null) {
            mPicLoader = new ZipDrawableLoader(getContext());
        }
        if (mPicLoadedListener == null) {
            mPicLoadedListener = new PraiseZipSizeUpdateListener(this);
        }
        mPicLoader.setZipLoadedListener(mPicLoadedListener);
        if (!mIsComboLoaded || mPicPath == null || !mPicPath.equals(picsPath)) {
            mPicLoader.setDrawableData(picsPath, -1, false);
        }
        if (frameRate > 0) {
            mFrameRate = frameRate;
        }
        mParticlePath = particlePath;
        mPicPath = picsPath;
    }

    public void showCombo() {
        // Reached from the Runnables posted for the combo loader; binding the digits needs this
        // flag set first.
        mIsComboLoaded = true;
        ensureComboView();
        setComboCount(mComboCounter);
    }

    /** combo数相关 */
    boolean mShowComboView = true;

    /** combo数图片加载相关 */
    CustomPraiseView$MultiPicView mComboView;

    void ensureComboView() {
        // Created once and added as a child, placed OFFSET_X right of and OFFSET_Y above the show
        // position; setShowPos moves it later.
        if (mComboView == null) {
            mComboView = new CustomPraiseView$MultiPicView(getContext());
            LayoutParams cParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            cParam.leftMargin = mPosX + OFFSET_X;
            cParam.topMargin = mPosY - OFFSET_Y;
            cParam.gravity = Gravity.TOP;
            addView(mComboView, cParam);
        }
    }

    public void runOnMainThread(Runnable paramRunnable) {
        // Runs at once on the main thread, otherwise posts to animHandler so the view is only
        // touched on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.animHandler.post(paramRunnable);
        } else {
            paramRunnable.run();
        }
    }

    public void stop() {
        // Stops the counter animation and pending frame ticks; clearing mLoadingFrame makes the
        // next particle play request a first frame itself.
        if (mComboView != null) {
            mComboView.clearAnimation();
        }
        animHandler.removeMessages(MSG_FRAME);
        if (mParticle != null) {
            mParticle.reset();
        }
        mCenterDrawable = null;
        setVisibility(View.GONE);
        mIsPlaying = false;
        mLoadingFrame = false;
        if (mZipAnim != null) {
            mZipAnim.stop();
        }
    }

    public void setShowPos(int posX, int posY) {
        mPosX = posX;
        mPosY = posY;
        // Moving the anchor resets the scroll offset, so later setScrollBy deltas count from here.
        mScrollX = 0;
        mScrollY = 0;
        ensureComboView();
        LayoutParams cParam = (LayoutParams) mComboView.getLayoutParams();
        cParam.leftMargin = OFFSET_X + posX;
        cParam.topMargin = posY - OFFSET_Y;
        cParam.gravity = Gravity.TOP;
        mComboView.setLayoutParams(cParam);
    }

    /** 是否正在载入帧 */
    boolean mLoadingFrame;

    public void loadFrames(int comboCount) {
        // Set even when the effect is not loaded yet, so the posted Runnables call loadFrames
        // again once it is.
        mLoadingFrame = true;
        if (mIsFeatureLoaded) {
            ensureParticleDrawer();
            mParticle.reset();
            int unit = 100;
            // Spreads frames over TOTAL_DURATION for small counts: a count of 4 gives unit 500 and
            // start times 0, 500, 1000, 1500.
            if (comboCount < 20 && comboCount > 0) {
                unit = TOTAL_DURATION / comboCount;
            } else if (comboCount >= MAX_FRAME_COUNT) {
                comboCount = MAX_FRAME_COUNT;
            }
            int time = 0;
            for (int i = 0; i < comboCount; i++) {
                ensureParticleDrawer();
                // The frame index comes from the particle drawer given the loader's frame count,
                // and each listener receives its start time and the total count.
                mParticleLoader.loadFrame(mParticle.getFrame(mParticleLoader.getFrameCount()),
                                          new PraiseFrameLoadedListener(this, time, comboCount));
                time += unit;
            }
        }
    }

    public void play() {
        mIsPlaying = true;
        if (mIsFeatureLoaded) {
            if (mComboView != null) {
                // Keeps the counter hidden when it was disabled.
                if (!mShowComboView) {
                    mComboView.setVisibility(View.GONE);
                }
            }
            // A count of exactly 2 gets a pop-in: a scale from half size about the centre with an
            // overshoot interpolator while fading in, then a fade-out after a 1000 ms offset,
            // repeated once.
            if (mComboView != null && mComboCounter == 2 && mShowComboView) {
                mComboView.clearAnimation();
                if (mComboAnimation == null) {
                    mComboAnimation = new AnimationSet(false);
                    ScaleAnimation scaleAnimation = new ScaleAnimation(
                        0.5F, 1F, 0.5F, 1F,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F
                    );
                    scaleAnimation.setInterpolator(new PraiseOvershootInterpolator(this));
                    AlphaAnimation alphaIN = new AlphaAnimation(0F, 1F);
                    alphaIN.setDuration(135);
                    alphaIN.setFillAfter(true);
                    AlphaAnimation alphaOUT = new AlphaAnimation(1F, 0F);
                    alphaOUT.setStartOffset(1000);
                    alphaOUT.setDuration(135);
                    alphaOUT.setFillAfter(true);
                    mComboAnimation.addAnimation(scaleAnimation);
                    mComboAnimation.addAnimation(alphaIN);
                    mComboAnimation.addAnimation(alphaOUT);
                    mComboAnimation.setDuration(400);
                    mComboAnimation.setFillAfter(true);
                    mComboAnimation.setRepeatMode(Animation.RESTART);
                    mComboAnimation.setRepeatCount(1);
                }
                mComboView.startAnimation(mComboAnimation);
            }
            // Counts above 2 skip the pop and only fade out after one second.
            if (mComboView != null && mComboCounter > 2 && mShowComboView) {
                mComboView.clearAnimation();
                AlphaAnimation alphaOUT = new AlphaAnimation(1F, 0F);
                alphaOUT.setStartOffset(1000);
                alphaOUT.setDuration(135);
                alphaOUT.setFillAfter(true);
                mComboView.startAnimation(alphaOUT);
            }
            if (mType == TYPE_PARTICLE) {
                ensureParticleDrawer();
                // When loadFrames already queued frames, no extra first frame is requested.
                if (!mLoadingFrame) {
                    mParticleLoader.loadFrame(mParticle.getFrame(mParticleLoader.getFrameCount()),
                                              new PraiseFirstFrameLoadedListener(this));
                }
                mStartTime = SystemClock.uptimeMillis();
                // Removing pending ticks first leaves only one MSG_FRAME queued; the first tick
                // comes after one frame interval, e.g. 1000 / 30 = 33 ms.
                animHandler.removeMessages(MSG_FRAME);
                animHandler.sendEmptyMessageDelayed(MSG_FRAME, 1000 / mFrameRate);
                mIsPlaying = true;
                // -1 marks that no frame has been drawn yet in this run.
                mLastFrameIndex = -1;
                mLastFrame = -1;
                mLastFrameTime = -1;
                setVisibility(View.VISIBLE);
            } else {
                if (mZipAnim == null) {
                    mZipAnim = new ZipAnimationDrawable();
                    // This end listener is attached only when this method creates mZipAnim; if
                    // playZip created it first, its own listener stays.
                    mZipAnim.setAnimationListener(new PraiseAnimationEndHideListener(this));
                }
                mZipAnim.setAnimationRes(mParticlePath, mFrameRate);
                mZipAnim.setCallback(this);
                mZipAnim.setScale(SCALE);
                // Settings are reapplied on every play, since the effect path or frame rate may
                // have changed since the last run.
                mZipAnim.clearFirstFrame();
                mZipAnim.start();
                mIsPlaying = true;
                mLastFrameIndex = -1;
                mLastFrame = -1;
                mLastFrameTime = -1;
                mStartTime = SystemClock.uptimeMillis();
                setVisibility(View.VISIBLE);
            }
        }
    }

    public void playZip() {
        // Zip playback like the zip branch of play, but without counter animations and without
        // resetting mStartTime.
        mIsPlaying = true;
        if (mIsFeatureLoaded) {
            if (mZipAnim == null) {
                mZipAnim = new ZipAnimationDrawable();
                mZipAnim.setAnimationListener(new PraiseAnimationNoopListener(this));
            }
            mZipAnim.setAnimationRes(mParticlePath, mFrameRate);
            mZipAnim.setCallback(this);
            mZipAnim.setScale(SCALE);
            mZipAnim.clearFirstFrame();
            mZipAnim.start();
            mIsPlaying = true;
            mLastFrameIndex = -1;
            mLastFrame = -1;
            mLastFrameTime = -1;
            setVisibility(View.VISIBLE);
        }
    }

    /** 中间图 */
    PraiseImageLoadBase mCenterImageLoader;

    public void setParticleCenterDrawable(String path) {
        // The listener is created once and reused for every path.
        if (mCenterImageLoader == null) {
            mCenterImageLoader = new PraiseImageFieldListener(this);
        }
        loadDrawable(path, mCenterImageLoader);
    }

    public void setShowComboView(boolean showComboView) {
        // Disabling hides the counter at once; enabling shows nothing until setComboCount runs
        // again.
        mShowComboView = showComboView;
        if (mComboView != null && !mShowComboView) {
            mComboView.setVisibility(View.GONE);
        }
    }

    void loadDrawable(String path, ImageLoader.ImageLoadListener listener) {
        ImageLoader.Options imageLoadOptions = ImageLoader.Options.obtain();
        // Caching is enabled and ARGB_4444 uses two bytes per pixel, half of ARGB_8888.
        imageLoadOptions.cacheEnabled = true;
        imageLoadOptions.config = Bitmap.Config.ARGB_4444;
        Drawable drawable = ImageLoader.getInstance().load(path, listener, imageLoadOptions);
        // A drawable returned straight from load is passed to the listener here, so the callback
        // can run before this method returns.
        if (drawable != null) {
            listener.onImageLoaded(path, drawable, imageLoadOptions);
        }
    }

    /** combo相关图片 */
    PraiseImageLoadBase mXImageLoader;

    PraiseImageLoadBase mTensImageLoader;

    PraiseImageLoadBase mOnseImageLoader;

    PraiseImageLoadBase mSingleComboBgLoader;

    PraiseImageLoadBase mDoubleComboBgLoader;

    void initListeners() {
        // Each listener is created once; bindDigits calls this before any load.
        if (mXImageLoader == null) {
            mXImageLoader = new PraiseIconLoadListener(this);
        }
        if (mTensImageLoader == null) {
            mTensImageLoader = new PraiseBadgeLoadListener(this);
        }
        if (mOnseImageLoader == null) {
            mOnseImageLoader = new PraiseAvatarLoadListener(this);
        }
        if (mSingleComboBgLoader == null) {
            mSingleComboBgLoader = new PraiseEmojiLoadListener(this);
        }
        if (mDoubleComboBgLoader == null) {
            mDoubleComboBgLoader = new PraiseBackgroundLoadListener(this);
        }
    }

    int mFrameIndex = -1;

    /** 当前帧index */
    int mLastFrameIndex = -1;

    /** 当前帧index */
    int mLastFrame = -1;

    Paint mPaint = new Paint();

    /** combo数设置 */
    public void setComboCount(int comboCount) {
        // Counts above 99 become 99, so at most two digits are needed.
        mComboCounter = comboCount > 99 ? 99 : comboCount;
        if (!mShowComboView) {
            if (mComboView != null) {
                mComboView.setVisibility(View.GONE);
            }
        } else {
            ensureComboView();
            mComboView.clearDrawables();
            if (mIsComboLoaded) {
                // For a count of 1 or less the counter is hidden, yet bindDigits(2) still loads
                // the images used for a count of 2.
                if (mComboCounter <= 1) {
                    mComboView.setBackgroundDrawable(null);
                    mComboView.setVisibility(View.GONE);
                    bindDigits(2);
                } else {
                    mComboView.setVisibility(View.VISIBLE);
                    // Digits are cleared so refreshCombo waits for the new ones instead of drawing
                    // stale digits; mXDrawable and the backgrounds are kept.
                    mTensDrawable = null;
                    mOnseDrawable = null;
                    bindDigits(mComboCounter);
                }
            }
        }
    }

    void bindDigits(int num) {
        // Matches frame paths by substring: for num 23, paths with x.png go to the x listener,
        // 3.png to the ones listener, 2.png to the tens listener and bg2.png to the double
        // background, with the two bg names excluded from digit matches.
        List<ZipDrawableLoader.AnimationFrame> frames = mPicLoader.getFrames();
        initListeners();
        String singlePost = num % 10 + ".png";
        String singleBg = "bg1.png";
        String singleNum = num / 10 + ".png";
        String singleBgPost = "bg2.png";
        for (ZipDrawableLoader.AnimationFrame frame : frames) {
            // The else-if means a path containing x.png is never also treated as a ones digit.
            if (frame.path.contains("x.png")) {
                loadDrawable(frame.path, mXImageLoader);
            } else if (frame.path.contains(singlePost) && !frame.path.contains(singleBg) && !frame.path.contains(singleBgPost)) {
                loadDrawable(frame.path, mOnseImageLoader);
            }
            // For single digits the tens name is 0.png and goes unused; only bg1.png is loaded as
            // background.
            if (num >= 10) {
                if (frame.path.contains(singleNum) && !frame.path.contains(singleBg) && !frame.path.contains(singleBgPost)) {
                    loadDrawable(frame.path, mTensImageLoader);
                }
                if (frame.path.contains(singleBgPost)) {
                    loadDrawable(frame.path, mDoubleComboBgLoader);
                }
            } else if (frame.path.contains(singleBg)) {
                loadDrawable(frame.path, mSingleComboBgLoader);
            }
        }
    }

    public void refreshCombo() {
        // Relies on mComboView already existing, which setComboCount ensures before any load is
        // started.
        if (mComboCounter <= 1) {
            mComboView.clearDrawables();
        } else {
            // Each image callback lands here, and the early returns mean only the last missing
            // piece for the count actually fills the view.
            if (mComboCounter >= 10) {
                if (mDoubleComboBg == null) {
                    return;
                }
                if (mXDrawable == null) {
                    return;
                }
                if (mTensDrawable == null) {
                    return;
                }
                if (mOnseDrawable == null) {
                    return;
                }
                mComboView.setDrawables(mXDrawable, mTensDrawable, mOnseDrawable);
                mComboView.setBackgroundDrawable(mDoubleComboBg);
                // The child measures from its drawable list, so a new layout pass is needed for
                // the new sizes.
                mComboView.requestLayout();
                mComboView.invalidate();
                return;
            }
            if (mSingleComboBg == null) {
                return;
            }
            if (mXDrawable == null) {
                return;
            }
            if (mOnseDrawable == null) {
                return;
            }
            // Counts 2 to 9 show the x and the ones digit over the single background.
            mComboView.setDrawables(mXDrawable, mOnseDrawable);
            mComboView.setBackgroundDrawable(mSingleComboBg);
            mComboView.requestLayout();
            mComboView.invalidate();
        }
    }

    long mLastFrameTime = -1;

    /** 飞花组件 */
    public void ensureParticleDrawer() {
        // Created once; loadFrames, play and onDraw call this before using mParticle.
        if (mParticle == null) {
            mParticle = new ParticleDrawer(this);
        }
    }

    public void setScrollBy(int x, int y) {
        // Offsets accumulate: (5, 0) then (-2, 3) gives (3, 3) until setShowPos resets them.
        mScrollX += x;
        mScrollY += y;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children such as the counter move with the scroll offset; the reverse translate restores
        // the canvas.
        canvas.translate(mScrollX, mScrollY);
        super.dispatchDraw(canvas);
        canvas.translate(-mScrollX, -mScrollY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the effect is loaded and playback has started.
        if (!mIsFeatureLoaded || !mIsPlaying) {
            return;
        }
        // Applies the scroll offset to this view's own drawing as dispatchDraw does for children.
        canvas.translate(mScrollX, mScrollY);
        if (mType == TYPE_PARTICLE) {
            if (mCenterDrawable != null) {
                int w = mCenterDrawable.getIntrinsicWidth();
                int h = mCenterDrawable.getIntrinsicHeight();
                // The centre image is scaled and then centred on the position: 100 x 80 at SCALE
                // 1.5 gives bounds from mPosX - 75 to mPosX + 75 and mPosY - 60 to mPosY + 60.
                w *= SCALE;
                h *= SCALE;
                mCenterDrawable.setBounds(mPosX + -w / 2, mPosY + -h / 2, mPosX + w / 2, mPosY + h / 2);
                mCenterDrawable.draw(canvas);
            }
            ensureParticleDrawer();
            // The particle origin sits half of ParticleDrawer.offsetX to the left of the position
            // and a full offsetY above it.
            int x = mPosX - ParticleDrawer.offsetX / 2;
            int y = mPosY - ParticleDrawer.offsetY;
            canvas.translate(x, y);
            mParticle.draw(canvas);
            canvas.translate(-x, -y);
        } else if (mZipAnim != null) {
            int w = mZipAnim.getIntrinsicWidth();
            int h = mZipAnim.getIntrinsicHeight();
            // The zip frame is drawn at its intrinsic size centred on the position, and only once
            // it reports a positive width.
            if (w > 0) {
                mZipAnim.setBounds(mPosX + -w / 2, mPosY + -h / 2, mPosX + w / 2, mPosY + h / 2);
                mZipAnim.draw(canvas);
            }
        }
        // Undoes the scroll translate so it does not carry over into later drawing.
        canvas.translate(-mScrollX, -mScrollY);
    }
}
