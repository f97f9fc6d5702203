/*
 * Draws an animated focus reticle around a detected face on a transparent SurfaceView, or a
 * scrolling scan gradient while no face is present. setFaceData and updateFaceData take the last
 * face in the list and turn its box into a center point and a scale factor, using the canvasScale
 * set by updateCanvasScale. On the first face after start or loss they call setCoordinate, which
 * resets all geometry and posts frameRunnable once per frameDelays entry on the
 * face_focus_ui_thread handler. The animate methods, reached through the static helpers, each set
 * radii, alphas, angles or blur for a few frames, calling drawFrame per frame and sleeping between
 * frames. drawFrame locks the holder's canvas, clears it and paints either the scan or the reticle
 * from those shared fields.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.YTFace.model.FaceStatus;
import com.tencent.mobileqq.R;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.FocusThread;
import unnamed.FrameRunnable;
import unnamed.ScanThread;

public class FaceFocusAnimateSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String logTag = FaceFocusAnimateSurfaceView.class.getSimpleName();

    /**
     * Taken from getHolder in initPaintsAndHolder; drawFrame locks its canvas and posts it back
     * every frame.
     */
    private SurfaceHolder surfaceHolder;
    private Paint scanPaint;
    private BlurMaskFilter blurMaskFilter;
    /**
     * setCoordinate sets it to 0 while queuing the frame posts; incrementFrameIndex hands out the
     * value before adding one.
     */
    private int frameIndex;
    /**
     * Set to the last entry of faceDataList on each non-empty list, and kept between calls.
     */
    FaceStatus faceStatus;
    private FocusThread focusThread;
    private ScanThread scanThread;
    List faceDataList;
    private int offsetX;
    private int offsetY;
    /**
     * Set on the first empty face list and cleared when a face with points arrives. drawFrame
     * paints the scan instead of the reticle while it is set, and surfaceCreated uses it to choose
     * which thread to start again.
     */
    private boolean faceLost;
    /**
     * Reticle center in canvas pixels, before drawFaceFocus translates by offsetX and offsetY.
     * setCoordinate treats (0, 0) as no position.
     */
    private float centerX;
    private float centerY;
    /**
     * Set once initBlurMaskFilter has built blurMaskFilter and never cleared in this class, so the
     * filter keeps the radius it was first built with.
     */
    private boolean blurFilterCreated;
    /**
     * When true, drawFaceFocus draws both outer arcs in plain outerRingColor without the sweep
     * gradient. setBlurColorStep sets it and initPaintsAndHolder clears it.
     */
    private boolean solidOuterRing;

    private Paint outerRingPaint;
    private int outerRingStartColor;
    private int outerRingEndColor;
    private int outerRingColor;
    private int outerRingAlpha;
    /**
     * Current radius, animated as a fraction of outerRingFullRadius; for example, it is 1.04 times
     * full at the end of animateRingIn and 0.9 times full at the end of animateColorFade.
     */
    private float outerRingRadius;
    private float outerRingFullRadius;
    private float outerRingStrokeWidth;
    /**
     * Arc endpoints in degrees, measured clockwise from the positive x axis as Canvas.drawArc
     * takes them. They are never wrapped to 0–360; sweepAngle turns each start/end pair into a
     * sweep length.
     */
    private float firstArcStart;
    private float firstArcEnd;
    private float secondArcStart;
    private float secondArcEnd;

    private Paint trianglePaint;
    private int firstTriangleColor;
    private int secondTriangleColor;
    private float triangleSize;
    private float triangleFullSize;
    /**
     * Angular positions of the two triangles on the outer ring. initPaintsAndHolder puts each one
     * halfway across a gap between the two outer arcs.
     */
    private float firstTriangleAngle;
    private float secondTriangleAngle;
    private float firstTriangleX;
    private float firstTriangleY;
    private float secondTriangleX;
    private float secondTriangleY;

    private Paint sweepRingPaint;
    private int sweepRingColor;
    private int sweepRingAlpha;
    private float sweepRingRadius;
    private float sweepRingFullRadius;
    private float sweepRingStrokeWidth;
    private float sweepArc1Start;
    private float sweepArc1End;
    private float sweepArc2Start;
    private float sweepArc2End;

    /**
     * Upper bound, in pixels, on the face radius that updateFaceData uses to compute scale.
     */
    private float maxFocusRadius;
    private float innerRingRadius;
    /**
     * Only written in initPaintsAndHolder and printed in the updateFaceData log line.
     */
    private float innerBigCircleRadiusFix;
    private float innerRingFullRadius;

    private Paint innerThinArcPaint;
    private int innerThinArcColor;
    private int innerThinArcAlpha;
    private float innerThinArcStrokeWidth;
    private float thinArc1Start;
    private float thinArc1End;
    private float thinArc2Start;
    private float thinArc2End;
    private float thinArc3Start;
    private float thinArc3End;

    private Paint innerThickArcPaint;
    private int innerThickArcColor;
    private int innerThickArcAlpha;
    private float innerThickRingRadius;
    private float innerThickRingFullRadius;
    private float innerThickArcStrokeWidth;
    private float thickArc1Start;
    private float thickArc1End;
    private float thickArc2Start;
    private float thickArc2End;
    private float thickArc3Start;
    private float thickArc3End;

    private Paint haloPaint;
    private int haloColor;
    private int haloAlpha;
    private float haloRadius;
    private float haloFullRadius;
    private float haloStrokeWidth;
    private float haloFullStrokeWidth;

    private Paint centerArcPaint;
    private int centerArcColor;
    private int centerArcAlpha;
    private float centerArcRadius;
    private float centerArcFullRadius;
    private float centerArcStrokeWidth;
    private float centerArc1Start;
    private float centerArc1End;
    private float centerArc2Start;
    private float centerArc2End;
    private float centerArc3Start;
    private float centerArc3End;
    private float centerArc4Start;
    private float centerArc4End;

    private Paint centerDotPaint;
    private int centerDotColor;
    private int centerDotAlpha;
    private float centerDotRadius;
    private float centerDotFullRadius;

    /**
     * Animated by animateBlurIn and animateBlurOut. drawFaceFocus applies blurMaskFilter only
     * while this is nonzero, so it acts as the on/off switch for the blur.
     */
    private float blurRadius;
    private float blurFullRadius;
    /**
     * The scale the sizes were last rebuilt for. updateDimensions compares against it to decide
     * whether to rebuild sizes.
     */
    private float appliedScale;
    /**
     * Target canvas size from updateCanvasScale. drawScanGradient fills exactly this area and ties
     * the gradient's travel to its height.
     */
    private int canvasWidth;
    private int canvasHeight;

    /**
     * Size factor for the reticle relative to its dip design sizes. updateFaceData sets it;
     * applyScale and updateDimensions apply it.
     */
    private float scale = 1.0f;
    /**
     * Factor from face-box coordinates to canvas pixels; updateCanvasScale sets it and
     * updateFaceData uses it for both the center and the radius.
     */
    private float canvasScale = 1.0f;
    /**
     * Delays in milliseconds, one per post of frameRunnable in setCoordinate; there are 23
     * entries, so 23 posts are queued.
     */
    private long[] frameDelays = {0L, 34L, 32L, 134L, 34L, 32L, 34L, 32L, 34L, 32L, 34L, 32L, 336L, 866L, 200L, 134L, 200L,
            120L, 80L, 80L, 120L, 200L, 866L};
    /**
     * Target period for each frame of the multi-step animations. Each loop sleeps for whatever
     * remains of it after drawing, never less than zero.
     */
    private long frameInterval = 50L;
    private long shortFrameInterval = 10L;
    /**
     * Frame period used by the two-frame shrink, grow and restore steps.
     */
    private long bounceFrameInterval = 33L;
    /**
     * Milliseconds the scan gradient takes to travel one full canvas height.
     */
    private long scanPeriod = 2000L;
    /**
     * When false, a face loss starts no scan thread and drawFrame paints nothing over the cleared
     * canvas, so the view stays blank until a face returns.
     */
    private boolean scanAnimationEnabled = true;
    /**
     * Stays true until updateFaceData accepts a face. While it is true, the next accepted face
     * calls setCoordinate and replays the intro sequence.
     */
    boolean waitingForFace = true;
    /**
     * Built once per view and posted many times by setCoordinate; it is constructed with this
     * view.
     */
    private Runnable frameRunnable = new FrameRunnable(this);

    // Accessors used by the frame runnable and the animation threads.
    public static float getSweepRingFullRadius(FaceFocusAnimateSurfaceView view) {
        return view.sweepRingFullRadius;
    }

    /**
     * The decrease helpers apply a compound subtraction and return the field's new value; the
     * matching increase helpers add instead. Shifting start and end by the same delta keeps an
     * arc's sweepAngle unchanged.
     */
    public static float decreaseSecondArcStart(FaceFocusAnimateSurfaceView view, float delta) {
        return view.secondArcStart -= delta;
    }

    public static int getFrameIndex(FaceFocusAnimateSurfaceView view) {
        return view.frameIndex;
    }

    /**
     * The set helpers store the value and return the argument, so a caller can use the assignment
     * as an expression.
     */
    public static int setSweepRingAlpha(FaceFocusAnimateSurfaceView view, int sweepRingAlpha) {
        view.sweepRingAlpha = sweepRingAlpha;
        return sweepRingAlpha;
    }

    public static long getFrameInterval(FaceFocusAnimateSurfaceView view) {
        return view.frameInterval;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Each run helper calls one private phase method. Phases with several frames block the calling
     * thread for their whole length, because they sleep between frames.
     */
    public static void runAnimateRingIn(FaceFocusAnimateSurfaceView view) {
        view.animateRingIn();
    }

    public static long[] getFrameDelays(FaceFocusAnimateSurfaceView view) {
        return view.frameDelays;
    }

    public static float getOuterRingFullRadius(FaceFocusAnimateSurfaceView view) {
        return view.outerRingFullRadius;
    }

    public static float decreaseSecondArcEnd(FaceFocusAnimateSurfaceView view, float delta) {
        return view.secondArcEnd -= delta;
    }

    /**
     * Post-increment: returns frameIndex as it was before this call, so the first call after
     * setCoordinate yields 0 and leaves 1.
     */
    public static int incrementFrameIndex(FaceFocusAnimateSurfaceView view) {
        return view.frameIndex++;
    }

    public static int setCenterArcAlpha(FaceFocusAnimateSurfaceView view, int centerArcAlpha) {
        view.centerArcAlpha = centerArcAlpha;
        return centerArcAlpha;
    }

    public static long getShortFrameInterval(FaceFocusAnimateSurfaceView view) {
        return view.shortFrameInterval;
    }

    public static void runAnimateRingExpand(FaceFocusAnimateSurfaceView view) {
        view.animateRingExpand();
    }

    public static float getInnerRingFullRadius(FaceFocusAnimateSurfaceView view) {
        return view.innerRingFullRadius;
    }

    public static float decreaseFirstArcStart(FaceFocusAnimateSurfaceView view, float delta) {
        return view.firstArcStart -= delta;
    }

    public static int setCenterDotAlpha(FaceFocusAnimateSurfaceView view, int centerDotAlpha) {
        view.centerDotAlpha = centerDotAlpha;
        return centerDotAlpha;
    }

    public static void runAnimateInnerRingExpand(FaceFocusAnimateSurfaceView view) {
        view.animateInnerRingExpand();
    }

    public static float getTriangleFullSize(FaceFocusAnimateSurfaceView view) {
        return view.triangleFullSize;
    }

    public static float decreaseFirstArcEnd(FaceFocusAnimateSurfaceView view, float delta) {
        return view.firstArcEnd -= delta;
    }

    public static int setHaloAlpha(FaceFocusAnimateSurfaceView view, int haloAlpha) {
        view.haloAlpha = haloAlpha;
        return haloAlpha;
    }

    public static void runAnimateRingShrink(FaceFocusAnimateSurfaceView view) {
        view.animateRingShrink();
    }

    public static float decreaseFirstTriangleAngle(FaceFocusAnimateSurfaceView view, float delta) {
        return view.firstTriangleAngle -= delta;
    }

    public static int setInnerThinArcAlpha(FaceFocusAnimateSurfaceView view, int innerThinArcAlpha) {
        view.innerThinArcAlpha = innerThinArcAlpha;
        return innerThinArcAlpha;
    }

    public static void runAnimateSweepRadiusShrink(FaceFocusAnimateSurfaceView view) {
        view.animateSweepRadiusShrink();
    }

    public static float decreaseSecondTriangleAngle(FaceFocusAnimateSurfaceView view, float delta) {
        return view.secondTriangleAngle -= delta;
    }

    public static int setInnerThickArcAlpha(FaceFocusAnimateSurfaceView view, int innerThickArcAlpha) {
        view.innerThickArcAlpha = innerThickArcAlpha;
        return innerThickArcAlpha;
    }

    public static void runAnimateInnerRingShrink(FaceFocusAnimateSurfaceView view) {
        view.animateInnerRingShrink();
    }

    public static float increaseSweepArc1Start(FaceFocusAnimateSurfaceView view, float delta) {
        return view.sweepArc1Start += delta;
    }

    public static void runAnimateSweepRadiusGrow(FaceFocusAnimateSurfaceView view) {
        view.animateSweepRadiusGrow();
    }

    public static float increaseSweepArc1End(FaceFocusAnimateSurfaceView view, float delta) {
        return view.sweepArc1End += delta;
    }

    public static void runAnimateRingRestore(FaceFocusAnimateSurfaceView view) {
        view.animateRingRestore();
    }

    public static float increaseSweepArc2Start(FaceFocusAnimateSurfaceView view, float delta) {
        return view.sweepArc2Start += delta;
    }

    public static void runAnimateSweepRadiusRestore(FaceFocusAnimateSurfaceView view) {
        view.animateSweepRadiusRestore();
    }

    public static float increaseSweepArc2End(FaceFocusAnimateSurfaceView view, float delta) {
        return view.sweepArc2End += delta;
    }

    public static void runAnimateInnerRingRestore(FaceFocusAnimateSurfaceView view) {
        view.animateInnerRingRestore();
    }

    public static float increaseThinArc1Start(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thinArc1Start += delta;
    }

    public static void runHoldBeforeSpin(FaceFocusAnimateSurfaceView view) {
        view.holdBeforeSpin();
    }

    public static float increaseThinArc1End(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thinArc1End += delta;
    }

    public static void runHoldSpinStart(FaceFocusAnimateSurfaceView view) {
        view.holdSpinStart();
    }

    public static float increaseThinArc3Start(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thinArc3Start += delta;
    }

    public static void runAnimateRingSpin(FaceFocusAnimateSurfaceView view) {
        view.animateRingSpin();
    }

    public static float increaseThinArc3End(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thinArc3End += delta;
    }

    public static void runAnimateColorFade(FaceFocusAnimateSurfaceView view) {
        view.animateColorFade();
    }

    public static float increaseThinArc2Start(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thinArc2Start += delta;
    }

    public static void runAnimateBlurIn(FaceFocusAnimateSurfaceView view) {
        view.animateBlurIn();
    }

    public static float increaseThinArc2End(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thinArc2End += delta;
    }

    public static void runAnimateBlurOut(FaceFocusAnimateSurfaceView view) {
        view.animateBlurOut();
    }

    public static float increaseThickArc1Start(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thickArc1Start += delta;
    }

    public static void runHoldAfterBlur(FaceFocusAnimateSurfaceView view) {
        view.holdAfterBlur();
    }

    public static float increaseThickArc1End(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thickArc1End += delta;
    }

    public static void runHoldFocusedRing(FaceFocusAnimateSurfaceView view) {
        view.holdFocusedRing();
    }

    public static float increaseThickArc3Start(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thickArc3Start += delta;
    }

    public static void runHoldFocusedHalo(FaceFocusAnimateSurfaceView view) {
        view.holdFocusedHalo();
    }

    public static float increaseThickArc3End(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thickArc3End += delta;
    }

    public static void runHoldFocusedCenter(FaceFocusAnimateSurfaceView view) {
        view.holdFocusedCenter();
    }

    public static float increaseThickArc2Start(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thickArc2Start += delta;
    }

    public static void runHoldBeforeFocusThread(FaceFocusAnimateSurfaceView view) {
        view.holdBeforeFocusThread();
    }

    public static float increaseThickArc2End(FaceFocusAnimateSurfaceView view, float delta) {
        return view.thickArc2End += delta;
    }

    public static void runStartFocusThread(FaceFocusAnimateSurfaceView view) {
        view.startFocusThread();
    }

    public static float setSweepRingRadius(FaceFocusAnimateSurfaceView view, float sweepRingRadius) {
        view.sweepRingRadius = sweepRingRadius;
        return sweepRingRadius;
    }

    public static void runHoldAfterFocusThread(FaceFocusAnimateSurfaceView view) {
        view.holdAfterFocusThread();
    }

    public static float setOuterRingRadius(FaceFocusAnimateSurfaceView view, float outerRingRadius) {
        view.outerRingRadius = outerRingRadius;
        return outerRingRadius;
    }

    /**
     * Draws one frame from the current fields. Apart from painting, it changes only the center-arc
     * angles and the triangle position fields, which drawFaceFocus updates as it draws.
     */
    public static void runDrawFrame(FaceFocusAnimateSurfaceView view) {
        view.drawFrame();
    }

    public static float setInnerRingRadius(FaceFocusAnimateSurfaceView view, float innerRingRadius) {
        view.innerRingRadius = innerRingRadius;
        return innerRingRadius;
    }

    public static float setTriangleSize(FaceFocusAnimateSurfaceView view, float triangleSize) {
        view.triangleSize = triangleSize;
        return triangleSize;
    }

    /**
     * All three constructors end in initAttributes. This one passes no attributes, so the
     * media-overlay flag stays false; only this one also runs the NotDoVerifyClasses check.
     */
    public FaceFocusAnimateSurfaceView(Context context) {
        super(context);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        initAttributes(context, null);
    }

    public FaceFocusAnimateSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    public FaceFocusAnimateSurfaceView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initAttributes(context, attributeSet);
    }

    /**
     * Multiplies the current sizes in place, so a second call without a reset would compound the
     * scale. setCoordinate calls initPaintsAndHolder first to return them to unscaled dip values.
     * Example: a full radius of 185 px with scale 0.5 becomes 92.5 px. appliedScale is left
     * unchanged, so a later updateDimensions may rebuild the same values from the dip cache.
     */
    private void applyScale() {
        this.outerRingFullRadius *= this.scale;
        this.outerRingStrokeWidth *= this.scale;
        this.triangleFullSize *= this.scale;
        this.sweepRingFullRadius *= this.scale;
        this.sweepRingStrokeWidth *= this.scale;
        this.innerRingFullRadius *= this.scale;
        this.innerThinArcStrokeWidth *= this.scale;
        this.innerThickRingFullRadius *= this.scale;
        this.innerThickArcStrokeWidth *= this.scale;
        this.haloFullRadius *= this.scale;
        this.haloRadius *= this.scale;
        this.haloFullStrokeWidth *= this.scale;
        this.haloStrokeWidth *= this.scale;
        this.centerArcFullRadius *= this.scale;
        this.centerArcStrokeWidth *= this.scale;
        this.centerDotFullRadius *= this.scale;
        this.blurFullRadius *= this.scale;
    }

    /**
     * Recomputes sizes from the cached dip values times scale, rather than multiplying the current
     * ones, so repeated rebuilds never compound. appliedScale starts at 0, so the first call
     * rebuilds whenever scale is at least 0.02. Only the full sizes and the halo radius and stroke
     * change here; the current ring radii follow on the next animation step.
     */
    private void updateDimensions() {
        // Rebuild only when the scale moved by at least 0.02 since the last rebuild. Example:
        // 0.90 then 0.91 keeps the old sizes.
        if (Math.abs(this.appliedScale - this.scale) >= 0.02d) {
            this.outerRingFullRadius = FaceFocusAnimateSurfaceView$Dip2PxCache.dip92_5 * this.scale;
            this.outerRingStrokeWidth = FaceFocusAnimateSurfaceView$Dip2PxCache.dip5 * this.scale;
            this.triangleFullSize = FaceFocusAnimateSurfaceView$Dip2PxCache.dip6 * this.scale;
            this.sweepRingFullRadius = FaceFocusAnimateSurfaceView$Dip2PxCache.dip105_5 * this.scale;
            this.sweepRingStrokeWidth = FaceFocusAnimateSurfaceView$Dip2PxCache.dip1_5 * this.scale;
            this.innerRingFullRadius = FaceFocusAnimateSurfaceView$Dip2PxCache.dip77_5 * this.scale;
            this.innerThinArcStrokeWidth = FaceFocusAnimateSurfaceView$Dip2PxCache.dip1 * this.scale;
            this.innerThickRingFullRadius = FaceFocusAnimateSurfaceView$Dip2PxCache.dip77_5 * this.scale;
            this.innerThickArcStrokeWidth = FaceFocusAnimateSurfaceView$Dip2PxCache.dip1_5 * this.scale;
            this.haloFullRadius = FaceFocusAnimateSurfaceView$Dip2PxCache.dip77_5 * this.scale;
            this.haloRadius = FaceFocusAnimateSurfaceView$Dip2PxCache.dip77_5 * this.scale;
            this.haloFullStrokeWidth = FaceFocusAnimateSurfaceView$Dip2PxCache.dip30 * this.scale;
            this.haloStrokeWidth = FaceFocusAnimateSurfaceView$Dip2PxCache.dip30 * this.scale;
            this.centerArcFullRadius = FaceFocusAnimateSurfaceView$Dip2PxCache.dip16_5 * this.scale;
            this.centerArcStrokeWidth = FaceFocusAnimateSurfaceView$Dip2PxCache.dip1 * this.scale;
            this.centerDotFullRadius = FaceFocusAnimateSurfaceView$Dip2PxCache.dip1_5 * this.scale;
            this.blurFullRadius = FaceFocusAnimateSurfaceView$Dip2PxCache.dip10 * this.scale;
            // Updated only on a rebuild, so the next comparison is against the rebuilt scale.
            this.appliedScale = this.scale;
        }
    }

    /**
     * Reads index 0 of the FaceFocusAnim styleable as a boolean. It defaults to false when there
     * are no attributes or no array, and the TypedArray is recycled right after the read. The view
     * is always put on top with setZOrderOnTop; the flag only adds setZOrderMediaOverlay.
     */
    private void initAttributes(Context context, AttributeSet attributeSet) {
        boolean mediaOverlay = false;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FaceFocusAnim);
            if (obtainStyledAttributes != null) {
                mediaOverlay = obtainStyledAttributes.getBoolean(0, false);
                obtainStyledAttributes.recycle();
            }
        }
        setZOrderOnTop(true);
        if (mediaOverlay) {
            setZOrderMediaOverlay(true);
        }
        initPaintsAndHolder();
    }

    /**
     * Puts every size, angle, color and alpha back at its starting value and builds new Paint
     * objects, so calling it again returns the reticle to its initial pose. Sizes come straight
     * from ViewUtils.dip2px with no scale applied. blurRadius, blurMaskFilter, blurFilterCreated,
     * triangleSize and the current outer, sweep and inner ring radii are not reset here.
     */
    private void initPaintsAndHolder() {
        this.surfaceHolder = getHolder();
        this.surfaceHolder.setFormat(-2);
        this.surfaceHolder.addCallback(this);
        this.scanPaint = new Paint();
        // The shader set in drawScanGradient supplies the colors actually drawn, replacing the RGB
        // of this base color.
        this.scanPaint.setARGB(255, 0, 255, 0);
        this.scanPaint.setStrokeWidth(3.0f);
        this.outerRingFullRadius = ViewUtils.dip2px(92.5f);
        this.outerRingStrokeWidth = ViewUtils.dip2px(5.0f);
        // The first arc runs from 234° through 360 to 36° and the second from 54° to 216°.
        // sweepAngle gives 162° for each, leaving two 18° gaps, at 36–54 and 216–234.
        this.firstArcStart = 234.0f;
        this.firstArcEnd = 36.0f;
        this.secondArcStart = 54.0f;
        this.secondArcEnd = 216.0f;
        this.outerRingStartColor = Color.argb(255, 30, 255, 236);
        this.outerRingEndColor = Color.argb(255, 0, 191, 255);
        this.triangleFullSize = ViewUtils.dip2px(6.0f);
        // Midpoint of the 216–234 gap: (234 + 216) / 2 = 225°. The second triangle sits at (36 +
        // 54) / 2 = 45°, the middle of the other gap.
        this.firstTriangleAngle = (this.firstArcStart + this.secondArcEnd) / 2.0f;
        this.secondTriangleAngle = (this.firstArcEnd + this.secondArcStart) / 2.0f;
        this.firstTriangleColor = Color.argb(255, 30, 255, 236);
        this.secondTriangleColor = Color.argb(255, 0, 191, 255);
        this.outerRingColor = Color.argb(255, 0, 191, 255);
        this.outerRingAlpha = 255;
        this.sweepRingFullRadius = ViewUtils.dip2px(105.5f);
        this.sweepRingStrokeWidth = ViewUtils.dip2px(1.5f);
        // Sweep arcs: 160→290 is 130°, and 340→110 wraps to 360 + 110 − 340 = 130° as well, with
        // 50° gaps between them.
        this.sweepArc1Start = 160.0f;
        this.sweepArc1End = 290.0f;
        this.sweepArc2Start = 340.0f;
        this.sweepArc2End = 110.0f;
        this.sweepRingColor = -1;
        this.sweepRingAlpha = 102;
        this.maxFocusRadius = ViewUtils.dip2px(140.0f);
        this.innerRingFullRadius = ViewUtils.dip2px(77.5f);
        this.innerBigCircleRadiusFix = ViewUtils.dip2px(77.5f);
        this.innerThinArcStrokeWidth = ViewUtils.dip2px(1.0f);
        // Thin arcs: 32–138, 152–258 and 272–18 are each 106° long, with 14° gaps at 138–152,
        // 258–272 and 18–32.
        this.thinArc1Start = 32.0f;
        this.thinArc1End = 138.0f;
        this.thinArc3Start = 272.0f;
        this.thinArc3End = 18.0f;
        this.thinArc2Start = 152.0f;
        this.thinArc2End = 258.0f;
        this.innerThinArcColor = -1;
        this.innerThinArcAlpha = 76;
        this.innerThickRingFullRadius = ViewUtils.dip2px(77.5f);
        this.innerThickArcStrokeWidth = ViewUtils.dip2px(1.5f);
        // Thick arcs: 60–100, 180–220 and 300–340, each 40° long and spaced 120° apart.
        this.thickArc1Start = 60.0f;
        this.thickArc1End = 100.0f;
        this.thickArc3Start = 300.0f;
        this.thickArc3End = 340.0f;
        this.thickArc2Start = 180.0f;
        this.thickArc2End = 220.0f;
        this.innerThickArcColor = -1;
        this.innerThickArcAlpha = 255;
        this.haloRadius = ViewUtils.dip2px(77.5f);
        this.haloFullRadius = ViewUtils.dip2px(77.5f);
        this.haloFullStrokeWidth = ViewUtils.dip2px(30.0f);
        this.haloStrokeWidth = ViewUtils.dip2px(30.0f);
        this.haloColor = -1;
        // Matches the final value of animateRingExpand, where (int) 25.5 gives 25.
        this.haloAlpha = 25;
        this.centerArcFullRadius = ViewUtils.dip2px(16.5f);
        this.centerArcRadius = ViewUtils.dip2px(16.5f);
        this.centerArcStrokeWidth = ViewUtils.dip2px(1.0f);
        // Four center arcs of 84° each, at 3–87, 93–177, 183–267 and 273–357, with 6° gaps;
        // drawFaceFocus rotates them every frame.
        this.centerArc1Start = 183.0f;
        this.centerArc1End = 267.0f;
        this.centerArc2Start = 93.0f;
        this.centerArc2End = 177.0f;
        this.centerArc3Start = 273.0f;
        this.centerArc3End = 357.0f;
        this.centerArc4Start = 3.0f;
        this.centerArc4End = 87.0f;
        this.centerArcColor = -1;
        // Matches the final value of animateInnerRingExpand, where (int) 76.5 gives 76.
        this.centerArcAlpha = 76;
        this.centerDotFullRadius = ViewUtils.dip2px(1.5f);
        this.centerDotRadius = ViewUtils.dip2px(1.5f);
        this.centerDotColor = -1;
        this.centerDotAlpha = 255;
        this.blurFullRadius = ViewUtils.dip2px(10.0f);
        this.outerRingPaint = new Paint();
        this.outerRingPaint.setStrokeCap(Paint.Cap.ROUND);
        this.outerRingPaint.setAntiAlias(true);
        this.outerRingPaint.setStyle(Paint.Style.STROKE);
        this.outerRingPaint.setDither(true);
        this.trianglePaint = new Paint();
        this.trianglePaint.setStrokeCap(Paint.Cap.ROUND);
        this.trianglePaint.setAntiAlias(true);
        this.trianglePaint.setStyle(Paint.Style.FILL);
        this.trianglePaint.setDither(true);
        this.trianglePaint.setStrokeWidth(ViewUtils.dip2px(1.0f));
        this.sweepRingPaint = new Paint();
        this.sweepRingPaint.setStrokeCap(Paint.Cap.ROUND);
        this.sweepRingPaint.setAntiAlias(true);
        this.sweepRingPaint.setStyle(Paint.Style.STROKE);
        this.sweepRingPaint.setDither(true);
        this.innerThinArcPaint = new Paint();
        this.innerThinArcPaint.setStrokeCap(Paint.Cap.ROUND);
        this.innerThinArcPaint.setAntiAlias(true);
        this.innerThinArcPaint.setStyle(Paint.Style.STROKE);
        this.innerThinArcPaint.setDither(true);
        this.innerThickArcPaint = new Paint();
        this.innerThickArcPaint.setStrokeCap(Paint.Cap.ROUND);
        this.innerThickArcPaint.setAntiAlias(true);
        this.innerThickArcPaint.setStyle(Paint.Style.STROKE);
        this.innerThickArcPaint.setDither(true);
        this.haloPaint = new Paint();
        this.haloPaint.setStrokeCap(Paint.Cap.ROUND);
        this.haloPaint.setAntiAlias(true);
        this.haloPaint.setStyle(Paint.Style.STROKE);
        this.haloPaint.setDither(true);
        this.centerArcPaint = new Paint();
        this.centerArcPaint.setStrokeCap(Paint.Cap.ROUND);
        this.centerArcPaint.setAntiAlias(true);
        this.centerArcPaint.setStyle(Paint.Style.STROKE);
        this.centerArcPaint.setDither(true);
        this.centerDotPaint = new Paint();
        this.centerDotPaint.setStrokeCap(Paint.Cap.ROUND);
        this.centerDotPaint.setAntiAlias(true);
        this.centerDotPaint.setStyle(Paint.Style.FILL);
        this.centerDotPaint.setDither(true);
        // Cleared so the outer arcs use the sweep gradient again after a reset.
        this.solidOuterRing = false;
    }

    /**
     * The animation threads stop when the surface is destroyed and start again when it is
     * created. drawFrame skips drawing whenever lockCanvas returns no canvas.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A thread is started again only if one was created before, so a surface that appears
        // before any face data starts neither. The scan thread also needs scanAnimationEnabled.
        if (this.faceLost && this.scanAnimationEnabled && this.scanThread != null) {
            startScanThread();
        } else if (!this.faceLost && this.focusThread != null) {
            startFocusThread();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only signals the threads through setRunning(false) and does not wait for them. The
        // fields stay set, so surfaceCreated can tell which one to start again.
        if (this.focusThread != null) {
            this.focusThread.setRunning(false);
        }
        if (this.scanThread != null) {
            this.scanThread.setRunning(false);
        }
    }

    /**
     * (0, 0) counts as no position: the center is stored, but nothing is reset or scheduled.
     * Otherwise the geometry is reset and scaled by the current scale, and frameRunnable is posted
     * once for each of the 23 frameDelays entries, each delayed by its entry in milliseconds, on
     * the face_focus_ui_thread handler.
     */
    public void setCoordinate(float x, float y) {
        this.centerX = x;
        this.centerY = y;
        if (this.centerX != 0.0f || this.centerY != 0.0f) {
            initPaintsAndHolder();
            applyScale();
            for (int i = 0; i < this.frameDelays.length; i++) {
                this.frameIndex = 0;
                QzoneHandlerThreadFactory.getHandlerThread("face_focus_ui_thread").postDelayed(this.frameRunnable, this.frameDelays[i]);
            }
        }
    }

    /**
     * Keeps the caller's list reference as is and processes it at once; updateFaceData can later
     * reprocess the same list.
     */
    public void setFaceData(List list) {
        QZLog.print(logTag, 2, "setFaceData faceDataList = " + list);
        this.faceDataList = list;
        updateFaceData();
    }

    /**
     * An empty or null list marks the face lost. A list whose last entry has points moves and
     * rescales the reticle. A list whose last entry is null or has no points only replaces
     * faceStatus and changes nothing else.
     */
    public void updateFaceData() {
        if (this.faceDataList == null || this.faceDataList.size() <= 0) {
            // Any face accepted later will call setCoordinate and replay the intro sequence.
            this.waitingForFace = true;
            if (this.focusThread != null) {
                this.focusThread.setRunning(false);
            }
            // The switch to the scan and its single redraw happen only on the first empty list
            // after a face. Repeated empty lists just tell the focus thread to stop again and log.
            if (!this.faceLost) {
                this.faceLost = true;
                if (this.scanAnimationEnabled) {
                    startScanThread();
                }
                drawFrame();
            }
            QZLog.log(logTag, "lost the face data.");
            return;
        }
        // The last face in the list is the one that gets focused.
        Iterator iterator = this.faceDataList.iterator();
        while (iterator.hasNext()) {
            this.faceStatus = (FaceStatus) iterator.next();
        }
        // Only x, y, width and height are read from the face; xys just has to be non-empty.
        if (this.faceStatus != null && this.faceStatus.xys != null && this.faceStatus.xys.length > 0) {
            float right = this.faceStatus.x + this.faceStatus.width;
            float bottom = this.faceStatus.y + this.faceStatus.height;
            float left = this.faceStatus.x;
            float top = this.faceStatus.y;
            float faceHeight = bottom - top;
            float faceWidth = right - left;
            // Example: a 60 × 80 box has a diagonal of 100, so half is 50; with canvasScale 1.5
            // that becomes 75 px, which is kept unless maxFocusRadius is smaller.
            float diagonal = (float) Math.sqrt(faceHeight * faceHeight + faceWidth * faceWidth);
            float min = Math.min(this.maxFocusRadius, diagonal / 2.0f * this.canvasScale);
            // scale is that radius over the 85-dip reference. If dip2px(85) gave 170 px, 75 / 170
            // ≈ 0.441, and the 0.9 factor below makes it about 0.397.
            this.scale = min / ViewUtils.dip2px(85.0f);
            // Any quotient above 1000, including positive infinity from a zero divisor, falls back
            // to 1.0, which the next line turns into 0.9.
            if (this.scale > 1000.0f) {
                this.scale = 1.0f;
            }
            this.scale *= 0.9f;
            QZLog.print(logTag, 2, "scale = " + this.scale + ", trueRadius = " + min + ", mInnerBigCircleRadiusFix = " + this.innerBigCircleRadiusFix);
            // The scan thread is told to stop, then clearing faceLost switches drawFrame from the
            // gradient to the reticle.
            if (this.scanThread != null) {
                this.scanThread.setRunning(false);
            }
            this.faceLost = false;
            // The box midpoint is mapped to canvas pixels and pulled 2% toward the origin.
            // Example: x 100 with width 60 gives 130; with canvasScale 1.5 that is 195, and times
            // 0.98 it is 191.1.
            float faceCenterX = (right + left) / 2.0f * this.canvasScale * 0.98f;
            float faceCenterY = (bottom + top) / 2.0f * this.canvasScale * 0.98f;
            // Shifts of 5 dp or less on both axes leave the center where it is. A shift of more
            // than 5 dp on either axis moves both coordinates.
            if (Math.abs(this.centerX - faceCenterX) > ViewUtils.dpToPx(5.0f) || Math.abs(this.centerY - faceCenterY) > ViewUtils.dpToPx(5.0f)) {
                this.centerX = faceCenterX;
                this.centerY = faceCenterY;
            }
            // On the first face after start or loss, the center is set whatever the threshold says
            // and the intro is replayed, unless the new center is exactly (0, 0).
            if (this.waitingForFace) {
                setCoordinate(faceCenterX, faceCenterY);
            }
            this.waitingForFace = false;
        }
    }

    /**
     * Takes effect at the next face loss or the next drawFrame; it does not stop a scan thread
     * that is already running.
     */
    public void setAnimationEnabled(boolean enabled) {
        this.scanAnimationEnabled = enabled;
    }

    /**
     * canvasScale is the smaller of the width and height ratios, so the face image fits the canvas
     * on both axes. Example: a 1080 × 1920 canvas and a 1000 × 1000 image give ratios 1.08 and
     * 1.92, so 1.08. Casting to float before dividing avoids integer division.
     */
    public void updateCanvasScale(int offsetX, int offsetY, int canvasWidth, int canvasHeight, int width, int height) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.canvasScale = (float) canvasWidth / width;
        if (this.canvasScale > (float) canvasHeight / height) {
            this.canvasScale = (float) canvasHeight / height;
        }
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        QZLog.print(logTag, 2, "debug_ updateScaleIfNeeded w = " + width + ",h = " + height + ",getWidth = " + getWidth() + ",getHeight = " + getHeight() + ",canvasScale = " + this.canvasScale);
    }

    /**
     * Exceptions are printed and swallowed, so an animation loop that calls this keeps running.
     * The canvas is posted in finally only when it was actually locked.
     */
    private void drawFrame() {
        Canvas canvas = null;
        try {
            canvas = this.surfaceHolder.lockCanvas();
            if (canvas != null) {
                // CLEAR wipes the previous frame to fully transparent, so each frame is drawn from
                // scratch.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                if (this.faceLost) {
                    if (this.scanAnimationEnabled) {
                        drawScanGradient(canvas);
                    }
                } else {
                    drawFaceFocus(canvas);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                try {
                    this.surfaceHolder.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The position follows the wall clock, not a frame counter, so the sweep speed does not depend
     * on how often this runs. Example: canvasHeight 1000 and 500 ms into the 2000 ms period give
     * offset 250, so the gradient spans y −750 to 250 and REPEAT tiles it across the rest of the
     * canvas. The leading 1.0f makes the math float; without it, the long division would truncate.
     */
    private void drawScanGradient(Canvas canvas) {
        long currentTimeMillis = System.currentTimeMillis();
        float offset = 1.0f * this.canvasHeight * (currentTimeMillis % this.scanPeriod) / this.scanPeriod;
        LinearGradient linearGradient = new LinearGradient(0.0f, offset - this.canvasHeight, 0.0f, offset, new int[]{4841698, -2142838558}, null, Shader.TileMode.REPEAT);
        this.scanPaint.setShader(linearGradient);
        canvas.drawRect(0.0f, 0.0f, this.canvasWidth, this.canvasHeight, this.scanPaint);
    }

    /**
     * Hides every layer, then grows the outer ring and triangles over five frames to 1.04 times
     * full size while their alpha rises through 51, 102, 153, 204 and 255. Each sleep subtracts
     * the time spent drawing and never goes below zero, and there is no sleep after the last
     * frame.
     */
    private void animateRingIn() {
        this.outerRingAlpha = 0;
        this.sweepRingAlpha = 0;
        this.centerArcAlpha = 0;
        this.centerDotAlpha = 0;
        this.haloAlpha = 0;
        this.innerThinArcAlpha = 0;
        this.innerThickArcAlpha = 0;
        this.outerRingRadius = 0.0f;
        this.triangleSize = 0.0f;
        for (int i = 1; i <= 5; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.outerRingRadius = this.outerRingFullRadius * (i * 1.04f / 5.0f);
            this.triangleSize = this.triangleFullSize * (i * 1.04f / 5.0f);
            this.outerRingAlpha = (int) (255.0d * (i / 5.0d));
            drawFrame();
            if (i < 5) {
                try {
                    Thread.sleep(Math.max(0L, this.frameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Four frames grow the sweep ring from 0.26 to 1.04 times full size. Sweep alpha goes 25, 51,
     * 76, 102, halo alpha 6, 12, 19, 25, and center-dot alpha 63, 127, 191, 255.
     */
    private void animateRingExpand() {
        this.sweepRingRadius = 0.0f;
        for (int i = 1; i <= 4; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sweepRingRadius = this.sweepRingFullRadius * (1.04f * i / 4.0f);
            this.sweepRingAlpha = (int) (102.0d * (i / 4.0d));
            this.haloAlpha = (int) (25.5d * (i / 4.0d));
            this.centerDotAlpha = (int) (255.0d * (i / 4.0d));
            drawFrame();
            if (i < 4) {
                try {
                    Thread.sleep(Math.max(0L, this.frameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Four frames grow the inner ring from 0.26 to 1.04 times full size. Thin-arc and center-arc
     * alpha go 19, 38, 57, 76, and thick-arc alpha goes 63, 127, 191, 255.
     */
    private void animateInnerRingExpand() {
        this.innerRingRadius = 0.0f;
        this.innerThickRingRadius = 0.0f;
        for (int i = 1; i <= 4; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.innerRingRadius = this.innerRingFullRadius * (1.04f * i / 4.0f);
            this.innerThickRingRadius = this.innerThickRingFullRadius * (1.04f * i / 4.0f);
            this.innerThinArcAlpha = (int) (76.5d * (i / 4.0d));
            this.innerThickArcAlpha = (int) (255.0d * (i / 4.0d));
            this.centerArcAlpha = (int) (76.5d * (i / 4.0d));
            drawFrame();
            if (i < 4) {
                try {
                    Thread.sleep(Math.max(0L, this.frameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Two frames at bounceFrameInterval set the outer ring and triangles to 1.02 and then exactly
     * 1.00 times full size.
     */
    private void animateRingShrink() {
        for (int i = 1; i <= 2; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.outerRingRadius = this.outerRingFullRadius * (1.04f - i * 0.02f);
            this.triangleSize = this.triangleFullSize * (1.04f - i * 0.02f);
            drawFrame();
            if (i < 2) {
                try {
                    Thread.sleep(Math.max(0L, this.bounceFrameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Two frames set the sweep ring to 1.02 and then 1.00 times full size.
     */
    private void animateSweepRadiusShrink() {
        for (int i = 1; i <= 2; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sweepRingRadius = this.sweepRingFullRadius * (1.04f - i * 0.02f);
            drawFrame();
            if (i < 2) {
                try {
                    Thread.sleep(Math.max(0L, this.bounceFrameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The inner ring goes to 1.02 and then 1.00 while the outer ring and triangles push out to
     * 1.01 and then 1.02.
     */
    private void animateInnerRingShrink() {
        for (int i = 1; i <= 2; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.innerRingRadius = this.innerRingFullRadius * (1.04f - i * 0.02f);
            this.innerThickRingRadius = this.innerThickRingFullRadius * (1.04f - i * 0.02f);
            this.outerRingRadius = this.outerRingFullRadius * (i * 0.01f + 1.0f);
            this.triangleSize = this.triangleFullSize * (i * 0.01f + 1.0f);
            drawFrame();
            if (i < 2) {
                try {
                    Thread.sleep(Math.max(0L, this.bounceFrameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Two frames push the sweep ring out to 1.01 and then 1.02 times full size.
     */
    private void animateSweepRadiusGrow() {
        for (int i = 1; i <= 2; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sweepRingRadius = this.sweepRingFullRadius * (1.0f + i * 0.01f);
            drawFrame();
            if (i < 2) {
                try {
                    Thread.sleep(Math.max(0L, this.bounceFrameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The outer ring and triangles return to 1.01 and then 1.00 while the inner ring goes out to
     * 1.01 and then 1.02.
     */
    private void animateRingRestore() {
        for (int i = 1; i <= 2; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.outerRingRadius = this.outerRingFullRadius * (1.02f - i * 0.01f);
            this.triangleSize = this.triangleFullSize * (1.02f - i * 0.01f);
            this.innerRingRadius = this.innerRingFullRadius * (i * 0.01f + 1.0f);
            this.innerThickRingRadius = this.innerThickRingFullRadius * (i * 0.01f + 1.0f);
            drawFrame();
            if (i < 2) {
                try {
                    Thread.sleep(Math.max(0L, this.bounceFrameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Two frames return the sweep ring to 1.01 and then 1.00 times full size.
     */
    private void animateSweepRadiusRestore() {
        for (int i = 1; i <= 2; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sweepRingRadius = this.sweepRingFullRadius * (1.02f - i * 0.01f);
            drawFrame();
            if (i < 2) {
                try {
                    Thread.sleep(Math.max(0L, this.bounceFrameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Two frames return the inner ring to 1.01 and then 1.00 times full size.
     */
    private void animateInnerRingRestore() {
        for (int i = 1; i <= 2; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.innerRingRadius = this.innerRingFullRadius * (1.02f - i * 0.01f);
            this.innerThickRingRadius = this.innerThickRingFullRadius * (1.02f - i * 0.01f);
            drawFrame();
            if (i < 2) {
                try {
                    Thread.sleep(Math.max(0L, this.bounceFrameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void holdBeforeSpin() {
    }

    private void holdSpinStart() {
    }

    /**
     * Seventeen frames turn the outer arcs and triangles clockwise by 21.18° each, 360.06° in
     * total, while the sweep arcs turn back 180.03° and the thin and thick arcs 89.93°. Start and
     * end move together, so every sweepAngle stays the same; the angles are never wrapped and keep
     * growing across calls.
     */
    private void animateRingSpin() {
        for (int i = 1; i <= 17; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.secondArcStart += 21.18f;
            this.secondArcEnd += 21.18f;
            this.firstArcStart += 21.18f;
            this.firstArcEnd += 21.18f;
            this.firstTriangleAngle += 21.18f;
            this.secondTriangleAngle += 21.18f;
            this.sweepArc1Start -= 10.59f;
            this.sweepArc1End -= 10.59f;
            this.sweepArc2Start -= 10.59f;
            this.sweepArc2End -= 10.59f;
            this.thinArc1Start -= 5.29f;
            this.thinArc1End -= 5.29f;
            this.thinArc3Start -= 5.29f;
            this.thinArc3End -= 5.29f;
            this.thinArc2Start -= 5.29f;
            this.thinArc2End -= 5.29f;
            this.thickArc1Start -= 5.29f;
            this.thickArc1End -= 5.29f;
            this.thickArc3Start -= 5.29f;
            this.thickArc3End -= 5.29f;
            this.thickArc2Start -= 5.29f;
            this.thickArc2End -= 5.29f;
            drawFrame();
            if (i < 17) {
                try {
                    Thread.sleep(Math.max(0L, this.frameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the filter only once, with the blurRadius current at that moment, which in
     * animateBlurIn is a third of blurFullRadius. Later radius changes only switch the filter on
     * or off in drawFaceFocus. It also sets outerRingColor once, which setBlurColorStep may later
     * overwrite.
     */
    private void initBlurMaskFilter() {
        if (!this.blurFilterCreated) {
            this.blurMaskFilter = new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.SOLID);
            this.outerRingColor = -1;
            this.blurFilterCreated = true;
        }
    }

    /**
     * Steps 1 to 7 raise the red channel through 0, 170, 187, 204, 221, 238 and 255, with green
     * and blue fixed at 255. Any other step keeps the current color but still switches the outer
     * ring to solid.
     */
    private void setBlurColorStep(int currentStep) {
        this.solidOuterRing = true;
        if (currentStep == 1) {
            this.outerRingColor = Color.argb(255, 0, 255, 255);
        } else if (currentStep == 2) {
            this.outerRingColor = Color.argb(255, 170, 255, 255);
        } else if (currentStep == 3) {
            this.outerRingColor = Color.argb(255, 187, 255, 255);
        } else if (currentStep == 4) {
            this.outerRingColor = Color.argb(255, 204, 255, 255);
        } else if (currentStep == 5) {
            this.outerRingColor = Color.argb(255, 221, 255, 255);
        } else if (currentStep == 6) {
            this.outerRingColor = Color.argb(255, 238, 255, 255);
        } else if (currentStep == 7) {
            this.outerRingColor = Color.argb(255, 255, 255, 255);
        }
    }

    /**
     * Seven frames shrink every ring, the halo stroke, the center arcs and the dot in steps of
     * 0.1/7, from 0.9857 to 0.9 of full size. Meanwhile the outer arcs turn 51.42° per frame
     * clockwise, 359.94° in total, the sweep, thin and thick arcs turn the same amount the other
     * way, and the outer color steps through setBlurColorStep.
     */
    private void animateColorFade() {
        for (int i = 1; i <= 7; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.outerRingRadius = this.outerRingFullRadius * (1.0f - i * 0.1f / 7.0f);
            this.triangleSize = this.triangleFullSize * (1.0f - i * 0.1f / 7.0f);
            this.sweepRingRadius = this.sweepRingFullRadius * (1.0f - i * 0.1f / 7.0f);
            this.innerRingRadius = this.innerRingFullRadius * (1.0f - i * 0.1f / 7.0f);
            this.innerThickRingRadius = this.innerThickRingFullRadius * (1.0f - i * 0.1f / 7.0f);
            this.haloRadius = this.haloFullRadius * (1.0f - i * 0.1f / 7.0f);
            this.haloStrokeWidth = this.haloFullStrokeWidth * (1.0f - i * 0.1f / 7.0f);
            this.centerArcRadius = this.centerArcFullRadius * (1.0f - i * 0.1f / 7.0f);
            this.centerDotRadius = this.centerDotFullRadius * (1.0f - i * 0.1f / 7.0f);
            setBlurColorStep(i);
            this.secondArcStart += 51.42f;
            this.secondArcEnd += 51.42f;
            this.firstArcStart += 51.42f;
            this.firstArcEnd += 51.42f;
            this.firstTriangleAngle += 51.42f;
            this.secondTriangleAngle += 51.42f;
            this.sweepArc1Start -= 51.42f;
            this.sweepArc1End -= 51.42f;
            this.sweepArc2Start -= 51.42f;
            this.sweepArc2End -= 51.42f;
            this.thinArc1Start -= 51.42f;
            this.thinArc1End -= 51.42f;
            this.thinArc3Start -= 51.42f;
            this.thinArc3End -= 51.42f;
            this.thinArc2Start -= 51.42f;
            this.thinArc2End -= 51.42f;
            this.thickArc1Start -= 51.42f;
            this.thickArc1End -= 51.42f;
            this.thickArc3Start -= 51.42f;
            this.thickArc3End -= 51.42f;
            this.thickArc2Start -= 51.42f;
            this.thickArc2End -= 51.42f;
            drawFrame();
            if (i < 7) {
                try {
                    Thread.sleep(Math.max(0L, this.frameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * blurRadius rises to 1/3, 2/3 and all of blurFullRadius. The filter is built on the first
     * step of the first call, so its own radius stays at that first value; later steps only keep
     * it active.
     */
    private void animateBlurIn() {
        for (int i = 1; i <= 3; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.blurRadius = this.blurFullRadius * (i / 3.0f);
            initBlurMaskFilter();
            drawFrame();
            if (i < 3) {
                try {
                    Thread.sleep(Math.max(0L, this.frameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * blurRadius falls in eighths to exactly 0 on the eighth frame, which makes drawFaceFocus drop
     * the mask filter and, unless solid mode is on, restore the gradient.
     */
    private void animateBlurOut() {
        for (int i = 1; i <= 8; i++) {
            long currentTimeMillis = System.currentTimeMillis();
            this.blurRadius = this.blurFullRadius * (1.0f - i / 8.0f);
            drawFrame();
            if (i < 8) {
                try {
                    Thread.sleep(Math.max(0L, this.frameInterval - (System.currentTimeMillis() - currentTimeMillis)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void holdAfterBlur() {
    }

    private void holdFocusedRing() {
    }

    private void holdFocusedHalo() {
    }

    private void holdFocusedCenter() {
    }

    private void holdBeforeFocusThread() {
    }

    /**
     * Signals any previous focus thread to stop but does not wait for it to finish before starting
     * a new one.
     */
    private void startFocusThread() {
        if (this.focusThread != null) {
            this.focusThread.setRunning(false);
        }
        this.focusThread = new FocusThread(this);
        this.focusThread.setRunning(true);
        this.focusThread.start();
    }

    /**
     * Same pattern as startFocusThread, for the scan thread.
     */
    private void startScanThread() {
        if (this.scanThread != null) {
            this.scanThread.setRunning(false);
        }
        this.scanThread = new ScanThread(this);
        this.scanThread.setRunning(true);
        this.scanThread.start();
    }

    private void holdAfterFocusThread() {
    }

    /**
     * Draws the outer arcs, triangles, sweep arcs, thin then thick inner arcs, halo, center arcs
     * and dot, all inside a save, translate and restore, so offsetX and offsetY shift only this
     * frame. Besides painting, it advances the center-arc angles and records the triangle
     * positions in fields.
     */
    private void drawFaceFocus(Canvas canvas) {
        if (canvas != null) {
            canvas.save();
            canvas.translate(this.offsetX, this.offsetY);
            updateDimensions();
            this.outerRingPaint.setColor(this.outerRingColor);
            this.outerRingPaint.setStrokeWidth(this.outerRingStrokeWidth);
            this.outerRingPaint.setAlpha(this.outerRingAlpha);
            // Each ring's path radius is its current radius plus its stroke width, which pushes
            // the rectangle outward by one full stroke.
            float outerRadius = this.outerRingRadius + this.outerRingStrokeWidth;
            RectF rectF = new RectF(this.centerX - outerRadius, this.centerY - outerRadius, this.centerX + outerRadius, outerRadius + this.centerY);
            int[] colors = {this.outerRingStartColor, this.outerRingEndColor};
            // Positions 0 and 0.5 place the whole start-to-end color change in the first half of
            // the turn. Rotating to 5° before the arc start puts the start color just ahead of the
            // arc.
            float[] positions = {0.0f, 0.5f};
            SweepGradient sweepGradient = new SweepGradient(this.centerX, this.centerY, colors, positions);
            Matrix matrix = new Matrix();
            matrix.setRotate(this.firstArcStart - 5.0f, this.centerX, this.centerY);
            sweepGradient.setLocalMatrix(matrix);
            // Solid mode draws plain outerRingColor in place of the gradient.
            if (this.solidOuterRing) {
                this.outerRingPaint.setShader(null);
            } else {
                this.outerRingPaint.setShader(sweepGradient);
            }
            // An active blur replaces any gradient, so the arc is drawn in outerRingColor through
            // the mask filter.
            if (this.blurMaskFilter == null || this.blurRadius == 0.0f) {
                this.outerRingPaint.setMaskFilter(null);
            } else {
                this.outerRingPaint.setMaskFilter(this.blurMaskFilter);
                this.outerRingPaint.setShader(null);
            }
            canvas.drawArc(rectF, this.firstArcStart, sweepAngle(this.firstArcStart, this.firstArcEnd), false, this.outerRingPaint);
            // The second arc uses the colors reversed, rotated to its own start, so it begins with
            // the color the first arc runs toward.
            int[] reversedColors = {this.outerRingEndColor, this.outerRingStartColor};
            SweepGradient sweepGradient2 = new SweepGradient(this.centerX, this.centerY, reversedColors, positions);
            matrix.setRotate(this.secondArcStart - 5.0f, this.centerX, this.centerY);
            sweepGradient2.setLocalMatrix(matrix);
            this.outerRingPaint.setShader(sweepGradient2);
            if (this.solidOuterRing) {
                this.outerRingPaint.setShader(null);
            } else {
                this.outerRingPaint.setShader(sweepGradient2);
            }
            canvas.drawArc(rectF, this.secondArcStart, sweepAngle(this.secondArcStart, this.secondArcEnd), false, this.outerRingPaint);
            float strokeWidth = this.outerRingStrokeWidth;
            // The triangle center lies on the outer path circle at firstTriangleAngle, converted
            // from degrees to radians. Example: a radius of 100 at 225° places it about (−70.7,
            // −70.7) from the center.
            this.firstTriangleX = (float) ((this.outerRingRadius + strokeWidth) * Math.cos(this.firstTriangleAngle * 3.141592653589793d / 180.0d) + this.centerX);
            this.firstTriangleY = (float) ((this.outerRingRadius + strokeWidth) * Math.sin(this.firstTriangleAngle * 3.141592653589793d / 180.0d) + this.centerY);
            // The corners point at secondTriangleAngle and at 120° and 240° past it, each
            // triangleSize from the triangle center, which makes the triangle equilateral; at 45°
            // they are 45, 165 and 285. Subtracting 360 once leaves cos and sin unchanged.
            float angle1 = this.secondTriangleAngle;
            float angle2 = angle1 + 120.0f;
            float angle3 = 120.0f + angle2;
            if (angle1 >= 360.0f) {
                angle1 -= 360.0f;
            }
            if (angle2 >= 360.0f) {
                angle2 -= 360.0f;
            }
            if (angle3 >= 360.0f) {
                angle3 -= 360.0f;
            }
            float x1 = (float) (this.triangleSize * Math.cos(angle1 * 3.141592653589793d / 180.0d) + this.firstTriangleX);
            float y1 = (float) (this.triangleSize * Math.sin(angle1 * 3.141592653589793d / 180.0d) + this.firstTriangleY);
            float x2 = (float) (this.triangleSize * Math.cos(angle2 * 3.141592653589793d / 180.0d) + this.firstTriangleX);
            float y2 = (float) (this.triangleSize * Math.sin(angle2 * 3.141592653589793d / 180.0d) + this.firstTriangleY);
            float x3 = (float) (this.triangleSize * Math.cos(angle3 * 3.141592653589793d / 180.0d) + this.firstTriangleX);
            float y3 = (float) (this.triangleSize * Math.sin(angle3 * 3.141592653589793d / 180.0d) + this.firstTriangleY);
            Path path = new Path();
            path.moveTo(x1, y1);
            path.lineTo(x2, y2);
            path.lineTo(x3, y3);
            path.close();
            this.trianglePaint.setColor(this.firstTriangleColor);
            this.trianglePaint.setAlpha(this.outerRingAlpha);
            canvas.drawPath(path, this.trianglePaint);
            // The second triangle mirrors the first: it is centered at secondTriangleAngle and its
            // corners come from firstTriangleAngle.
            this.secondTriangleX = (float) ((this.outerRingRadius + strokeWidth) * Math.cos(this.secondTriangleAngle * 3.141592653589793d / 180.0d) + this.centerX);
            this.secondTriangleY = (float) ((this.outerRingRadius + strokeWidth) * Math.sin(this.secondTriangleAngle * 3.141592653589793d / 180.0d) + this.centerY);
            float angle4 = this.firstTriangleAngle;
            float angle5 = angle4 + 120.0f;
            float angle6 = 120.0f + angle5;
            if (angle4 >= 360.0f) {
                angle4 -= 360.0f;
            }
            if (angle5 >= 360.0f) {
                angle5 -= 360.0f;
            }
            if (angle6 >= 360.0f) {
                angle6 -= 360.0f;
            }
            float x4 = (float) (this.triangleSize * Math.cos(angle4 * 3.141592653589793d / 180.0d) + this.secondTriangleX);
            float y4 = (float) (this.triangleSize * Math.sin(angle4 * 3.141592653589793d / 180.0d) + this.secondTriangleY);
            float x5 = (float) (this.triangleSize * Math.cos(angle5 * 3.141592653589793d / 180.0d) + this.secondTriangleX);
            float y5 = (float) (this.triangleSize * Math.sin(angle5 * 3.141592653589793d / 180.0d) + this.secondTriangleY);
            float x6 = (float) (this.triangleSize * Math.cos(angle6 * 3.141592653589793d / 180.0d) + this.secondTriangleX);
            float y6 = (float) (this.triangleSize * Math.sin(angle6 * 3.141592653589793d / 180.0d) + this.secondTriangleY);
            path.reset();
            path.moveTo(x4, y4);
            path.lineTo(x5, y5);
            path.lineTo(x6, y6);
            path.close();
            this.trianglePaint.setColor(this.secondTriangleColor);
            this.trianglePaint.setAlpha(this.outerRingAlpha);
            canvas.drawPath(path, this.trianglePaint);
            this.sweepRingPaint.setColor(this.sweepRingColor);
            this.sweepRingPaint.setStrokeWidth(this.sweepRingStrokeWidth);
            this.sweepRingPaint.setAlpha(this.sweepRingAlpha);
            float sweepRadius = this.sweepRingRadius + this.sweepRingStrokeWidth;
            RectF rectF2 = new RectF(this.centerX - sweepRadius, this.centerY - sweepRadius, this.centerX + sweepRadius, sweepRadius + this.centerY);
            canvas.drawArc(rectF2, this.sweepArc1Start, sweepAngle(this.sweepArc1Start, this.sweepArc1End), false, this.sweepRingPaint);
            canvas.drawArc(rectF2, this.sweepArc2Start, sweepAngle(this.sweepArc2Start, this.sweepArc2End), false, this.sweepRingPaint);
            this.innerThinArcPaint.setColor(this.innerThinArcColor);
            this.innerThinArcPaint.setStrokeWidth(this.innerThinArcStrokeWidth);
            this.innerThinArcPaint.setAlpha(this.innerThinArcAlpha);
            // The thick arcs below use this same rectangle, so both sets sit at innerRingRadius
            // plus the thin stroke width.
            float innerRadius = this.innerRingRadius + this.innerThinArcStrokeWidth;
            RectF rectF3 = new RectF(this.centerX - innerRadius, this.centerY - innerRadius, this.centerX + innerRadius, innerRadius + this.centerY);
            canvas.drawArc(rectF3, this.thinArc1Start, sweepAngle(this.thinArc1Start, this.thinArc1End), false, this.innerThinArcPaint);
            canvas.drawArc(rectF3, this.thinArc2Start, sweepAngle(this.thinArc2Start, this.thinArc2End), false, this.innerThinArcPaint);
            canvas.drawArc(rectF3, this.thinArc3Start, sweepAngle(this.thinArc3Start, this.thinArc3End), false, this.innerThinArcPaint);
            this.innerThickArcPaint.setColor(this.innerThickArcColor);
            this.innerThickArcPaint.setStrokeWidth(this.innerThickArcStrokeWidth);
            this.innerThickArcPaint.setAlpha(this.innerThickArcAlpha);
            canvas.drawArc(rectF3, this.thickArc1Start, sweepAngle(this.thickArc1Start, this.thickArc1End), false, this.innerThickArcPaint);
            canvas.drawArc(rectF3, this.thickArc2Start, sweepAngle(this.thickArc2Start, this.thickArc2End), false, this.innerThickArcPaint);
            canvas.drawArc(rectF3, this.thickArc3Start, sweepAngle(this.thickArc3Start, this.thickArc3End), false, this.innerThickArcPaint);
            this.haloPaint.setColor(this.haloColor);
            this.haloPaint.setStrokeWidth(this.haloStrokeWidth);
            this.haloPaint.setAlpha(this.haloAlpha);
            // The circle's radius is haloRadius plus half the stroke, so the stroke's inner edge
            // lies exactly at haloRadius; the base 77.5 dp radius with a 30 dp stroke covers 77.5
            // to 107.5 dp before scaling.
            float halfHaloWidth = this.haloStrokeWidth / 2.0f;
            canvas.drawCircle(this.centerX, this.centerY, halfHaloWidth + this.haloRadius, this.haloPaint);
            this.centerArcPaint.setColor(this.centerArcColor);
            this.centerArcPaint.setStrokeWidth(this.centerArcStrokeWidth);
            this.centerArcPaint.setAlpha(this.centerArcAlpha);
            float centerRadius = this.centerArcRadius + this.centerArcStrokeWidth;
            RectF rectF4 = new RectF(this.centerX - centerRadius, this.centerY - centerRadius, this.centerX + centerRadius, centerRadius + this.centerY);
            canvas.drawArc(rectF4, this.centerArc2Start, sweepAngle(this.centerArc2Start, this.centerArc2End), false, this.centerArcPaint);
            canvas.drawArc(rectF4, this.centerArc1Start, sweepAngle(this.centerArc1Start, this.centerArc1End), false, this.centerArcPaint);
            canvas.drawArc(rectF4, this.centerArc4Start, sweepAngle(this.centerArc4Start, this.centerArc4End), false, this.centerArcPaint);
            canvas.drawArc(rectF4, this.centerArc3Start, sweepAngle(this.centerArc3Start, this.centerArc3End), false, this.centerArcPaint);
            // Center-arc rotation is tied to draw calls, not time: each reticle frame adds 2.25°,
            // so 160 frames make one turn. The advance comes after drawing, so the first frame
            // after a reset shows the initial angles.
            this.centerArc1Start += 2.25f;
            this.centerArc1End += 2.25f;
            this.centerArc2Start += 2.25f;
            this.centerArc2End += 2.25f;
            this.centerArc3Start += 2.25f;
            this.centerArc3End += 2.25f;
            this.centerArc4Start += 2.25f;
            this.centerArc4End += 2.25f;
            this.centerDotPaint.setColor(this.centerDotColor);
            this.centerDotPaint.setAlpha(this.centerDotAlpha);
            canvas.drawCircle(this.centerX, this.centerY, 0.0f + this.centerDotRadius, this.centerDotPaint);
            canvas.restore();
        }
    }

    /**
     * Gives the clockwise length from start to end, allowing for a wrap past 360: 54→216 gives
     * 162, and 234→36 gives 360 + 36 − 234 = 162. Equal start and end give 0, not 360.
     */
    private float sweepAngle(float start, float end) {
        return end >= start ? end - start : (360.0f + end) - start;
    }
}
