/*
 * Extends FadingTitleBar with a timeline header. parseIntent inflates a white title container from
 * a stub, finds the calendar images and the ease view, and fills a month-to-drawable table.
 * setRange and setDate show that container, make the regular title bar layout invisible, put the
 * month text on the ease view and call switchMonth, which changes the calendar image with a frame
 * animation and two alpha fades. The four get...Builder methods return builders that write into
 * the package-private actionButton, iconView2, touchArea and easeView fields when their show()
 * runs, and setMaxScale cross-fades actionButton with iconView2. Several methods read views that
 * parseIntent sets, so it must run first.
 */
package unnamed;

import com.syteria.R;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.widget.TimelineEaseView;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.syteria.util.ViewUtils;

public class TimelineTitleView extends FadingTitleBar implements DateTimePickerView {

    /**
     * A second progress bar inside titleContainer, inflated by ensureProgressBar and shown or
     * hidden together with the base class's bar.
     */
    protected ProgressBar loadingBar2;
    protected ViewGroup titleContainer;
    /**
     * Set by ActionButtonBuilder.show() on its first run; setMaxScale does nothing while this is
     * null.
     */
    Button actionButton;
    /**
     * Set by IconButtonBuilder.show() or by setColumnCount with View.VISIBLE, whichever inflates
     * the stub first.
     */
    ImageView iconView2;
    FrameLayout touchArea;
    private ImageView currentMonthImage;
    /**
     * The month image shown at rest. switchMonth fades it out, and DrawableSwapListener then gives
     * it the new month's drawable at full alpha.
     */
    ImageView nextMonthImage;
    /**
     * Holds the incoming month during a switch. It is made visible at alpha 0 for the fade-in and
     * hidden again when the fade ends or the next switch begins.
     */
    private ImageView previousMonthImage;

    /**
     * Static accessor for the private previousMonthImage; it returns null before parseIntent has
     * run.
     */
    public static ImageView getPreviousMonthImage(TimelineTitleView view) {
        return view.previousMonthImage;
    }
    private ViewGroup headerContainer;
    TimelineEaseView easeView;

    private AnimationDrawable monthForwardAnim;
    private AnimationDrawable monthBackwardAnim;
    private TextView titleText2;
    /**
     * Maps months 1 to 12 to drawable ids; filled in showGuideIfNeeded and read by
     * getMonthDrawable.
     */
    private SparseIntArray monthIconMap = new SparseIntArray(12);
    /**
     * The displayed month in milliseconds. -1 means nothing is displayed yet, so the first
     * switchMonth call takes its argument without animating.
     */
    private long currentMonthMillis = -1;
    /**
     * The delayed fade-in of previousMonthImage that has been posted but may not have run yet.
     */
    private Runnable pendingFadeIn;


    /**
     * Runs when the 80 ms fade-in ends. It moves the new month's drawable into nextMonthImage at
     * full alpha and hides previousMonthImage, leaving the image pair at rest for the next switch.
     */
    private static class DrawableSwapListener implements Animation.AnimationListener {
        final Drawable drawable;
        final TimelineTitleView titleView;

        DrawableSwapListener(TimelineTitleView titleView, Drawable drawable) {
            this.titleView = titleView;
            this.drawable = drawable;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            this.titleView.nextMonthImage.setImageDrawable(this.drawable);
            this.titleView.nextMonthImage.setAlpha(1.0f);
            this.titleView.previousMonthImage.setVisibility(View.GONE);
        }
    }

    public TimelineTitleView(@NonNull FeedPagerHost params) {
        super(params);
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // A ViewStub can be inflated only once and then leaves the hierarchy, so a repeated
        // parseIntent would fail without this check. The container starts with a white background.
        if (this.titleContainer == null) {
            this.titleContainer = (ViewGroup) ((ViewStub) findView(R.id.qz_homepage_timeline_title_stub)).inflate();
            this.titleContainer.setBackgroundColor(Color.WHITE);
        }
        if (this.headerContainer == null) {
            this.headerContainer = (ViewGroup) findView(R.id.qz_title_bar_header_container);
        }
        // touchArea is looked up again on every call, replacing whatever TouchAreaBinder may have
        // cached.
        this.touchArea = (FrameLayout) this.titleContainer.findViewById(R.id.touch_area);

        // The month table must be filled before setRange or setDate reach getMonthDrawable.
        showGuideIfNeeded();

        if (this.easeView == null) {
            this.easeView = (TimelineEaseView) this.titleContainer.findViewById(R.id.time_dimension);
        }

        this.currentMonthImage = (ImageView) this.titleContainer.findViewById(R.id.calendar_current);
        this.nextMonthImage = (ImageView) this.titleContainer.findViewById(R.id.calendar_next);
        this.previousMonthImage = (ImageView) this.titleContainer.findViewById(R.id.calendar_previous);
        // These are the two frame animations that switchMonth plays on currentMonthImage: forward
        // for a later month, backward for an earlier one.
        this.monthForwardAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.new_timeline_calendar_animation_forward);
        this.monthBackwardAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.new_timeline_calendar_animation_backward);

        // These initial images stay until switchMonth replaces them.
        this.currentMonthImage.setImageDrawable(getResources().getDrawable(R.drawable.timeline_calendar_01_01));
        this.nextMonthImage.setImageDrawable(getResources().getDrawable(R.drawable.timeline_calendar_01_02));
        this.previousMonthImage.setImageDrawable(getResources().getDrawable(R.drawable.timeline_calendar_01_03));
        // The title text is bound once, and only when a back listener exists; its text is then
        // cleared and tapping it runs the back listener.
        if (this.titleText2 == null && this.backClickListener != null) {
            this.titleText2 = (TextView) findView(R.id.title_text);
            this.titleText2.setText("");
            this.titleText2.setOnClickListener(this.backClickListener);
        }
        bindClickForwarder(this.titleContainer);
    }

    @Override
    protected void ensureProgressBar() {
        // This needs titleContainer, so before parseIntent only the base class's bar is prepared;
        // the stub is inflated at most once.
        if (this.loadingBar2 == null && this.titleContainer != null) {
            this.loadingBar2 = (ProgressBar) ((ViewStub) this.titleContainer.findViewById(R.id.loading_progress_bar_stub)).inflate();
        }
        super.ensureProgressBar();
    }

    public void setTitleBackground(Drawable d) {
        if (this.titleContainer != null) {
            this.titleContainer.setBackgroundDrawable(d);
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // If ensureProgressBar has not inflated the extra bar, only the base bar changes.
        if (this.loadingBar2 != null) {
            this.loadingBar2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (this.loadingBar2 != null) {
            this.loadingBar2.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isProgressShowing() {
        // True when either bar shows; isShown also requires every ancestor of the extra bar to be
        // visible.
        if (super.isProgressShowing()) {
            return true;
        }
        if (this.loadingBar2 != null) {
            return this.loadingBar2.isShown();
        }
        return false;
    }

    @Override
    public void adjustForNotch() {
        super.adjustForNotch();
        int notchSize = SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(), getActivity());
        // A notch height of 0 leaves both margins as they are. Otherwise both containers get the
        // full height as their top margin, so a height of 90 gives each a top margin of 90.
        if (notchSize != 0) {
            ViewGroup.MarginLayoutParams columnLayoutParams;
            if (titleContainer != null) {
                // The containers' layout params must be MarginLayoutParams for this cast to
                // succeed.
                columnLayoutParams = (ViewGroup.MarginLayoutParams) titleContainer.getLayoutParams();
                columnLayoutParams.topMargin = notchSize;
                titleContainer.setLayoutParams(columnLayoutParams);
            }
            if (headerContainer != null) {
                columnLayoutParams = (ViewGroup.MarginLayoutParams) headerContainer.getLayoutParams();
                columnLayoutParams.topMargin = notchSize;
                headerContainer.setLayoutParams(columnLayoutParams);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qz_titlebar_new_timeline;
    }

    /**
     * Each builder getter returns a fresh builder bound to this view; nothing changes on screen
     * until that builder's show() is called.
     */
    @Override
    public TitleIconBuilder getContentBuilder() {
        return new IconButtonBuilder(this);
    }

    @Override
    public TitleTouchAreaBuilder getOptionBuilder() {
        return new TouchAreaBinder(this);
    }

    @Override
    public TitleEaseViewBuilder getFooterBuilder() {
        return new EaseViewClickBinder(this);
    }

    @Override
    public TitleActionBuilder getTitleBuilder() {
        return new ActionButtonBuilder(this);
    }

    @Override
    public long getTimestamp() {
        // 0 means no time: the ease view is missing or not shown on screen.
        if (this.easeView == null || !this.easeView.isShown()) {
            return 0;
        }
        return this.easeView.getStartTime();
    }

    @Override
    public int getSelectedDay() {
        long time = getTimestamp();
        // A time of 0 or less gives 0. Otherwise the result is the day of the month, 1 to 31, in
        // the device's default time zone.
        if (time <= 0) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void setActionVisibility(int visibility) {
        // iconContainer comes from the base class; a null container is skipped.
        if (this.iconContainer != null) {
            this.iconContainer.setVisibility(visibility);
        }
    }

    @Override
    public void setColumnCount(int columnCount) {
        // The argument is handled as a View visibility. GONE (8) and INVISIBLE (4) go straight to
        // iconView2 when it exists. VISIBLE (0) inflates the icon stub from titleBarLayout if
        // needed and then shows the icon. Any other value is ignored.
        if (columnCount != 8 && columnCount != 4) {
            if (columnCount == View.VISIBLE) {
                if (this.iconView2 == null && this.iconView2 == null) {
                    this.iconView2 = (ImageView) ((ViewStub) this.titleBarLayout.findViewById(R.id.common_titlebar_icon3_viewstub)).inflate();
                }
                this.iconView2.setVisibility(View.VISIBLE);
            }
        } else if (this.iconView2 != null) {
            this.iconView2.setVisibility(columnCount);
        }
    }

    private void showGuideIfNeeded() {
        // The map is cleared first, so each parseIntent call rebuilds the same twelve entries.
        this.monthIconMap.clear();
        this.monthIconMap.put(1, R.drawable.timeline_calendar_01_02);
        this.monthIconMap.put(2, R.drawable.timeline_calendar_01_03);
        this.monthIconMap.put(3, R.drawable.timeline_calendar_02_04);
        this.monthIconMap.put(4, R.drawable.timeline_calendar_02_05);
        this.monthIconMap.put(5, R.drawable.timeline_calendar_02_06);
        this.monthIconMap.put(6, R.drawable.timeline_calendar_03_07);
        this.monthIconMap.put(7, R.drawable.timeline_calendar_03_08);
        this.monthIconMap.put(8, R.drawable.timeline_calendar_03_09);
        this.monthIconMap.put(9, R.drawable.timeline_calendar_04_10);
        this.monthIconMap.put(10, R.drawable.timeline_calendar_04_11);
        this.monthIconMap.put(11, R.drawable.timeline_calendar_04_12);
        this.monthIconMap.put(12, R.drawable.timeline_calendar_04_01);
    }

    @Override
    public void setRange(int year, int month) {
        // Shows the timeline header at full alpha and makes the regular title bar layout
        // invisible, which keeps its space in the layout.
        if (this.titleContainer != null) {
            this.titleContainer.setVisibility(View.VISIBLE);
            ViewUtils.setAlpha(this.titleContainer, 1.0f);
        }
        if (this.titleBarLayout != null) {
            this.titleBarLayout.setVisibility(View.INVISIBLE);
            ViewUtils.setAlpha(this.titleBarLayout, 1.0f);
        }
        if (this.easeView != null) {
            Calendar calendar = Calendar.getInstance();
            // The month argument is 1-based, but Calendar expects 0-based months. The day is set
            // to 1 and the time of day stays at the current time. For month 5 of year Y, the text
            // reads Y年5月 with no padding.
            calendar.set(year, month - 1, 1);
            this.easeView.setCurrentText(year + "年" + month + "月", calendar.getTimeInMillis());
            switchMonth(calendar.getTimeInMillis());
        }
    }

    @Override
    public void setDate(Calendar calendar) {
        if (this.titleContainer != null) {
            this.titleContainer.setVisibility(View.VISIBLE);
            ViewUtils.setAlpha(this.titleContainer, 1.0f);
        }
        // Unlike setRange, the month is zero-padded (month 5 shows as 05), and the calendar's own
        // day and time go to the ease view.
        String dateStr = new SimpleDateFormat("yyyy年MM月").format(calendar.getTime());
        if (this.titleBarLayout != null) {
            this.titleBarLayout.setVisibility(View.INVISIBLE);
            ViewUtils.setAlpha(this.titleBarLayout, 1.0f);
        }
        if (this.easeView != null) {
            this.easeView.setCurrentText(dateStr, calendar.getTimeInMillis());
            switchMonth(calendar.getTimeInMillis());
        }
    }

    @Override
    public void setPadding(int visible) {
        // The value is used as titleContainer's visibility; there is no null check, so parseIntent
        // must have run first.
        this.titleContainer.setVisibility(visible);
    }

    @Override
    public void setAlphaValue(float value) {
        ViewUtils.setAlpha(this.titleContainer, value);
    }

    @Override
    public void setVisibleCount(int visible) {
        // Sets titleBarLayout's visibility, with no null check.
        this.titleBarLayout.setVisibility(visible);
    }

    @Override
    public void setDimAmount(float amount) {
        ViewUtils.setAlpha(this.titleBarLayout, amount);
    }

    @Override
    public void setMaxScale(float value) {
        // Nothing happens until both actionButton and iconView2 exist. A value between 0 and 1
        // cross-fades them: 0.25 gives the button alpha 0.25, not clickable, and the icon alpha
        // 0.75. A value of 1 or more hides the icon and makes the button clickable. A value of 0
        // or less hides the button and shows the icon fully.
        if (actionButton != null && iconView2 != null) {
            if (value > 0) {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setAlpha(value);
                if (value < 1) {
                    actionButton.setClickable(false);
                    iconView2.setVisibility(View.VISIBLE);
                    iconView2.setAlpha(1 - value);
                } else {
                    actionButton.setClickable(true);
                    iconView2.setVisibility(View.GONE);
                }
            } else {
                actionButton.setVisibility(View.GONE);
                iconView2.setVisibility(View.VISIBLE);
                iconView2.setAlpha(1.0f);
            }
        }
    }

    private void switchMonth(long timeInMillis) {
        // The first call takes its argument as the displayed month, so the month check below finds
        // no change and nothing animates.
        if (this.currentMonthMillis == -1) {
            this.currentMonthMillis = timeInMillis;
        }
        // Every call first puts nextMonthImage back to the displayed month at full alpha and hides
        // previousMonthImage, so a call for the same month only restores the resting state.
        Drawable normalDrawable = getMonthDrawable(this.currentMonthMillis);
        this.nextMonthImage.setImageDrawable(normalDrawable);
        this.nextMonthImage.setAlpha(1.0f);
        this.previousMonthImage.setVisibility(View.GONE);
        // Only year and month are compared, through the deprecated Date getters, so a different
        // day in the same month does not animate.
        if (new Date(this.currentMonthMillis).getYear() != new Date(timeInMillis).getYear() || new Date(this.currentMonthMillis).getMonth() != new Date(timeInMillis).getMonth()) {
            Drawable drawable = getMonthDrawable(timeInMillis);
            this.previousMonthImage.setImageDrawable(drawable);
            // Stopping both frame animations, clearing the view animations and removing the
            // pending fade-in keep a quick second switch from overlapping the first.
            this.monthForwardAnim.stop();
            this.monthBackwardAnim.stop();
            this.nextMonthImage.clearAnimation();
            this.previousMonthImage.clearAnimation();
            if (this.pendingFadeIn != null) {
                this.previousMonthImage.removeCallbacks(this.pendingFadeIn);
            }
            // The direction comes from the raw times: a later month plays the forward frames, an
            // earlier one the backward frames.
            if (this.currentMonthMillis < timeInMillis) {
                this.currentMonthImage.setImageDrawable(this.monthForwardAnim);
                this.monthForwardAnim.start();
            } else {
                this.currentMonthImage.setImageDrawable(this.monthBackwardAnim);
                this.monthBackwardAnim.start();
            }
            // nextMonthImage fades out over 400 ms. previousMonthImage waits at alpha 0 for 280 ms
            // and then fades in over 80 ms, so the swap listener runs about 360 ms after the
            // switch starts.
            AlphaAnimation alpha1 = new AlphaAnimation(1.0f, 0.0f);
            AlphaAnimation alpha2 = new AlphaAnimation(0.0f, 1.0f);
            alpha2.setAnimationListener(new DrawableSwapListener(this, drawable));
            alpha1.setDuration(400);
            alpha2.setDuration(80);
            this.nextMonthImage.startAnimation(alpha1);
            this.previousMonthImage.setAlpha(0.0f);
            this.previousMonthImage.setVisibility(View.VISIBLE);
            this.pendingFadeIn = new Runnable() {
                public void run() {
                    TimelineTitleView.this.previousMonthImage.startAnimation(alpha2);
                }
            };
            this.previousMonthImage.postDelayed(this.pendingFadeIn, 280);
            // The new month is recorded last, after the direction test has read the old value.
            this.currentMonthMillis = timeInMillis;
        }
    }

    private Drawable getMonthDrawable(long time) {
        Drawable result;
        // Date.getMonth is 0-based, so 1 is added to match the table's keys 1 to 12.
        int month = new Date(time).getMonth() + 1;
        // SparseIntArray returns 0 for a missing key; getDrawable then throws, and the catch logs
        // the exception and returns null, which clears any image it is set on.
        try {
            result = getResources().getDrawable(this.monthIconMap.get(month));
        } catch (Exception e) {
            QZLog.e("QzoneBaseTitle", "getDrawableByMonth catch an exception.", e);
            result = null;
        }
        return result;
    }

    @Override
    public void applyNormalTheme() {
        super.applyNormalTheme();
        // The icon is swapped only when iconView2 exists and is visible; a hidden or
        // not-yet-inflated icon keeps its drawable.
        if (this.iconView2 != null && this.iconView2.getVisibility() == View.VISIBLE) {
            this.iconView2.setImageDrawable(getResources().getDrawable(R.drawable.new_common_title_bg_add_icon));
        }
    }

    @Override
    public void applyTransparentTheme() {
        super.applyTransparentTheme();
        // Same visibility rule as applyNormalTheme, using the transparent theme's drawable.
        if (this.iconView2 != null && this.iconView2.getVisibility() == View.VISIBLE) {
            this.iconView2.setImageDrawable(getResources().getDrawable(R.drawable.new_timeline_add));
        }
    }
}
