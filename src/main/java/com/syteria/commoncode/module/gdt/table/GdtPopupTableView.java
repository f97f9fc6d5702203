/*
 * A slide-up popup overlay: a FrameLayout with a black background holding a bottom-aligned
 * container that carries a close button. attachToParent adds the view to a ViewGroup and plays the
 * show set, which fades the background alpha from 0 to 128 while the container slides up by its
 * own measured height. animateOut plays the reverse and attaches a PopupAnimatorListener to that
 * set. Tapping the close button starts animateOut, sets closedByUser and hides the soft keyboard.
 * removeFromParent detaches the view and clears the needPopupGdtTable flag on a VideoRecommendInfo
 * host, and each layout pass widens the close button's touch area through a TouchDelegate.
 */
package com.syteria.commoncode.module.gdt.table;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import unnamed.ActionSheetInfo;
import com.syteria.util.ViewUtils;
import unnamed.PopupAnimatorListener;
import unnamed.GdtPopupOutsideTouchListener;

public class GdtPopupTableView extends FrameLayout implements View.OnClickListener {
    /**
     * Milliseconds for both the show and the hide AnimatorSet; setDuration on a set applies to
     * every child animator in it.
     */
    private static final int ANIMATION_DURATION = 300;
    private static final String TAG = "GdtPopupTableView";
    /**
     * Supplies the actionInfo that clearPopupFlag checks, so it must be non-null by the time the
     * view is removed.
     */
    private ActionSheetInfo dataHost;
    FrameLayout container;
    private Context context;
    private ImageView closeButton;
    /**
     * These four animators are built once in the constructor and reused by every show and hide, so
     * their start and end values stay fixed at the height measured then.
     */
    private ObjectAnimator showSlideAnimator;
    private ObjectAnimator showAlphaAnimator;
    private ObjectAnimator hideSlideAnimator;
    private ObjectAnimator hideAlphaAnimator;
    /**
     * Set to true only in onClick for the close button and never reset in this class.
     */
    public boolean closedByUser = false;
    /**
     * Scratch rectangle that updateTouchDelegate refills on every layout instead of allocating a
     * new one.
     */
    Rect hitRect = new Rect();

    // lets helpers outside this class reach the private removal and keyboard handling
    public static void removeFromParentOf(GdtPopupTableView view) {
        view.removeFromParent();
    }

    public static void hideSoftInputOf(GdtPopupTableView view) {
        view.hideSoftInput();
    }

    /**
     * initViews must run before createAnimators: the animators target container and the background
     * drawable, and with no container measureContentHeight returns 0, so the slide would not move.
     */
    public GdtPopupTableView(Context context, ActionSheetInfo dataHost) {
        super(context);
        this.context = context;
        this.dataHost = dataHost;
        initViews();
        createAnimators();
    }


    /**
     * A null or non-ViewGroup parent is ignored and no animation runs. In a RelativeLayout the
     * popup is full width, wraps its height and aligns to the parent's bottom; any other ViewGroup
     * gets the default layout params from addView. The show set starts straight after addView.
     */
    public void attachToParent(View parent) {
        if (parent != null && parent instanceof ViewGroup) {
            if (parent instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                ((ViewGroup) parent).addView(this, layoutParams);
            } else {
                ((ViewGroup) parent).addView(this);
            }

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(showAlphaAnimator, showSlideAnimator);

            animatorSet.setDuration(ANIMATION_DURATION);
            animatorSet.start();
        }
    }


    /**
     * Does not detach the view itself: the view stays in its parent while the hide set runs, and
     * the set's listener is handed this view.
     */
    public void animateOut() {
        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.addListener(new PopupAnimatorListener(this));

        animatorSet.playTogether(hideAlphaAnimator, hideSlideAnimator);

        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initViews() {
        // Opaque black; the animators drive only this drawable's alpha between 0 and 128, so when
        // fully shown the backdrop is about half opaque (128 of 255).
        setBackgroundColor(0xff000000);

        // touchInterceptor is already set here, because field initializers run after
        // super(context) returns and before the rest of the constructor body.
        setOnTouchListener(touchInterceptor);

        container = new FrameLayout(context);
        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Gravity.BOTTOM keeps the container at the bottom whenever this view is taller than its
        // content.
        containerParams.gravity = Gravity.BOTTOM;


        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        closeButton = new ImageView(context);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Gravity.RIGHT puts the close button at the container's right edge, and the 12 dp top and
        // right padding insets the icon from that corner.
        buttonParams.gravity = Gravity.RIGHT;
        closeButton.setPadding(0, ViewUtils.dpToPx(12.0F), ViewUtils.dpToPx(12.0F), 0);
        closeButton.setImageResource(2130840939);
        closeButton.setLayoutParams(buttonParams);
        container.addView(closeButton);

        addView(container, containerParams);
        closeButton.setOnClickListener(this);
        container.setOnTouchListener(touchInterceptor);
    }

    /**
     * ObjectAnimator exists only from API 11, the level this annotation names.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void createAnimators() {
        // The slide distance equals the container's own height, so it starts and ends one full
        // height below its resting place; for a 150 px container, translationY runs 150 to 0 to
        // show and 0 to 150 to hide.
        float popupHeight = measureContentHeight();
        // Drawable alpha is an int from 0 to 255, hence ofInt rather than ofFloat.
        showAlphaAnimator = ObjectAnimator.ofInt(getBackground(), "alpha", 0, 128);
        showSlideAnimator = ObjectAnimator.ofFloat(container, "translationY", popupHeight, 0);

        hideAlphaAnimator = ObjectAnimator.ofInt(getBackground(), "alpha", 128, 0);
        hideSlideAnimator = ObjectAnimator.ofFloat(container, "translationY", 0, popupHeight);
    }

    private int measureContentHeight() {
        int popupHeight = 0;
        if (container != null) {
            // Width UNSPECIFIED lets the container report its natural width; 1073741823 is 2^30 −
            // 1, the largest size a MeasureSpec can hold, so the height limit is effectively
            // unbounded.
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(1073741823, MeasureSpec.AT_MOST);
            container.measure(widthMeasureSpec, heightMeasureSpec);
            // Measured during construction, when the container holds only the close button, so
            // this is the button's measured height with its 12 dp top padding included.
            popupHeight = container.getMeasuredHeight();
        }
        return popupHeight;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; the hide animation is started, the flag set and the
        // keyboard hidden all within this one call.
        if (v == closeButton) {
            animateOut();
            closedByUser = true;
            hideSoftInput();
        }
    }

    /**
     * Clears the popup flag even when the view has no parent, so a second call only clears the
     * flag again.
     */
    private void removeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        clearPopupFlag();
    }

    private void onVisibilityUpdate(int visibility) {
    }

    /**
     * remove input method
     */
    private void hideSoftInput() {
        // The window token comes from this view, so the request targets the window the popup is
        // attached to.
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
    }

    private void clearPopupFlag() {
        // instanceof is false for a null actionInfo, so that case and every other action type are
        // a no-op; dataHost itself must not be null here.
        if (dataHost.actionInfo instanceof VideoRecommendInfo) {
            VideoRecommendInfo info = (VideoRecommendInfo) dataHost.actionInfo;
            // Writes into the mFeedCommInfo object the info holds, so every holder of that same
            // object sees needPopupGdtTable as false.
            info.mFeedCommInfo.needPopupGdtTable = false;
        }
    }


    /**
     * One listener instance serves both this view and the container.
     */
    private OnTouchListener touchInterceptor = new GdtPopupOutsideTouchListener(this);

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Rebuilt after every layout, because the close button's bounds are known only once it has
        // been laid out and may change between passes.
        updateTouchDelegate();
    }

    private void updateTouchDelegate() {
        if (closeButton != null) {

            closeButton.getHitRect(hitRect);
            // Grows the button's hit rectangle by 12 dp on each side; a 48 × 48 px button at 3x
            // density (12 dp = 36 px) gets a 120 × 120 px touch area.
            hitRect.right += ViewUtils.dpToPx(12.0F);
            hitRect.left -= ViewUtils.dpToPx(12.0F);
            hitRect.top -= ViewUtils.dpToPx(12.0F);
            hitRect.bottom += ViewUtils.dpToPx(12.0F);
            TouchDelegate touchDelegate = new TouchDelegate(hitRect, closeButton);
            // Each call replaces the delegate set by the previous layout pass.
            setTouchDelegate(touchDelegate);
        }
    }
}
