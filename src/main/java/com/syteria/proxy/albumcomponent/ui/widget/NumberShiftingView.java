package com.syteria.proxy.albumcomponent.ui.widget;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Shows a non-negative int as one unit per digit, plus an optional postFix unit. An increase can
 * be animated: changed digits rise and fade out, while their replacements rise from startY to
 * baseline and fade in, one after another. A value with value / countThreshold > 0 is shown as a
 * single compact string, for example 23456 with threshold 10000 gives "2" + thresholdSuffix.
 */
public class NumberShiftingView extends View implements View.OnClickListener {

    public NumberShiftingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public NumberShiftingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Only this constructor sets clickListener, so with the other two onClick forwards nothing.
     */
    public NumberShiftingView(Context context,NumberShiftingView$NumberShiftingViewClickListener listener) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        initPaints();
        clickListener = listener;
    }
    /**
     * Forwards only when the tag is a String; that tag is passed on as the name, together with the
     * current value.
     */
    @Override
    public void onClick(View v) {
        Object tag = this.getTag();
        if(tag != null && tag instanceof String){
            String name = (String) tag;
            if(clickListener != null){
                clickListener.onNumberClick(name,value,this);
            }
        }
    }
    /* 一些动态配置接口 **/
    public void setmTextSize(int size){
        textSize = size;
        if(fadingPaint != null && foregroundPaint != null){
            fadingPaint.setTextSize(textSize);
            foregroundPaint.setTextSize(textSize);
        }
        // Setting the text size also makes the view its own click listener, so clicks reach
        // onClick only after this setter has been called.
        this.setOnClickListener(this);
    }

    public void setmTextTypeface(Typeface counttypeface){
        this.typeface = counttypeface;
        if(fadingPaint != null && foregroundPaint != null){
            fadingPaint.setTypeface(typeface);
            foregroundPaint.setTypeface(typeface);
        }
    }
    public void setmTextColor(int color){
        this.textColor = color;
        if(fadingPaint != null && foregroundPaint != null){
            fadingPaint.setColor(textColor);
            foregroundPaint.setColor(textColor);
        }
    }
    public void setmShresholdText(String threshText){
        this.thresholdSuffix = threshText;
    }

    public void setmCountShreshold(int thresh){
        // Zero maps back to 10000, so the value / countThreshold divisions elsewhere never divide
        // by zero.
        if(thresh == 0){
            countThreshold = 10000;
        }else{
            countThreshold = thresh;
        }
    }


    public void setmPostFix(String postfix){
        this.postFix = postfix;
    }

    /**
     * Updates the view to a new value without animating.
     *
     * @param value new non-negative value
     */
    public void setValue(int value) {
        // Negative values are ignored without any change to the view.
        if (value >= 0) {
            // A running transition is dropped so that its end does not apply its own target.
            if (animator != null && animating) {
                animator.removeAllListeners();
                animator.cancel();
                animating = false;
                if (newUnits != null) {
                    newUnits.clear();
                }
            }
            this.value = value;
            // Must run before createValueUnits, which picks between the compact and per-digit
            // units by reading compactMode.
            updateCompactMode();
            currentUnits = createValueUnits();
            // Positions depend on the new text, so onDraw lays the units out again.
            layoutReady = false;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Animates the transition from the current value to a target value.
     * Does nothing if another animation is in progress.
     *
     * @param newValue target non-negative value
     */
    public void animateTo(final int newValue) {
        // A call made while an animation runs is dropped; the target is not queued.
        if (animating) {
            return;
        }
        if (prepareTransition(newValue) && newUnits != null && newUnits.size() > 0) {
            // The last new unit starts (n - 1) * stepDelay ms in and runs animDuration, for
            // example 3 units: 2 * 200 + 550 = 950 ms.
            int duration = (newUnits.size() - 1) * stepDelay + animDuration;
            // ValueAnimator exists only from API 11; below that, just the end-state frame is
            // computed, in a single step.
            if (Build.VERSION.SDK_INT >= 11) {
                setupAnimator(duration, newValue);
                animator.start();
            } else {
                updateFrame(duration);
            }
        }
    }

    /**
     * Configures the animator for a new transition.
     *
     * @param targetDuration maximum duration of animation for this number change
     * @param newValue target non-negative value the transition will end on
     */
    private void setupAnimator(int targetDuration, final int newValue) {
        // The animated int counts milliseconds from 0 to targetDuration, which is the currTime
        // that updateFrame expects.
        animator = ValueAnimator.ofInt(0, targetDuration);
        animator.setTarget(this);
        animator.setDuration(targetDuration);
        animator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateFrame(((Integer)animation.getAnimatedValue()).intValue());
            }
        });
        animator.addListener(new AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // value changes only here, at the end, so it still holds the old number for the
                // whole transition.
                applyValue(newValue);
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }
        });
    }

    /**
     * Updates the view to reflect the number state at a given time after
     * starting an animation.
     *
     * @param currTime Time in milliseconds since the animation started.
     */
    public void updateFrame(int currTime) {
        // Needs a completed layout (baseline) and a prepared transition; otherwise the frame is
        // skipped.
        if (baseline == -1 ||
                startY == -1 ||
                currentUnits == null ||
                currentUnits.size() == 0 ||
                newUnits == null ||
                newUnits.size() == 0) {
            return;
        }

        // The distance every unit travels. For example, startY 89 and baseline 60 give 29, so new
        // digits come up from below while old digits leave upward.
        final float dy = startY - baseline;
        boolean ret1 = interpolateOldUnits(dy, currTime);
        boolean ret2 = interpolateNewUnits(dy, (long)currTime);

        // only need to invalidate if anything has changed
        if (ret1 || ret2) {
            invalidate();
        }
    }

    /**
     * Does the work after the animation between old and new number is complete.
     *
     * @param newValue the target non-negative value the number would animate to
     */
    private void applyValue(int newValue) {
        value = newValue;
        text = String.valueOf(value);
        // digitWidth comes from measureLayout, so this needs at least one completed layout. The
        // animated units are folded into currentUnits before the lists are cleared, because
        // prepend and append read those lists.
        if (reusableUnits != null && newUnits != null && reusedIndexes != null &&
                baseline != -1 && digitWidth != -1 &&
                currentUnits != null && currentUnits.size() > 0) {
            if (direction == 0) {
                prependUnits();
            } else {
                appendUnits();
            }
            reusableUnits.clear();
            newUnits.clear();
            reusedIndexes.clear();
            invalidate();
        }
    }

    /**
     * Prepend the units which slide into the view as the number animates to a larger one.
     */
    private void prependUnits() {
        // buildHeadUnits adds all changed-digit units before the extra higher digits, so the first
        // reusedIndexes.size() entries pair with reusedIndexes. Each extra digit is inserted one
        // digitWidth left of the current first unit.
        for (int i = 0; i < newUnits.size(); i++) {
            NumberShiftingView$ShowingUnit dstUnit;
            if (i < reusedIndexes.size()) {
                final int reusableUnitIndex = reusedIndexes.get(i);
                dstUnit = reusableUnits.get(reusableUnitIndex);
            } else {
                dstUnit = new NumberShiftingView$ShowingUnit();
                dstUnit.x = currentUnits.get(0).x - digitWidth;
                currentUnits.add(0, dstUnit);
            }
            dstUnit.isLeaving = false;
            dstUnit.alpha = 0xFF;
            dstUnit.y = baseline;
            dstUnit.isSuffix = false;
            dstUnit.text = newUnits.get(i).text;
        }
    }

    /**
     * Append the units which slides into the view as the number animates to a larger one.
     */
    private void appendUnits() {
        NumberShiftingView$ShowingUnit dstUnit;
        // The count of brand-new digits, equal to startNum in buildTailUnits. newUnits holds those
        // first, then the changed digits in reusedIndexes order.
        final int startNum = newUnits.size() - reusedIndexes.size();
        int i;
        ArrayList<NumberShiftingView$ShowingUnit> appendUnits = new ArrayList<NumberShiftingView$ShowingUnit>();
        for (i = 0; i < newUnits.size(); i++) {
            if (i >= startNum) {
                final int reusableUnitIndex = reusedIndexes.get(i - startNum);
                dstUnit = reusableUnits.get(reusableUnitIndex);
            } else {
                dstUnit = new NumberShiftingView$ShowingUnit();
                // New digit i lies (startNum - i) digit widths right of the rightmost digit. add(0)
                // reverses them into left-to-right order, for example startNum 2 gives offsets 1,
                // 2.
                dstUnit.x = reusableUnits.get(0).x + digitWidth * (startNum - i);
                appendUnits.add(0, dstUnit);
            }
            dstUnit.isLeaving = false;
            dstUnit.alpha = 0xFF;
            dstUnit.y = baseline;
            dstUnit.isSuffix = false;
            dstUnit.text = newUnits.get(i).text;
        }
        final NumberShiftingView$ShowingUnit lastUnit = currentUnits.get(currentUnits.size() - 1);
        if (lastUnit.isSuffix) {
            lastUnit.x += digitWidth * appendUnits.size();
            currentUnits.addAll(currentUnits.size() - 1, appendUnits);
        } else {
            currentUnits.addAll(appendUnits);
        }
    }

    /**
     * Sets up the animated transitions between two given numbers
     * and prepares the list of reusable units from previously visible characters.
     *
     * @param newValue the preferred non-negative number to transition to
     * @return if the transition will take place
     */
    private boolean prepareTransition(int newValue) {
        // An equal or negative target changes nothing.
        if (newValue < 0 || newValue == value){
            return false;
        }
        // Skip animation if the new value is shown in compact mode or is smaller.
        boolean compact = false ;
        if(countThreshold != 0){
            // For example, threshold 10000: 12345 / 10000 = 1 is compact, 9999 / 10000 = 0 is not.
            // A compact or smaller target is applied at once through setValue, without animation.
            compact = newValue/countThreshold > 0;
        }
        if (compact || newValue < this.value ) {
            layoutReady = false;
            setValue(newValue);
            return false;
        }

        if (currentUnits == null || currentUnits.size() < 1 || foregroundPaint == null || text == null ||
                text.equals("") || textBounds == null) {
            return false;
        }

        // Create all reusable previous digits
        if (reusableUnits == null) {
            reusableUnits = new ArrayList<NumberShiftingView$ShowingUnit>();
        }
        reusableUnits.clear();
        // Reverse order puts the rightmost digit at index 0. Suffix units are left out, so only
        // digits are reused.
        for (int i = currentUnits.size() - 1; i >= 0; i--) {
            NumberShiftingView$ShowingUnit curUnit = currentUnits.get(i);
            if (!curUnit.isSuffix) {
                reusableUnits.add(curUnit);
            }
        }
        if (reusableUnits.size() <= 0) {
            return false;
        }

        final String newText = String.valueOf(newValue);
        ArrayList<String> newValues = new ArrayList<String>();
        // newValues also runs least-significant first, so index i compares the same digit position
        // as reusableUnits index i.
        int i = newText.length() - 1;
        while (i >= 0) {
            newValues.add(String.valueOf(newText.charAt(i)));
            i--;
        }

        // compute new units
        newUnits = buildUnits(reusableUnits, newValues);
        return true;
    }

    /**
     * Initializes the paints which paint the digits and units in the
     * view. fadingPaint paints the animating digits while the foreground paints
     * the final numbers.
     */
    private void initPaints() {
        // fadingPaint's alpha is reset per unit in onDraw. Colour and typeface come only from the
        // setters. CENTER alignment makes every unit's x its horizontal centre.
        fadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fadingPaint.setStyle(Paint.Style.FILL);
        fadingPaint.setTextAlign(Paint.Align.CENTER);
        fadingPaint.setAlpha(0);
        fadingPaint.setTextSize(textSize);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setAlpha(0xFF);
        foregroundPaint.setStyle(Paint.Style.FILL);
        foregroundPaint.setTextAlign(Paint.Align.CENTER);
        foregroundPaint.setTextSize(textSize);

        textBounds = new Rect();
    }

    /**
     * Check if the current value is large enough to trigger compact mode.
     */
    private void updateCompactMode() {
        // The comparison is the same as in prepareTransition.
        if(countThreshold != 0){
            compactMode = value / countThreshold > 0;
        }
    }

    /**
     * Builds both the old and new units which will be animating.
     * This method assumes that reusableUnits is set.
     * The following is set as a result of this function:
     *     reusedIndexes: list of indexes from reusableUnits which are still visible
     *                    in the new number string.
     *
     * @param oldUnits characters from the old number string which may remain
     *                 visible in the new number string.
     * @param newValues characters from the new number string which should be visible.
     * @return the list of new and old listed properly as new units to perform animation on.
     */
    private ArrayList<NumberShiftingView$ShowingUnit> buildUnits(ArrayList<NumberShiftingView$ShowingUnit> oldUnits, ArrayList<String> newValues) {
        if (oldUnits == null ||
                newValues == null ||
                oldUnits.size() <= 0 ||
                newValues.size() <= 0) {
            return null;
        }

        // Compute the Y positions of the digits when animating
        computeStartY();
        // -1 means the view size or text height is not known yet, so no animation is built.
        if (startY == -1) {
            return null;
        } else if (startY < 0 && startY != -1) {
            if (viewHeight == -1) {
                return null;
            }
            // A start above the top edge is replaced by the bottom edge, so digits still rise into
            // place.
            startY = viewHeight;
        }

        if (direction == 0) {
            return buildHeadUnits(oldUnits, newValues);
        } else {
            return buildTailUnits(oldUnits, newValues);
        }
    }

    /**
     * Builds the units for the animation transition assuming digits appear at the right.
     */
    private ArrayList<NumberShiftingView$ShowingUnit> buildTailUnits(ArrayList<NumberShiftingView$ShowingUnit> oldUnits, ArrayList<String> newValues) {
        // Tail layout aligns old digits with the most significant new positions. For example, 99
        // -> 100: newValues [0,0,1], startNum 1; "0" is created one digit right of the rightmost
        // 9, and both 9s change.
        if (newValues.size() < oldUnits.size()) {
            return null;
        }
        ArrayList<NumberShiftingView$ShowingUnit> newUnits = new ArrayList<NumberShiftingView$ShowingUnit>();
        // Create the units for all numbers that must exist from the first number,
        // as well as newly created animating digits
        final int startNum = newValues.size() - oldUnits.size();
        NumberShiftingView$ShowingUnit curOldUnit = oldUnits.get(0);
        if (reusedIndexes != null) {
            reusedIndexes.clear();
        } else {
            reusedIndexes = new ArrayList<Integer>();
        }

        for (int i = 0; i < newValues.size(); i++) {
            boolean useOldUnit = true;
            if (i < startNum) {
                // Old units do not exist
                useOldUnit = false;
            } else {
                curOldUnit = oldUnits.get(i - startNum);
            }

            NumberShiftingView$ShowingUnit curNewUnit = null;
            String newVal = newValues.get(i);
            String oldVal = curOldUnit.text;
            if (!useOldUnit) {
                curNewUnit = createUnit(true, startNum  - i, startY, curOldUnit, newVal);
            } else if (!newVal.equals(oldVal)) {
                curNewUnit = createUnit(false, 0, startY, curOldUnit, newVal);
                curOldUnit.isLeaving = true;
                reusedIndexes.add(i - startNum);
            }
            if (curNewUnit != null) {
                newUnits.add(curNewUnit);
            }
        }
        return newUnits;
    }

    /**
     * Builds the units for the animation transition assuming digits appear at the left.
     */
    private ArrayList<NumberShiftingView$ShowingUnit> buildHeadUnits(ArrayList<NumberShiftingView$ShowingUnit> recycledUnits, ArrayList<String> newValues) {
        ArrayList<NumberShiftingView$ShowingUnit> newUnits = new ArrayList<NumberShiftingView$ShowingUnit>();
        // Head layout aligns by position from the right. New positions i > endIndexOfOldUnit are
        // the extra high digits, placed (i - endIndexOfOldUnit) widths left of the leftmost old
        // digit.
        final int endIndexOfOldUnit = recycledUnits.size() - 1;
        NumberShiftingView$ShowingUnit curOldUnit = recycledUnits.get(recycledUnits.size() - 1);

        if (newValues.size() < recycledUnits.size()) {
            return null;
        }

        if (reusedIndexes != null) {
            reusedIndexes.clear();
        } else {
            reusedIndexes = new ArrayList<Integer>();
        }

        boolean isNewLength = false;

        // Create the units remaining from the second number,
        // as well as newly created animating digits
        for (int i = 0; i < newValues.size(); i++) {
            if (i > endIndexOfOldUnit) {
                isNewLength = true;
            } else {
                curOldUnit = recycledUnits.get(i);
            }

            NumberShiftingView$ShowingUnit curNewUnit = null;
            String newVal = newValues.get(i);
            String oldVal = curOldUnit.text;
            if (isNewLength) {
                curNewUnit = createUnit(true, i - endIndexOfOldUnit, startY, curOldUnit, newVal);
            } else if (!newVal.equals(oldVal)) {
                curNewUnit = createUnit(false, 0, startY, curOldUnit, newVal);
                curOldUnit.isLeaving = true;
                reusedIndexes.add(i);
            }
            if (curNewUnit != null) {
                newUnits.add(curNewUnit);
            }
        }
        return newUnits;
    }

    /**
     * Create the units used to represent the text of the number given. Units
     * which represent digits correspond directly with each character of the text,
     * while units that represent units are the suffix of the number.
     */
    private ArrayList<NumberShiftingView$ShowingUnit> createValueUnits() {
        // Returns an empty list when countThreshold is 0, which setmCountShreshold never stores.
        ArrayList<NumberShiftingView$ShowingUnit> newUnits = new ArrayList<NumberShiftingView$ShowingUnit>();
        if(countThreshold != 0){
            if (compactMode) {
                // The compact string includes the suffix and postFix as one unit, so layoutUnits
                // positions only index 0 in compact mode.
                String numString = String.valueOf(value / countThreshold);

                if(postFix == null){
                    numString = numString + thresholdSuffix ;
                }else{
                    numString = numString + thresholdSuffix + " " + postFix;
                }

                NumberShiftingView$ShowingUnit unit = new NumberShiftingView$ShowingUnit();
                unit.alpha = 0xFF;
                unit.text = numString;
                unit.x = 0;
                unit.y = 0;
                unit.isSuffix =  true;
                unit.isLeaving = false;
                this.text = numString;
                newUnits.add(unit);
            } else {
                String numString = String.valueOf(value);
                if(numString == null || numString.equals("") || numString.length() <= 0){
                    return newUnits;
                }
                this.text = numString ;
                for (int i = 0; i < numString.length(); i++) {
                    NumberShiftingView$ShowingUnit unit = new NumberShiftingView$ShowingUnit();
                    unit.text = String.valueOf(numString.charAt(i));
                    unit.alpha = 0xFF;
                    unit.x = 0;
                    unit.y = 0;
                    unit.isSuffix = false;
                    unit.isLeaving = false;
                    newUnits.add(unit);
                }
                // add postFix
                if(postFix != null){
                    NumberShiftingView$ShowingUnit unit = new NumberShiftingView$ShowingUnit();
                    unit.text = " " + postFix;
                    unit.alpha = 0xFF;
                    unit.x = 0;
                    unit.y = 0;
                    unit.isSuffix = true;
                    unit.isLeaving = false;
                    newUnits.add(unit);
                }
            }
        }
        return newUnits;
    }

    /**
     * Creates a single unit with the appropriate x-translation from an old unit.
     *
     * @param offset x-translation in terms of number of digit spaces.
     * @param startY start y position of the unit
     * @param curOldUnit the old ShowingUnit from which the new one will derive its properties (e.g. x).
     * @param newVal the new text of this unit
     */
    private NumberShiftingView$ShowingUnit createUnit(boolean translate, int offset, float startY, NumberShiftingView$ShowingUnit curOldUnit, String newVal) {
        // Callers skip a null result. It is returned when there is no old unit, startY is
        // negative, or a shifted unit has no digitWidth yet.
        if (curOldUnit == null || startY < 0){
            return null;
        }

        NumberShiftingView$ShowingUnit curNewUnit = new NumberShiftingView$ShowingUnit();
        curNewUnit.isSuffix = false;
        curNewUnit.y = startY;
        curNewUnit.alpha = 0;
        curNewUnit.text = newVal;
        curNewUnit.isLeaving = true;

        // A shifted unit sits offset digit widths left for direction 0, else right; an unshifted
        // one takes the x of the digit it replaces.
        if (translate && offset > 0) {
            if (digitWidth != -1) {
                if (direction == 0) {
                    curNewUnit.x = curOldUnit.x - (offset  * digitWidth);
                } else {
                    curNewUnit.x = curOldUnit.x + (offset  * digitWidth);
                }
            } else {
                return null;
            }
        } else {
            curNewUnit.x = curOldUnit.x;
        }
        return curNewUnit;
    }

    /**
     * Update the showing units list for this frame after an animation step.
     *
     * @param dy the interpolated position of the digit for this frame.
     * @param currTime the current running animation time.
     */
    private boolean interpolateNewUnits(float dy, long currTime) {
        // Unit i starts at i * stepDelay and runs animDuration ms. Units start in list order, so
        // the loop stops at the first one that has not started.
        if (newUnits == null || newUnits.size() == 0 || startY == -1) {
            return false;
        }

        for (int i = 0; i < newUnits.size(); i++) {
            NumberShiftingView$ShowingUnit curUnit  = newUnits.get(i);
            long startTime = i * stepDelay;
            long endTime = startTime + animDuration;
            if (startTime > currTime) {
                break;
            } else if (endTime >= currTime) {
                // Animating digit
                float percent = (float)(currTime - startTime) / animDuration;
                // For example, stepDelay 200, animDuration 550, currTime 475: unit 1 gets percent
                // 0.5, so it is halfway up with alpha 127.
                curUnit.y = startY - dy * percent;

                // Snap to the baseline once the digit is close enough
                if (curUnit.y - baseline <= 3) {
                    // Snaps to the baseline within 3 px.
                    curUnit.y = baseline;
                }
                curUnit.alpha = (int)(percent * 0xFF);
            }
        }
        return true;
    }

    /**
     * Update the showing units list for this frame after an animation step.
     *
     * @param dy the interpolated position of the digit for this frame.
     * @param currTime the current running animation time.
     */
    private boolean interpolateOldUnits(float dy, int currTime) {
        if (currentUnits == null ||
                reusedIndexes == null ||
                reusableUnits == null ||
                reusableUnits.size() == 0 ||
                currentUnits.size() == 0 ||
                reusedIndexes.size() == 0 ||
                baseline == -1) {
            return false;
        }
        // Old digits share the same stagger, keyed by their order in reusedIndexes.
        for (int i = 0; i < reusedIndexes.size(); i++) {
            int reusableUnitIndex = reusedIndexes.get(i);
            NumberShiftingView$ShowingUnit curUnit = reusableUnits.get(reusableUnitIndex);
            long startTime = i * stepDelay;
            // Fade out remaining animating units
            long endTime =  startTime + animDuration;
            if (startTime > currTime) {
                break;
            } else if (endTime >= currTime) {
                // Animating digit
                float percent = (float)(currTime - startTime) / animDuration;
                // Moves from baseline up to baseline - dy while alpha falls from 255 to 0.
                curUnit.y = baseline - dy*percent;
                curUnit.alpha = 0xFF - (int)(percent*0xFF);
            }
        }
        return true;
    }

    /**
     * Computes the y position of the center of the digits.
     */
    private void computeBaseline() {
        if (viewWidth == -1 || viewHeight == -1) {
            baseline = -1;
            return;
        }

        foregroundPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Centres the text bounds vertically. For example, height 96 and bounds with height 24 and
        // bottom 0 give 48 + 12 - 0 = 60.
        float dy = viewHeight / 2.0f + textBounds.height() / 2.0f - textBounds.bottom;
        textHeight = textBounds.height();
        baseline = dy;
    }

    /**
     * Computes the Y starting position of the digit when animating.
     */
    private void computeStartY() {
        if (viewWidth == -1 || viewHeight == -1 || textHeight == -1) {
            startY = -1;
            return;
        }

        // computed only once
        if(startY == -1){
            if(baseline != -1){
                // For example, baseline 60 and height 96 give 180 - 96 + 5 = 89. Because it is
                // cached, later size changes do not move it.
                startY = 3.0f*baseline  - viewHeight + 5;
            }else{
                startY = -1;
            }
        }
    }

    /**
     * Measures the digits and postfix text. Useful when centering the entire view.
     * @return an float array where [0] = digitWidth, [1] = units postfix, [2] = start x-position.
     */
    private float[] measureLayout() {
        if (viewWidth == -1 || viewHeight == -1) {
            return null;
        }

        float[] results = new float[3];
        // The average glyph width, for example "128" measuring 54 px gives 18; this assumes digits
        // of near-equal width.
        digitWidth = foregroundPaint.measureText(text)/ text.length();
        results[0] = digitWidth;
        if (currentUnits != null && currentUnits.size() > 0) {
            if (postFix != null) {
                NumberShiftingView$ShowingUnit endUnit = currentUnits.get(currentUnits.size()-1);
                if (endUnit.isSuffix && endUnit.text != null && !endUnit.text.equals("")) {
                    results[1] = foregroundPaint.measureText(endUnit.text);
                } else {
                    results[1] = -1;
                }
            } else {
                results[1] = -1;
            }
        } else {
            results[1] = -1;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        if(postFix != null){
            builder.append(" ");
            builder.append(postFix);
        }
        String showText = builder.toString();
        float totalWidth = foregroundPaint.measureText(showText);
        // results[2] is the centre of the first digit, hence the + digitWidth / 2 under CENTER
        // alignment.
        if (gravity == 1) {
            results[2] = ((viewWidth / 2.0f) - (totalWidth / 2.0f) + (digitWidth / 2.0f));
        } else if (gravity == 0) {
            results[2] = (0 + (digitWidth / 2.0f));
        } else {
            results[2] = (viewWidth - totalWidth + (digitWidth / 2.0f));
        }

        return results;
    }

    /**
     * Positions all visible units in the view given their measured view size.
     */
    private void layoutUnits() {
        if (foregroundPaint == null || text == null || text.equals("") || currentUnits == null || currentUnits.size() == 0 || textBounds == null) {
            return;
        }

        // Read during drawing, so the sizes are the laid-out ones.
        viewWidth = getWidth();
        viewHeight = getHeight();
        computeBaseline();
        if (baseline == -1) {
            return;
        }

        if (!compactMode) {
            float[] measure = measureLayout();
            if (measure != null &&
                    measure.length == 3) {
                float digitW = measure[0];
                float textW = measure[1];
                float startX = measure[2];
                for (int i = 0; i < currentUnits.size(); i++) {
                    NumberShiftingView$ShowingUnit cUnit = currentUnits.get(i);
                    if (cUnit.isSuffix && textW != -1) {
                        if (i - 1 < 0) {
                            continue;
                        }
                        // The suffix centre is the right edge of the previous digit plus half the
                        // suffix width. A suffix at index 0 has no previous digit and is left
                        // unpositioned.
                        cUnit.x = startX + (i - 1) * digitW + digitW/2 + textW / 2;
                        cUnit.y = baseline;
                    } else {
                        cUnit.x = startX + (i * digitW);
                        cUnit.y = baseline;
                    }
                }
            }
        } else {
            // Compact text is always centred horizontally, whatever gravity says.
            NumberShiftingView$ShowingUnit unit = currentUnits.get(0);
            unit.x = viewWidth / 2.0f;
            unit.y = baseline;
        }

        layoutReady = true;
    }

    /**
     * Calculates the view's exact width based on measuring the text
     * or its preferred size.
     *
     * @param measureSpec
     * @return exact width
     */
    private int measureWidth(int measureSpec) {
        int measuredWidth = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int minimumWidth = getSuggestedMinimumWidth();
        // Switches on the widthMode stored by onMeasure, not on the mode inside measureSpec.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                measuredWidth = specSize;
                break;

            case MeasureSpec.AT_MOST:
                if (foregroundPaint != null) {
                    if (textBounds == null) {
                        measuredWidth = minimumWidth;
                        break;
                    }

                    int textWidth = 0;
                    if(compactMode){
                        textWidth = (int)(foregroundPaint.measureText(text));
                    }else{
                        StringBuilder builder = new StringBuilder();
                        builder.append(text);
                        if(postFix != null){
                            builder.append(" ");
                            builder.append(postFix);
                        }
                        String showText = builder.toString();
                        textWidth = (int)(foregroundPaint.measureText(showText));

                    }
                    if (textWidth > specSize) {
                        measuredWidth = specSize;
                    } else {
                        measuredWidth = textWidth;
                    }
                } else {
                    measuredWidth = minimumWidth;
                }
                break;

            // UNSPECIFIED reuses the last laid-out width, or the suggested minimum before the
            // first layout.
            default:
                if (viewWidth > 0) {
                    measuredWidth = viewWidth;
                } else {
                    measuredWidth = minimumWidth;
                }
                break;
        }
        return measuredWidth;
    }

    /**
     * Calculates the view's exact height based on previously set text size.
     *
     * @param measureSpec
     * @return exact height
     */
    private int measureHeight(int measureSpec) {
        int measuredHeight = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int minimumHeight = getSuggestedMinimumHeight();
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = specSize;
                break;

            case MeasureSpec.AT_MOST:
                if (foregroundPaint != null) {
                    if (textBounds == null || text == null) {
                        measuredHeight = minimumHeight;
                        break;
                    }

                    // This overwrites textBounds, which computeBaseline fills again before using
                    // it.
                    foregroundPaint.getTextBounds(text, 0, text.length(), textBounds);

                    // Reserve three text heights
                    int textHeight = textBounds.height() * 3;
                    // Three text heights leave room for digits rising from below the baseline, for
                    // example 24 px text gives 72 px, capped at specSize.
                    if (textHeight > specSize) {
                        measuredHeight = specSize;
                    } else {
                        measuredHeight = textHeight;
                    }
                } else {
                    measuredHeight = minimumHeight;
                }
                break;

            default:
                if (viewHeight > 0) {
                    measuredHeight = viewHeight;
                } else {
                    measuredHeight = minimumHeight;
                }
                break;
        }
        return measuredHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The modes must be stored before measureWidth and measureHeight read them.
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout is deferred to the first draw after a change, when getWidth and getHeight hold
        // real sizes.
        if (!layoutReady) {
            layoutUnits();
        }
        if (fadingPaint == null || foregroundPaint == null || currentUnits == null) {
            return;
        }

        // Leaving digits fade with their own alpha; settled digits use the opaque paint.
        for (NumberShiftingView$ShowingUnit unit : currentUnits) {
            if (unit.isLeaving) {
                fadingPaint.setAlpha(unit.alpha);
                canvas.drawText(unit.text, unit.x, unit.y, fadingPaint);
            } else {
                canvas.drawText(unit.text, unit.x, unit.y, foregroundPaint);
            }
        }

        // Incoming units are drawn last, over the old ones, until applyValue clears newUnits.
        if (newUnits != null && newUnits.size() > 0) {
            for (NumberShiftingView$ShowingUnit newUnit : newUnits) {
                fadingPaint.setAlpha(newUnit.alpha);
                canvas.drawText(newUnit.text, newUnit.x, newUnit.y, fadingPaint);
            }
        }
    }

    private Paint fadingPaint;
    private Paint foregroundPaint;
    private Rect textBounds;

    private String text;
    private boolean animating;
    private ValueAnimator animator;
    /**
     * The units drawn every frame, in left-to-right order.
     */
    private ArrayList<NumberShiftingView$ShowingUnit> currentUnits;
    /**
     * The non-suffix units of currentUnits, rightmost first.
     */
    private ArrayList<NumberShiftingView$ShowingUnit> reusableUnits;
    /**
     * The units animating in. Their order pairs with reusedIndexes in prependUnits and
     * appendUnits.
     */
    private ArrayList<NumberShiftingView$ShowingUnit> newUnits;
    /**
     * Indexes into reusableUnits of digits that change. Each of these takes new text in applyValue
     * instead of a new unit being created.
     */
    private ArrayList<Integer> reusedIndexes;

    private float digitWidth = -1;
    private float textHeight = -1; // Height of the currentUnits text
    private float baseline = -1;    // Y position where the digits rest
    private float startY = -1;  // Y position where animating digits start

    private int viewWidth = -1;
    private int viewHeight = -1;
    /**
     * Cleared whenever the units change; onDraw lays out again while it is false.
     */
    private boolean layoutReady;

    private int widthMode = -1;
    private int heightMode = -1;

    private int textSize = 32;
    private int countThreshold = 10000;
    private int textColor = Color.BLACK;
    private boolean compactMode;
    private int value;
    private Typeface typeface = Typeface.DEFAULT;
    private int placeholderColor = Color.GRAY;
    /**
     * Both values are milliseconds. A unit animates for animDuration and starts stepDelay after
     * the previous one.
     */
    private int animDuration=550;
    private int stepDelay=200;
    private int direction=1; // 0 prepends new digits, otherwise they are appended
    private int gravity = 0; // 0 left, 1 center, otherwise right
    private String postFix ;
    /**
     * Appended to value / countThreshold in compact mode.
     */
    private String thresholdSuffix = "w+";
    private NumberShiftingView$NumberShiftingViewClickListener clickListener;
}
