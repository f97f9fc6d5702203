/*
 * A popup panel that shows up to five animated emotion icons next to a like button and lets the
 * user pick one. showPraiseData builds one cell per emotion, each with a looping zip drawable and
 * a hidden label, and sizes the panel. showPanel then places the panel beside the anchor, slides
 * it in, and either starts the drawables or arms the auto-hide alarm. EmotionItemClickListener
 * drives selection, reset and pick through the package-private fields and static access helpers.
 * dismiss clears the panel's own showing flag and show count and releases every drawable; a show
 * skipped while the feed scrolls also releases them.
 */
package unnamed;

import com.syteria.module.feedcomponent.actionreport.FeedScrollActionReport;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.component.PolymorphicLikeCellLayout;
import com.syteria.component.ClearFeedViewRunnable;
import com.syteria.component.RetryShowPanelRunnable;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.module.feedcomponent.util.AlarmTask;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.zipanimate.ZipAnimationDrawable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;

public class PolymorphicLikeWindow extends PopupWindow {
    private static final int MAX_EMOTION_COUNT = 5;
    private static final int ANIMATION_DURATION = 200;
    private static final int ITEM_MARGIN_DP = 4;
    private static final float UNSELECTED_SCALE = 0.88f;
    private static final float SELECTED_SCALE = 1.32f;
    private static final float CLICKED_SCALE = 0.89f;
    private static final String TAG = "PolymorphicLikeWindow";
    private static final String LOAD_ERROR_MESSAGE = "多态赞资源加载失败，请重试";

    /**
     * Held weakly. Once the activity is gone, inflateContent inflates nothing, showPraiseData adds
     * no cells and bindFeedListeners sets no activity callback.
     */
    private WeakReference activityRef;
    private View contentView;
    /**
     * EmotionItemClickListener reads its height. animatePanelScaleY squashes it and
     * updatePanelSize sets its width.
     */
    View panelView;
    /**
     * The row of cell containers. addEmotionItem appends one per emotion, and the listener finds a
     * cell by its child index.
     */
    PolymorphicLikeCellLayout cellLayout;
    private FrameLayout container;
    private SuperLikeView likeView;
    private View feedView;
    /**
     * Created by the first scheduleAutoHide call. It stays null if the panel was only shown
     * without auto-hide, which is why onItemSelected checks it.
     */
    AlarmTask alarmTask;
    /**
     * Keyed by the item's position, so items that share a zip path each keep their own drawable.
     */
    private Map animationDrawableMap = new HashMap();
    /**
     * Maps a zip path to its first-frame flag, which is set false when the cell is added. Cells
     * that share a zip path share one flag.
     */
    private Map firstFrameLoadedMap = new HashMap();
    /**
     * Maps a cell index to its emotion data; onItemClicked reads it to report the pick.
     */
    Map emotionDataMap = new HashMap();
    EmotionPickListener clickListener;
    /**
     * Stays 0 until showPraiseData runs. showPanel treats 0 as the sign to fall back to a fixed 3
     * dp left offset.
     */
    private int panelWidth = 0;
    /**
     * True after a selection and false after a long-click reset. While it is true, onItemSelected
     * re-animates only the new and the previous selection.
     */
    boolean isAnimatingSelection = false;
    /**
     * Index of the last selected cell, or -1 when none is selected.
     */
    int selectedIndex = -1;
    /**
     * Changed only through incrementShowCount, and reset to 0 by dismiss.
     */
    private int showCount = 0;
    private boolean isShowing;
    /**
     * Set by showPraiseData. Decides whether showPanel pins the panel right and slides it up from
     * the bottom, or places it left of the anchor and slides it in from the right.
     */
    private boolean alignRight = false;
    /**
     * A single instance, reattached on every scheduleAutoHide call.
     */
    private AlarmTask.OnAlarmListener alarmListener = new AlarmDismissListener(this);

    public static View setFeedView(PolymorphicLikeWindow panel, View feedView) {
        return panel.feedView = feedView;
    }

    public static SuperLikeView setLikeView(PolymorphicLikeWindow panel, SuperLikeView likeView) {
        return panel.likeView = likeView;
    }

    // Accessors for the helper listener classes.
    static void accessAnimatePanelScaleY(PolymorphicLikeWindow panel, float scaleY) {
        panel.animatePanelScaleY(scaleY);
    }

    static void accessAnimateFlyToLike(PolymorphicLikeWindow panel, ViewGroup itemView) {
        panel.animateFlyToLike(itemView);
    }

    static boolean accessIsTouchInside(PolymorphicLikeWindow panel, View v, float x, float y) {
        return panel.isTouchInside(v, x, y);
    }

    public static int getShowCount(PolymorphicLikeWindow panel) {
        return panel.showCount;
    }

    public static View getFeedView(PolymorphicLikeWindow panel) {
        return panel.feedView;
    }

    public static Map getFirstFrameLoadedMap(PolymorphicLikeWindow panel) {
        return panel.firstFrameLoadedMap;
    }

    /**
     * Post-increment: the first call returns 0 and leaves the count at 1.
     */
    public static int incrementShowCount(PolymorphicLikeWindow panel) {
        return panel.showCount++;
    }

    /**
     * The layout is inflated immediately. The showing flag starts true here, before any show call.
     */
    public PolymorphicLikeWindow(Activity activity, SuperLikeView likeView, View feedView) {
        super(activity);
        this.activityRef = new WeakReference(activity);
        this.likeView = likeView;
        this.feedView = feedView;
        this.initViews();
        this.isShowing = true;
    }

    public void setClickListener(EmotionPickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Inflation must come first, because setContentView and all three findViewById lookups read
     * contentView. The popup height is fixed at 100 dp, matching each cell's height, while the
     * width wraps the content.
     */
    private void initViews() {
        this.inflateContent(2130904437);
        this.setContentView(this.contentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewUtils.dpToPx(100.0F));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setTouchInterceptor(new TouchOutsideListener(this));
        this.cellLayout = (PolymorphicLikeCellLayout) this.contentView.findViewById(2131434078);
        this.container = (FrameLayout) this.contentView.findViewById(2131434076);
        this.panelView = this.contentView.findViewById(2131434077);
    }

    /**
     * Bounds are exclusive. On a 300 px wide view, x = 0 and x = 300 both count as outside.
     */
    private boolean isTouchInside(View v, float x, float y) {
        return x > 0.0F && x < (float) v.getWidth() && y > 0.0F && y < (float) v.getHeight();
    }

    /**
     * Leaves contentView unchanged when the reference or the activity is gone. The view is
     * inflated with no parent.
     */
    private void inflateContent(int resId) {
        if (this.activityRef != null) {
            Activity activity = (Activity) this.activityRef.get();
            if (activity != null) {
                this.contentView = LayoutInflater.from(activity).inflate(resId, null);
            }
        }
    }

    /**
     * Stops and releases every drawable but leaves the entries in the map. Later puts at the same
     * index replace them.
     */
    private void releaseAnimations() {
        if (this.animationDrawableMap != null) {
            Set set = this.animationDrawableMap.entrySet();
            Iterator iterator = set.iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry != null && entry.getValue() != null) {
                    ZipAnimationDrawable drawable = (ZipAnimationDrawable) entry.getValue();
                    drawable.stop();
                    drawable.release();
                }
            }

        }
    }

    /**
     * Starts every non-null drawable. showPanel calls it when withAutoHide is false.
     */
    public void startAnimations() {
        if (this.animationDrawableMap != null) {
            Set set = this.animationDrawableMap.entrySet();
            Iterator iterator = set.iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry != null && entry.getValue() != null) {
                    ((ZipAnimationDrawable) entry.getValue()).start();
                }
            }
        }
    }

    /**
     * Takes effect only when the panel's layout params are FrameLayout ones. The width comes from
     * the caller, the height is a fixed 50 dp, and the panel is centred.
     */
    private void updatePanelSize(int width) {
        if (this.panelView != null) {
            ViewGroup.LayoutParams lp = this.panelView.getLayoutParams();
            if (lp instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lp;
                params.gravity = Gravity.CENTER;
                params.width = width;
                params.height = (int) ((double) (ViewUtils.dpToPx(50.0F)));
                this.panelView.setLayoutParams(params);
            }
        }
    }

    /**
     * Builds one cell: a container 34 dp wide and 100 dp tall, with a 4 dp left margin on every
     * cell but the first, holding the icon and a label above it. The drawable, the first-frame
     * flag and the data are registered in the three maps before the views are built.
     */
    private void addEmotionItem(Context context, PolymorphicPraiseEmotionData emotionData, int index) {
        RelativeLayout itemContainer = new RelativeLayout(context);
        int itemSize = ViewUtils.dpToPx(34.0F);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(itemSize, ViewUtils.dpToPx(100.0F));
        containerParams.gravity = Gravity.CENTER;
        if (index != 0) {
            containerParams.leftMargin = (int) ((double) (ViewUtils.dip2px(4.0F)));
        }

        itemContainer.setLayoutParams(containerParams);
        ZipAnimationDrawable animDrawable = this.createAnimationDrawable(emotionData.strPraiseZip, 20, true);
        this.animationDrawableMap.put(index, animDrawable);
        this.firstFrameLoadedMap.put(emotionData.strPraiseZip, Boolean.valueOf(false));
        this.emotionDataMap.put(index, emotionData);
        ImageView emotionImage = new ImageView(context);
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The id is index + 1 so that it is never 0. RelativeLayout treats an anchor of 0 as no
        // rule, which would drop the label's ABOVE rule.
        emotionImage.setId(index + 1);
        emotionImage.setLayoutParams(imgParams);
        emotionImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        emotionImage.setImageDrawable(animDrawable);
        itemContainer.addView(emotionImage);
        TextView labelText = new TextView(context);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.ABOVE, itemContainer.getChildAt(0).getId());
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        labelText.setLayoutParams(textParams);
        labelText.setText(emotionData.strName);
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7.0F);
        // -1 is opaque white as an ARGB int.
        labelText.setTextColor(-1);
        labelText.setGravity(Gravity.CENTER);
        labelText.setBackgroundResource(2130840984);
        // Starts hidden; onItemSelected shows it only on the selected cell.
        labelText.setVisibility(View.INVISIBLE);
        itemContainer.addView(labelText);
        // The label is stored as the container's tag, so the listener can reach it without a view
        // lookup.
        itemContainer.setTag(labelText);
        this.cellLayout.addView(itemContainer);
    }

    public void showPraiseData(boolean alignRight, PolymorphicPraiseData praiseData) {
        // Null, missing or empty emotion lists return without touching the panel.
        if (praiseData != null && praiseData.emotionDatas != null && praiseData.emotionDatas.size() != 0) {
            if (this.activityRef != null) {
                // The previous drawables are stopped and released before the new cells are built.
                this.releaseAnimations();
                this.alignRight = alignRight;
                int emotionCount = praiseData.emotionDatas.size();
                // Caps the panel at five cells: with seven emotions, only the first five are read.
                if (emotionCount > 5) {
                    emotionCount = 5;
                }

                Context context = (Context) this.activityRef.get();
                if (context != null) {
                    for (int i = 0; i < emotionCount; ++i) {
                        PolymorphicPraiseEmotionData emotionData = praiseData.emotionDatas.get(i);
                        // Null entries and entries without a zip path get no cell, yet still count
                        // toward the panel width below.
                        if (emotionData != null && !TextUtils.isEmpty(emotionData.strPraiseZip)) {
                            this.addEmotionItem(context, emotionData, i);
                        }
                    }
                }

                this.cellLayout.requestLayout();
                // The width is 34 dp per emotion plus 34 dp of padding; five emotions give
                // dpToPx(204).
                this.panelWidth = ViewUtils.dpToPx(34 * emotionCount + 16 + 18);
                this.updatePanelSize(this.panelWidth);
                // The listener receives alignRight, so a pick exits the same way the panel came
                // in.
                this.cellLayout.setItemClickListener(new EmotionItemClickListener(this, alignRight));
                this.bindFeedListeners();
            }
        }
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * The scale is relative to a 720 px wide screen, giving 1.5 on a 1080 px screen. Looping
     * drawables show their first frame as soon as it loads. addEmotionItem passes 20 frames and
     * loop true.
     */
    private ZipAnimationDrawable createAnimationDrawable(String zipUrl, int frameCount, boolean loop) {
        ZipAnimationDrawable drawable = new ZipAnimationDrawable();
        drawable.setAnimationListener(new DrawableAnimationListener(this));
        drawable.setAnimationRes(zipUrl, frameCount);
        drawable.setScale(ViewUtils.getScreenWidth() / 720.0F);
        drawable.clearFirstFrame();
        drawable.setRepeatAnimation(loop);
        drawable.setPreloadNum(3);
        if (loop) {
            this.showFirstFrameWhenLoaded(drawable);
        }

        return drawable;
    }

    /**
     * An ease-in-out curve on API 21 and later. Below that it returns null, which makes the
     * animators run at linear timing.
     */
    private TimeInterpolator createInterpolator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(0.42F, 0.0F, 0.58F, 1.0F);
        }

        return null;
    }

    /**
     * Rises 32 dp into place while fading in over 120 ms. Used for the right-aligned panel.
     */
    public void slideInFromBottom() {
        if (this.container != null) {
            ObjectAnimator translateY = ObjectAnimator.ofFloat(this.container, "translationY", new float[]{(float) ViewUtils.dpToPx(32.0F), 0.0F});
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this.container, "alpha", new float[]{0.0F, 1.0F});
            AnimatorSet set = new AnimatorSet();
            set.setDuration(120L);
            set.setInterpolator(createInterpolator());
            set.playTogether(new Animator[]{translateY, alpha});
            set.start();
        }
    }

    /**
     * Moves in 40 dp from the right while fading in over 200 ms. Below API 21 the default
     * interpolator is kept.
     */
    public void slideInFromRight() {
        if (this.container != null) {
            ObjectAnimator translateX = ObjectAnimator.ofFloat(this.container, "translationX", new float[]{(float) ViewUtils.dpToPx(40.0F), 0.0F});
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this.container, "alpha", new float[]{0.0F, 1.0F});
            AnimatorSet set = new AnimatorSet();
            set.setDuration(200L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                set.setInterpolator(new PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F));
            }

            set.playTogether(new Animator[]{translateX, alpha});
            set.start();
        }
    }

    /**
     * Translations start from the view's current values, so a cell re-targeted mid-animation
     * continues from where it is. Both scale axes start from fromScale, which callers take from
     * scaleX. All four properties run together for 200 ms.
     */
    final void animateItemTo(View v, float fromScale, float toScale, float toTranslationX, float toTranslationY) {
        if (v != null) {
            v.clearAnimation();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", new float[]{fromScale, toScale});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", new float[]{fromScale, toScale});
            ObjectAnimator transX = ObjectAnimator.ofFloat(v, "translationX", new float[]{v.getTranslationX(), toTranslationX});
            ObjectAnimator transY = ObjectAnimator.ofFloat(v, "translationY", new float[]{v.getTranslationY(), toTranslationY});
            AnimatorSet set = new AnimatorSet();
            set.setDuration(200L);
            set.setInterpolator(createInterpolator());
            set.playTogether(new Animator[]{scaleX, scaleY, transX, transY});
            set.start();
        }
    }

    /**
     * Like animateItemReset, it passes its arguments to animateItemTo unchanged.
     */
    final void animateItemCollapse(View v, float fromScale, float toScale, float toTranslationX, float toTranslationY) {
        this.animateItemTo(v, fromScale, toScale, toTranslationX, toTranslationY);
    }

    final void animateItemReset(View v, float fromScale, float toScale, float toTranslationX, float toTranslationY) {
        this.animateItemTo(v, fromScale, toScale, toTranslationX, toTranslationY);
    }

    /**
     * The pivot at the bottom centre keeps the panel's bottom edge fixed while it squashes, for
     * example to 0.89 on a selection. With a single target value, the animator starts from the
     * current scaleY.
     */
    private void animatePanelScaleY(float scaleY) {
        if (this.panelView != null) {
            this.panelView.setPivotY((float) this.panelView.getHeight());
            this.panelView.setPivotX((float) (this.panelView.getWidth() / 2));
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.panelView, "scaleY", new float[]{scaleY});
            animator.setDuration(200L);
            animator.setInterpolator(createInterpolator());
            animator.start();
        }
    }

    /**
     * Only the end value is given for translationY, so the slide starts wherever the container is.
     * DismissOnAnimationEnd dismisses the popup when the 120 ms fade ends.
     */
    public void slideOutToBottom() {
        if (this.container != null) {
            ObjectAnimator translateY = ObjectAnimator.ofFloat(this.container, "translationY", new float[]{(float) ViewUtils.dpToPx(32.0F)});
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this.container, "alpha", new float[]{1.0F, 0.0F});
            AnimatorSet set = new AnimatorSet();
            set.setDuration(120L);
            set.setInterpolator(createInterpolator());
            set.addListener(new DismissOnAnimationEnd(this));
            set.playTogether(new Animator[]{translateY, alpha});
            set.start();
        }
    }

    /**
     * A faster 100 ms exit, 40 dp to the right, on an accelerating curve from API 21 on.
     */
    final void slideOutToRight() {
        if (this.container != null) {
            ObjectAnimator translateX = ObjectAnimator.ofFloat(this.container, "translationX", new float[]{(float) ViewUtils.dpToPx(40.0F)});
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this.container, "alpha", new float[]{1.0F, 0.0F});
            AnimatorSet set = new AnimatorSet();
            set.setDuration(100L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                set.setInterpolator(new PathInterpolator(0.42F, 0.0F, 1.0F, 1.0F));
            }

            set.addListener(new PopupDismissAnimListener(this));
            set.playTogether(new Animator[]{translateX, alpha});
            set.start();
        }
    }

    /**
     * Shrinks the picked cell to 0.2, fades it, and moves it to the like view's screen x and 60 dp
     * up, all in 200 ms. For example, a like view at x 620 and a cell at x 200 give translationX
     * 420. Nothing animates when likeView is null; a null cell is only logged.
     */
    private void animateFlyToLike(ViewGroup itemView) {
        int[] itemLocation = new int[2];
        if (itemView == null) {
            QZLog.error(TAG, 1, "[polyPraise].itemParabolaAnim, view = null");
        } else {
            itemView.getLocationOnScreen(itemLocation);
            if (this.likeView != null) {
                int[] likeLocation = new int[2];
                this.likeView.getLocationOnScreen(likeLocation);
                float deltaX = (float) (likeLocation[0] - itemLocation[0]);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(itemView, "scaleX", new float[]{1.0F, 0.2F});
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(itemView, "scaleY", new float[]{1.0F, 0.2F});
                ObjectAnimator transX = ObjectAnimator.ofFloat(itemView, "translationX", new float[]{deltaX});
                ObjectAnimator transY = ObjectAnimator.ofFloat(itemView, "translationY", new float[]{(float) (-ViewUtils.dpToPx(60.0F))});
                ObjectAnimator alpha = ObjectAnimator.ofFloat(itemView, "alpha", new float[]{1.0F, 0.0F});
                AnimatorSet set = new AnimatorSet();
                set.setDuration(200L);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Control points above 1 make the motion overshoot before it settles.
                    set.setInterpolator(new PathInterpolator(0.39F, 1.16F, 0.64F, 1.99F));
                }

                set.playTogether(new Animator[]{scaleX, scaleY, transX, transY, alpha});
                set.addListener(new PopupShowAnimListener(this, itemView));
                set.start();
            }
        }
    }

    /**
     * The flags and drawables are reset before super.dismiss, and a ClearFeedViewRunnable is
     * posted 200 ms later. Any exception is printed and swallowed, and the steps after it are
     * skipped.
     */
    @Override
    public void dismiss() {
        QZLog.info(TAG, 1, "[polyPraise] dismiss polymorphic window!");

        try {
            this.isShowing = false;
            this.showCount = 0;
            this.releaseAnimations();
            QzoneHandlerThreadFactory.getMainHandler().postDelayed(new ClearFeedViewRunnable(this), 200L);
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called at the end of showPraiseData. The pause listener is set only for a FeedView, and the
     * dismiss callback only for a QzoneDetailActivity.
     */
    private void bindFeedListeners() {
        if (this.feedView instanceof FeedView) {
            ((FeedView) this.feedView).setFeedViewPauseListener(new DismissIfShowingListener(this));
        }

        if (this.activityRef != null) {
            Activity activity = (Activity) this.activityRef.get();
            if (activity instanceof QzoneDetailActivity) {
                ((QzoneDetailActivity) activity).setPopupDismissCallback(new PopupDismissCallback(this));
            }
        }

    }

    /**
     * Returns true when every flag is true or the map is empty; null entries or values are passed
     * over. The first false flag is logged with its zip path and makes the method return false.
     */
    public boolean hasFirstFrameLoaded() {
        if (this.firstFrameLoadedMap != null) {
            Set set = this.firstFrameLoadedMap.entrySet();
            Iterator iterator = set.iterator();

            Map.Entry entry;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                entry = (Map.Entry) iterator.next();
            } while (entry == null || entry.getValue() == null || ((Boolean) entry.getValue()).booleanValue());

            QZLog.error(TAG, 1, "[polyPraise].hasFirstFrameLoaded is false: zipUrl = " + (String) entry.getKey());
            return false;
        } else {
            QZLog.error(TAG, 1, "[polyPraise].hasFirstFrameLoaded is false, mFirstFrameLoadedMaps = null");
            return false;
        }
    }

    public void setTouchEventDelegate(SuperLikeView.OnTouchEventDelegateListener listener) {
        if (this.likeView != null) {
            this.likeView.setTouchEventDelegateListener(listener);
        }

    }

    /**
     * Makes the cell row the like view's touch delegate. The cast requires the row to implement
     * that listener interface.
     */
    public void bindCellTouchDelegate() {
        this.setTouchEventDelegate((SuperLikeView.OnTouchEventDelegateListener) this.cellLayout);
    }

    /**
     * Turns on first-frame display and registers a FirstFrameListener that reacts when frame 0 is
     * decoded.
     */
    private void showFirstFrameWhenLoaded(ZipAnimationDrawable drawable) {
        drawable.setIsShowFirstFrame(true);
        drawable.setDrawableLoadedListener(new FirstFrameListener(this, drawable));
    }

    /**
     * Posts a RetryShowPanelRunnable with the anchor and the alignment to the main handler, 100 ms
     * later.
     */
    public void showPanelDelayed(SuperLikeView anchor, boolean alignRight) {
        QzoneHandlerThreadFactory.getMainHandler().postDelayed(new RetryShowPanelRunnable(this, anchor, alignRight), 100L);
    }

    /**
     * While the feed is scrolling, the panel is not shown: the drawables are released and the
     * showing flag is cleared. The side comes from the alignRight field, not from a parameter.
     * withAutoHide chooses between arming the alarm and starting the drawables.
     */
    public void showPanel(SuperLikeView anchor, boolean withAutoHide) {
        try {
            if (!FeedScrollActionReport.getInstance().isScrollIdle()) {
                this.releaseAnimations();
                this.isShowing = false;
                QZLog.debug(TAG, 2, "[polyPraise] showPolymorphicPanel, listView is Scrolling!");
                return;
            }

            int[] anchorLocation = new int[2];
            anchor.getLocationInWindow(anchorLocation);
            int anchorHeight = anchor.getHeight();
            if (this.alignRight) {
                // Pinned to the right edge, with its centre 30 dp above the anchor's top. With
                // anchor y 800, popup height 300 px and 30 dp = 90 px: y = 800 - 150 - 90 = 560.
                this.showAtLocation(anchor, Gravity.RIGHT | Gravity.TOP, 0, anchorLocation[1] - this.getHeight() / 2 - ViewUtils.dpToPx(30.0F));
                this.update();
                this.slideInFromBottom();
            } else {
                if (this.panelWidth != 0) {
                    // Gravity 0 takes x and y as offsets from the top-left. x = anchor x - panel
                    // width puts the panel's right edge at the anchor's left, and y centres the
                    // panel on the anchor: 800 + 60/2 - 300/2 = 680.
                    this.showAtLocation(anchor, 0, anchorLocation[0] - this.panelWidth, anchorLocation[1] + anchorHeight / 2 - this.getHeight() / 2);
                } else {
                    // Used before showPraiseData has set a width: places the panel 3 dp from the
                    // left edge.
                    this.showAtLocation(anchor, 0, ViewUtils.dpToPx(3.0F), anchorLocation[1] + anchorHeight / 2 - this.getHeight() / 2);
                }

                this.update();
                this.slideInFromRight();
            }

            if (withAutoHide) {
                // The auto-hide path arms the alarm without starting the drawables.
                this.scheduleAutoHide();
                LpReportInfo_pf00064.allReport(89, 2);
            } else {
                this.startAnimations();
                LpReportInfo_pf00064.allReport(89, 1);
            }

            QZLog.info(TAG, 1, "[polyPraise].showPolymorphicPanel, show polymorphic animation!");
        } catch (Exception e) {
            // A failed show clears the showing flag, so isPanelShowing reports false.
            this.isShowing = false;
            e.printStackTrace();
        }

    }

    /**
     * Reuses one AlarmTask. Any pending alarm is cancelled before the listener and a trigger time
     * of 5000 are set.
     */
    private void scheduleAutoHide() {
        if (this.alarmTask == null) {
            this.alarmTask = new AlarmTask();
        }

        this.alarmTask.cancelAlarm();
        this.alarmTask.setAlarmListener(this.alarmListener);
        this.alarmTask.setTriggerTime(5000L);
    }

    /**
     * Returns the panel's own flag, not PopupWindow.isShowing(). It is true from construction
     * until dismiss or a skipped or failed show.
     */
    public boolean isPanelShowing() {
        return this.isShowing;
    }
}
