/*
 * Builds a bottom-anchored panel holding a vertical item list, a horizontal tab list, a drag
 * handle and an action button, and lets the user resize the inner content view by dragging.
 * Touches reach handleTouch either through onInterceptTouchEvent and onTouchEvent or from the
 * handle's listener through the static access methods. A down records the start height and raw Y,
 * each move resizes the content live through setContentHeight, and the release calls settleHeight
 * to collapse at once or animate to a fixed stop. startHeight, startRawY, isAnimating and
 * isExpanded are shared across these steps. Outside code can change isAnimating only through
 * accessSetAnimating.
 */
package com.syteria.publish.publishbottombar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.common.app.BaseApplicationImpl;

import unnamed.BottomBarAdapter;
import com.syteria.util.ViewUtils;
import unnamed.ItemClickTypeOneHandler;
import unnamed.ItemClickTypeTwoHandler;
import unnamed.LayoutAnimationEndListener2;
import unnamed.LayoutHeightAnimatorListener;
import unnamed.LayoutPanelClickListener;
import unnamed.LayoutTouchListener;
import unnamed.ListBottomBarAdapter;
import com.syteria.util.QZLog;
import unnamed.MoodBottomBarDataManager;
import unnamed.OnItemActionListener;

public class PublishMoodBottomBarLayout extends RelativeLayout
{
    public static final int MODE_FULL = 2;
    public static final int MODE_PARTIAL = 1;
    private static final String TAG = "PublishMoodBottomBarLayout";
    /**
     * Pixel sizes here are read from application resources once, when the class is first loaded,
     * so the application must be initialised before then.
     */
    private static final int HEADER_PADDING = (int)getDimen(2131297050);
    /**
     * Height of one list row; used both to size the fully expanded panel and as the downward drag
     * distance that forces a collapse.
     */
    private static final int ITEM_HEIGHT = (int)getDimen(2131297051);
    /**
     * Screen height minus 65dp; a release taller than this but shorter than the full list snaps
     * here.
     */
    private static final int SCREEN_HEIGHT_THRESHOLD = ViewUtils.getScreenHeight() - ViewUtils.dpToPx(65.0f);
    /**
     * Fixed 310dp stop used by settleHeight and expandToHalf.
     */
    private static final int HALF_HEIGHT = ViewUtils.dpToPx(310.0f);
    /**
     * Floor for the content height: no height set here goes below it, and at or below it the
     * collapsed view is shown instead of the list.
     */
    private static final int MIN_HEIGHT = (int)getDimen(2131297052);
    private RecyclerView itemRecyclerView;
    private View contentView;
    private BottomBarAdapter itemAdapter;
    private OnItemActionListener itemClickListener;
    private ListBottomBarAdapter tabAdapter;
    /**
     * True once the settle animation starts; while set, onInterceptTouchEvent leaves moves to the
     * child views.
     */
    private boolean isAnimating;
    private int lastMoveHeight;
    private RecyclerView tabRecyclerView;
    private View dragHandle;
    private View collapsedContent;
    private View actionButton;
    /**
     * Content height and raw screen Y at the last down; every move is measured from these, not
     * from the previous move.
     */
    private int startHeight;
    private int startRawY;
    /**
     * Platform distance a finger must travel before a gesture counts as a drag.
     */
    private int touchSlop;
    /**
     * Set true when settleHeight stops at the full list height or the near-full-screen stop, false
     * at the half stop.
     */
    private boolean isExpanded;

    // Accessors used by the listener classes
    public static View accessContentView(final PublishMoodBottomBarLayout layout) {
        return layout.contentView;
    }

    public static void accessHandleTouch(final PublishMoodBottomBarLayout layout, final MotionEvent motionEvent) {
        layout.handleTouch(motionEvent);
    }

    public static void accessNotifyItemClick(final PublishMoodBottomBarLayout layout, final View view, final int n, final int n2) {
        layout.notifyItemClick(view, n, n2);
    }

    public static void accessApplyBackground(final PublishMoodBottomBarLayout layout, final boolean b) {
        layout.applyBackground(b);
    }

    public static boolean accessIsExpanded(final PublishMoodBottomBarLayout layout) {
        return layout.isExpanded;
    }

    /**
     * Returns the stored value so a caller can set and test it in one expression.
     */
    public static boolean accessSetAnimating(final PublishMoodBottomBarLayout layout, final boolean isAnimating) {
        layout.isAnimating = isAnimating;
        return isAnimating;
    }

    /**
     * Returns a resource dimension in pixels as a float; callers truncate it to int.
     */
    private static float getDimen(final int n) {
        return BaseApplicationImpl.a().getResources().getDimension(n);
    }

    /**
     * All three constructors clear isExpanded and build the children the same way.
     */
    public PublishMoodBottomBarLayout(@NonNull final Context context) {
        super(context);
        this.isExpanded = false;
        this.initViews();
    }

    public PublishMoodBottomBarLayout(@NonNull final Context context, @Nullable final AttributeSet set) {
        super(context, set);
        this.isExpanded = false;
        this.initViews();
    }

    public PublishMoodBottomBarLayout(@NonNull final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
        this.isExpanded = false;
        this.initViews();
    }

    /**
     * Both adapters take their items from the MoodBottomBarDataManager singleton, so its data must
     * be ready before this layout is built.
     */
    private void initViews() {
        // Inflated with no parent, so the layout params given to addView below are the ones that
        // apply.
        this.contentView = LayoutInflater.from(this.getContext()).inflate(2130904268, null);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rule 12 is ALIGN_PARENT_BOTTOM, so a taller content view grows the panel upward.
        layoutParams.addRule(12);
        this.addView(this.contentView, layoutParams);
        (this.itemRecyclerView = (RecyclerView) this.findViewById(2131433350)).setLayoutManager(new LinearLayoutManager(this.getContext()));
        (this.itemAdapter = new BottomBarAdapter(this.getContext())).setItems(MoodBottomBarDataManager.getInstance().getListItems());
        this.itemRecyclerView.setAdapter(this.itemAdapter);
        this.itemAdapter.setOnItemClickListener(new ItemClickTypeTwoHandler(this));
        (this.tabRecyclerView = (RecyclerView) this.findViewById(2131433352)).setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        (this.tabAdapter = new ListBottomBarAdapter(this.getContext())).setItems(MoodBottomBarDataManager.getInstance().getBasicItems());
        this.tabRecyclerView.setAdapter(this.tabAdapter);
        this.tabAdapter.setOnItemClickListener(new ItemClickTypeOneHandler(this));
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        this.collapsedContent = this.findViewById(2131433351);
        (this.dragHandle = this.findViewById(2131433349)).setClickable(true);
        this.dragHandle.setOnTouchListener(new LayoutTouchListener(this));
        (this.actionButton = this.findViewById(2131433353)).setOnClickListener(new LayoutPanelClickListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // The down position is recorded here too, because when a child consumes the down,
        // onTouchEvent never sees it and a later intercepted move still needs a start point.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.startHeight = this.contentView.getLayoutParams().height;
            this.startRawY = (int)motionEvent.getRawY();
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Only the vertical distance counts; its sign is ignored for the slop test, so a drag
            // in either direction is taken over. Example: slop 24px, 30px of travel, no animation
            // running, so the gesture is intercepted.
            final int n = (int)(motionEvent.getRawY() - this.startRawY);
            if (Math.abs(n) > this.touchSlop && !this.isAnimating) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        // Every event goes through the drag logic, and RelativeLayout still decides the return
        // value.
        this.handleTouch(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    private void handleTouch(final MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            default: {
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                this.startHeight = this.contentView.getLayoutParams().height;
                this.startRawY = (int)motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A positive dy means the finger moved down. Subtracting dy from the start height
                // makes an upward drag enlarge the panel.
                final int lastMoveHeight = (int)(motionEvent.getRawY() - this.startRawY);
                // Example: startHeight 400, finger 100px higher, dy is -100 and the new height is
                // 500.
                final int n = this.startHeight - lastMoveHeight;
                this.setContentHeight(this.startHeight - lastMoveHeight);
                QZLog.log("PublishMoodBottomBarLayout", 4, "onTouch: ACTION_MOVE,dy\uff1a" + lastMoveHeight + ", newHeight:" + n);
                break;
            }
            // Action 1 is ACTION_UP. ACTION_CANCEL falls to the default branch, which leaves the
            // height wherever the last move put it.
            case 1: {
                final int n2 = (int)(motionEvent.getRawY() - this.startRawY);
                // The height is read again because setContentHeight may have clamped the live
                // value to MIN_HEIGHT; the settle decision and the animation start from this
                // value.
                this.startHeight = this.contentView.getLayoutParams().height;
                this.settleHeight(this.startHeight, n2);
                break;
            }
        }
    }

    private void notifyItemClick(final View view, final int n, final int n2) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemAction(view, n, n2);
        }
    }

    /**
     * Applies a live drag height. It clamps only at the bottom, to MIN_HEIGHT, and swaps the list
     * for the collapsed view there. Above it, any height is accepted until the release.
     */
    @UiThread
    private void setContentHeight(final int n) {
        final ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        if (n <= PublishMoodBottomBarLayout.MIN_HEIGHT) {
            this.collapsedContent.setVisibility(View.VISIBLE);
            this.itemRecyclerView.setVisibility(View.GONE);
            layoutParams.height = PublishMoodBottomBarLayout.MIN_HEIGHT;
        }
        else {
            this.collapsedContent.setVisibility(View.GONE);
            this.itemRecyclerView.setVisibility(View.VISIBLE);
            layoutParams.height = n;
        }
        this.contentView.requestLayout();
    }

    /**
     * n is the height at release and n2 is the drag distance, positive when the finger moved down.
     * The panel collapses at once if n is at most 1.5 × MIN_HEIGHT or the finger moved down more
     * than one row. Example: MIN 100 and ITEM 60 give a collapse at height 140, or at height 600
     * after an 80px downward drag. Otherwise the height is animated over 200 ms to one of three
     * stops.
     */
    private void settleHeight(final int n, final int n2) {
        final ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        Label_0139: {
            if (n <= 1.5 * PublishMoodBottomBarLayout.MIN_HEIGHT || (n2 > 0 && n2 > 1 * PublishMoodBottomBarLayout.ITEM_HEIGHT)) {
                break Label_0139;
            }
            final int n3 = this.calculateExpandedHeight();
            this.collapsedContent.setVisibility(View.GONE);
            this.itemRecyclerView.setVisibility(View.VISIBLE);
            int n4;
            // Tall enough to show every row, so it stops at the full list height.
            if (n >= n3) {
                n4 = n3;
                this.isExpanded = true;
            }
            else if (n > PublishMoodBottomBarLayout.SCREEN_HEIGHT_THRESHOLD) {
                n4 = PublishMoodBottomBarLayout.SCREEN_HEIGHT_THRESHOLD;
                this.isExpanded = true;
            }
            else {
                n4 = PublishMoodBottomBarLayout.HALF_HEIGHT;
                this.isExpanded = false;
                this.applyBackground(false);
            }
            // Set before start so a new drag is not intercepted while the height is changing.
            this.isAnimating = true;
            final ValueAnimator ofInt = ValueAnimator.ofInt(new int[] { this.startHeight, n4 });
            ofInt.setDuration(200L);
            // The update listener is given the content view's layout params to write each animated
            // height into.
            ofInt.addUpdateListener(new LayoutHeightAnimatorListener(this, layoutParams));
            ofInt.addListener(new LayoutAnimationEndListener2(this));
            ofInt.start();
            this.contentView.requestLayout();
            return;
        }
        // The collapse is applied at once, without animation.
        this.collapsedContent.setVisibility(View.VISIBLE);
        this.itemRecyclerView.setVisibility(View.GONE);
        layoutParams.height = PublishMoodBottomBarLayout.MIN_HEIGHT;
        this.applyBackground(false);
        this.contentView.requestLayout();
    }

    /**
     * When true, this whole layout becomes a full-height, half-transparent black backdrop behind
     * the panel; when false, the tint is cleared and the layout wraps the panel again. Only the
     * height field of this layout's own params is changed, so it must already be attached with
     * params. The change takes effect on the next layout pass, which every caller here requests on
     * the content view.
     */
    private void applyBackground(final boolean b) {
        if (b) {
            this.setBackgroundColor(Color.parseColor("#80000000"));
            this.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        else {
            this.setBackgroundColor(0);
            this.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private int calculateExpandedHeight() {
        // Example: 5 rows × 60px + 40px padding = 340px. An empty list gives just the padding.
        return PublishMoodBottomBarLayout.ITEM_HEIGHT * this.itemAdapter.getItemCount() + PublishMoodBottomBarLayout.HEADER_PADDING;
    }

    /**
     * Jumps to the half stop without animation; isExpanded keeps its old value.
     */
    public void expandToHalf() {
        final ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        this.collapsedContent.setVisibility(View.GONE);
        this.itemRecyclerView.setVisibility(View.VISIBLE);
        layoutParams.height = PublishMoodBottomBarLayout.HALF_HEIGHT;
        this.applyBackground(false);
        this.contentView.requestLayout();
        this.show();
    }

    /**
     * Collapses without animation and shows the panel; isExpanded keeps its old value.
     */
    public void collapse() {
        final ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        this.collapsedContent.setVisibility(View.VISIBLE);
        this.itemRecyclerView.setVisibility(View.GONE);
        layoutParams.height = PublishMoodBottomBarLayout.MIN_HEIGHT;
        this.applyBackground(false);
        this.contentView.requestLayout();
        this.show();
    }

    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    public boolean isCollapsed() {
        // Reads the state from the collapsed view's visibility, which every height change in this
        // class keeps in step with the height.
        return this.collapsedContent.getVisibility() == View.VISIBLE;
    }

    public void setOnItemClickListener(final OnItemActionListener itemClickListener) {
        // Only one listener is held; a later call replaces it, and null stops item notifications.
        this.itemClickListener = itemClickListener;
    }

}
