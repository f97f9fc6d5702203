/*
 * Builds and runs a full-screen overlay menu: a half-transparent mask under a white panel that
 * holds a close button and two rows of item cells. Items come from PlusOperationService when its
 * data is ready, else from the PlusOperationConstants arrays. Callers set the listeners and the
 * arrow view, call initViews once, then toggle the overlay with show() and hide(). show()
 * refreshes per-user "new" badges and sends reports; hide() runs exit animations, guarded by the
 * animating flag, and rotates the arrow back. The items and itemViews lists stay index-aligned,
 * and the badge logic relies on that.
 */
package com.syteria.plusoperation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.PanelAnimationListener;
import unnamed.PlusOperationWidgetRunnable;

public class PlusOperationContainer extends RelativeLayout {
    public static final String TAG;
    public static String spKeyPrefix;
    public Activity activity;
    /**
     * PlusOperationItem entries in display order; initViews puts the first three in the top row
     * and the rest in the second.
     */
    public ArrayList items;
    /**
     * Cells built by initViews, added in the same order as items, so position i here is the cell
     * for items position i.
     */
    public ArrayList itemViews;
    public Context context;
    public ImageView arrowView;
    View maskView;
    RelativeLayout panelLayout;
    RotateAnimation arrowRotateAnimation;
    private View.OnLongClickListener longClickListener;
    private View.OnClickListener clickListener;
    private Animation panelOutAnimation;
    private Animation maskOutAnimation;
    /**
     * Set to true when hide() starts the exit animations; while true, further hide() calls only
     * log and return.
     */
    private volatile boolean animating;
    Animation.AnimationListener animationListener;

    static {
        TAG = PlusOperationContainer.class.getSimpleName();
        spKeyPrefix = "PlusOperationContainer_sp";
    }

    /**
     * Static writer for the animating flag; returns the value it has just stored.
     */
    public static boolean setAnimating(PlusOperationContainer container, boolean animating) {
        container.animating = animating;
        return animating;
    }

    public PlusOperationContainer(Context context) {
        super(context);
        // Class reference kept for the dalvik verification hack
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        this.animating = false;
        this.animationListener = new PanelAnimationListener(this);
        this.context = context;
        // Items are chosen at construction time, so the service's data readiness at that moment
        // decides between service items and defaults.
        this.loadItems();
    }

    public PlusOperationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.animating = false;
        this.animationListener = new PanelAnimationListener(this);
        this.context = context;
        this.loadItems();
    }

    public PlusOperationContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.animating = false;
        this.animationListener = new PanelAnimationListener(this);
        this.context = context;
        this.loadItems();
    }

    /**
     * The arrow view is what rotateArrow animates on hide; it may stay null, in which case hide()
     * skips the arrow.
     */
    public void setActivity(Activity activity, ImageView arrowView) {
        this.activity = activity;
        this.arrowView = arrowView;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void loadItems() {
        if(PlusOperationService.getInstance().isDataReady) {
            this.items = PlusOperationService.getInstance().getPlusItems();
            // A ready service that returns null or no items still falls back to the built-in
            // defaults.
            if(this.items == null || this.items.size() == 0) {
                this.buildDefaultItems();
            }
        }
        else {
            this.buildDefaultItems();
        }
    }

    private void buildDefaultItems() {
        // An existing list is refilled in place rather than replaced; a new one is sized to the
        // default arrays.
        if(this.items != null && this.items.size() > 0) {
            this.items.clear();
        }

        if(this.items == null) {
            this.items = new ArrayList(PlusOperationConstants.iconResIds.length);
        }

        int i;
        for(i = 0; i < PlusOperationConstants.iconResIds.length; ++i) {
            PlusOperationItem item = new PlusOperationItem();
            item.index = i;
            item.icon = this.getResources().getDrawable(PlusOperationConstants.iconResIds[i]);
            item.title = PlusOperationConstants.labels[i];
            item.schemeUrl = PlusOperationConstants.schemeUrls[i];
            // Live entry switched off for this user: only the live entry is skipped
            if(!TextUtils.isEmpty(item.schemeUrl) && item.schemeUrl.startsWith("mqzone://arouse/launchlive") && LocalMultiProcConfig.getInt4Uin("qzone_plus_live_show", 1, LoginData.getInstance().getUin()) == 0) {
                continue;
            }
            item.newFlag = PlusOperationConstants.newFlags[i];
            item.titleColor = this.getResources().getColor(2131493849);
            // Note which array fills which field: reportTarget takes badgeFlags, actionType takes
            // reportIds, subActionType takes actionTypes and reportParam takes subActionTypes.
            item.reportTarget = PlusOperationConstants.badgeFlags[i];
            item.reportMode = PlusOperationConstants.reportTypes[i];
            item.actionType = PlusOperationConstants.reportIds[i];
            item.subActionType = PlusOperationConstants.actionTypes[i];
            item.reportParam = PlusOperationConstants.subActionTypes[i];
            item.reserves = PlusOperationConstants.reserveValues[i];
            this.items.add(item);
        }
    }

    /**
     * Must run after the listeners are set and before show(), because it captures the listeners,
     * fills itemViews and loads the exit animations that hide() uses.
     */
    public void initViews() {
        int i;
        this.maskView = new View(this.context);
        this.maskView.setId(2131361901);
        RelativeLayout.LayoutParams maskLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.maskView.setLayoutParams(maskLP);
        // Alpha 0x7f is 127 of 255, so the mask dims the screen to about half.
        this.maskView.setBackgroundColor(Color.parseColor("#7f000000"));
        this.addView(this.maskView);
        // Taps on the mask reach the same listener as the close button and cells; the listener can
        // tell them apart by view id or by the PlusOperationItem stored as a cell's tag.
        this.maskView.setOnClickListener(this.clickListener);

        panelLayout = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams panelLayoutLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panelLayoutLP.addRule(10);
        this.panelLayout.setLayoutParams(panelLayoutLP);
        this.panelLayout.setBackgroundColor(Color.parseColor("#ffffffff"));
        ImageView closeButton = new ImageView(this.context);
        closeButton.setId(2131361902);
        closeButton.setContentDescription("关闭");
        RelativeLayout.LayoutParams closeButtonLP = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(35.0f), ViewUtils.dpToPx(35.0f));
        closeButtonLP.addRule(11);
        closeButtonLP.setMargins(0, ((int)this.getResources().getDimension(2131558452)), ViewUtils.dip2px(10.0f), 0);
        closeButton.setLayoutParams(closeButtonLP);
        closeButton.setPadding(ViewUtils.dip2px(6.0f), ViewUtils.dip2px(6.0f), 0, ViewUtils.dip2px(6.0f));
        closeButton.setScaleType(ImageView.ScaleType.CENTER);
        closeButton.setImageResource(2130843400);
        this.panelLayout.addView(closeButton);
        closeButton.setOnClickListener(this.clickListener);

        // The top row is anchored to the close button's id and the second row to the top row's id,
        // which is why both views get ids.
        this.itemViews = new ArrayList(this.items.size());
        LinearLayout group1 = new LinearLayout(this.context);
        group1.setId(2131361903);
        // With a weight sum of 3 and weight 1 per cell, each cell takes a third of the width; a
        // second row of two items leaves the last third empty.
        group1.setWeightSum(3f);
        RelativeLayout.LayoutParams group1LP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        group1LP.addRule(3, 2131361902);
        group1.setLayoutParams(group1LP);
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");

        // Reads items 0 to 2 without a size check, so at least three items are expected here.
        for(i = 0; i < 3; ++i) {
            RelativeLayout cell = (RelativeLayout)inflater.inflate(2130970739, null);
            LinearLayout.LayoutParams cellLP = new LinearLayout.LayoutParams(0, -1, 1f);
            ImageView icon = (ImageView)cell.findViewById(2131371659);
            TextView label = (TextView)cell.findViewById(2131371661);

            icon.setImageDrawable(createPressableDrawable(((PlusOperationItem)this.items.get(i)).icon));
            label.setText(((PlusOperationItem)this.items.get(i)).title);
            label.setTextColor(((PlusOperationItem)this.items.get(i)).titleColor);
            // The tag carries the item so click handlers can find which entry was tapped.
            cell.setTag(this.items.get(i));
            group1.addView(cell, cellLP);

            this.itemViews.add(cell);
            cell.setOnClickListener(this.clickListener);
            cell.setOnLongClickListener(this.longClickListener);
        }

        this.panelLayout.addView(group1);
        LinearLayout group2 = new LinearLayout(this.context);
        RelativeLayout.LayoutParams group2LP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        group2LP.addRule(3, 2131361903);
        group2.setWeightSum(3f);
        group2.setLayoutParams(group2LP);

        // All remaining items go into this single row; nothing wraps to a third row.
        for(i = 3; i < this.items.size(); ++i) {
            RelativeLayout cell = (RelativeLayout)inflater.inflate(2130970739, null);
            LinearLayout.LayoutParams cellLP = new LinearLayout.LayoutParams(0, -1, 1f);
            ImageView icon = (ImageView)cell.findViewById(2131371659);
            TextView label = (TextView)cell.findViewById(2131371661);

            icon.setImageDrawable(this.createPressableDrawable(((PlusOperationItem)this.items.get(i)).icon));
            label.setText(((PlusOperationItem)this.items.get(i)).title);
            label.setTextColor(((PlusOperationItem)this.items.get(i)).titleColor);
            cell.setTag(this.items.get(i));
            group2.addView(cell, cellLP);

            this.itemViews.add(cell);
            cell.setOnClickListener(this.clickListener);
            cell.setOnLongClickListener(this.longClickListener);
        }

        this.panelLayout.addView(group2);
        this.addView(this.panelLayout);
        this.panelOutAnimation = AnimationUtils.loadAnimation(this.context, 2131034206);
        // The same listener instance is attached to both exit animations.
        this.panelOutAnimation.setAnimationListener(this.animationListener);
        this.maskOutAnimation = AnimationUtils.loadAnimation(this.context, 2131034203);
        this.maskOutAnimation.setAnimationListener(this.animationListener);
        // The overlay starts hidden; show() makes it visible.
        this.setVisibility(View.GONE);
    }

    public void hide() {
        // Calls while the overlay is hidden or gone are ignored, so a repeated hide() does
        // nothing.
        if(this.getVisibility() != View.VISIBLE) {
            QZLog.log(TAG, 1, "this.getVisibility() != VISIBLE");
            return;
        }

        if(!this.animating) {
            // Set before the animations start so a second hide() during the exit is rejected.
            setAnimating(this, true);
            this.panelLayout.startAnimation(this.panelOutAnimation);
            this.maskView.startAnimation(this.maskOutAnimation);
            this.rotateArrow();
            // A PlusOperationWidgetRunnable for this container runs 600 ms later on a shared
            // handler thread.
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").postDelayed(new PlusOperationWidgetRunnable(this), 600L);
            // Lifts the block that show() set, letting the widget appear again.
            WidgetAIManagerProxy.getInstance().setForbidShow(false);
            return;
        }

        QZLog.log(TAG, 1, "animation is not end yet.");
    }

    public void show() {
        // Badges are set before the overlay becomes visible so the first frame shows the right
        // state.
        this.updateBadges();
        this.setVisibility(View.VISIBLE);
        // The entry animations are loaded fresh on each show, while the exit animations are loaded
        // once in initViews.
        this.panelLayout.startAnimation(AnimationUtils.loadAnimation(this.context, 2131034205));
        this.maskView.startAnimation(AnimationUtils.loadAnimation(this.context, 2131034202));
        LpReportInfo_pf00064.report(309, 102, 1);
        WidgetAIManagerProxy.getInstance().setFocusWidgetAIVisible(false);
        WidgetAIManagerProxy.getInstance().setForbidShow(true);
    }

    // Shows the "new" badge on flagged items for their first two appearances
    private void updateBadges() {
        int i;
        for(i = 0; i < this.items.size(); ++i) {
            if(((PlusOperationItem)this.items.get(i)).newFlag == 1) {
                // The counter key uses the list position, for example "PlusOperationContainer_sp2"
                // for the third item, and is stored per account.
                String key = PlusOperationContainer.spKeyPrefix + i;
                int shownCount = LocalConfig.getIntConfig(key, 0, LoginData.getInstance().getUin());
                ImageView badge = (ImageView)((View)this.itemViews.get(i)).findViewById(2131371660);
                // Counts 0 and 1 show the badge and store 1 and 2; from count 2 on the badge stays
                // invisible, so each flagged item gets two showings.
                if(shownCount < 2) {
                    badge.setVisibility(View.VISIBLE);
                    LocalConfig.putIntConfig(key, shownCount + 1, LoginData.getInstance().getUin());
                    // Each time a badge is shown, the item's report is also sent.
                    PlusOperationContainer.reportItemClick((PlusOperationItem)this.items.get(i));
                }
                else {
                    badge.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Sends one report per call, chosen by reportTarget: 0 uses the pf00064 channel, 5 uses the
     * dc00321 channel. Mode 1, 2 or 3 picks the flag pair (true,false), (false,false) or
     * (false,true). Any other target, a negative target, or a mode outside 1 to 3 sends nothing.
     */
    public static void reportItemClick(PlusOperationItem item) {
        int target = item.reportTarget;
        int mode = item.reportMode;
        if(target >= 0 && mode > 0) {
            if(target == 0) {
                LpReportInfo_pf00064 pfInfo = new LpReportInfo_pf00064();
                pfInfo.actionType = item.actionType;
                pfInfo.subactionType = item.subActionType;
                pfInfo.reserves = item.reserves;
                if(mode == 1) {
                    LpReportManager.getInstance().reportToPF00064(pfInfo, true, false);
                }
                else if(mode == 2) {
                    LpReportManager.getInstance().reportToPF00064(pfInfo, false, false);
                }
                else if(mode == 3) {
                    LpReportManager.getInstance().reportToPF00064(pfInfo, false, true);
                }
            }
            else if(target == 5) {
                LpReportInfo_dc00321 dcInfo = new LpReportInfo_dc00321();
                dcInfo.actiontype = item.actionType;
                dcInfo.subactiontype = item.subActionType;
                dcInfo.reserves = item.reserves;
                if(mode == 1) {
                    LpReportManager.getInstance().reportToDC00321(dcInfo, true, false);
                }
                else if(mode == 2) {
                    LpReportManager.getInstance().reportToDC00321(dcInfo, false, false);
                }
                else if(mode == 3) {
                    LpReportManager.getInstance().reportToDC00321(dcInfo, false, true);
                }
            }
        }
    }

    private void rotateArrow() {
        // Built once on first use and reused for every hide.
        if(this.arrowRotateAnimation == null) {
            // Turns from -45 degrees back to 0 around the view's centre over 400 ms; fill-after
            // keeps the arrow at its final angle once the animation ends.
            this.arrowRotateAnimation = new RotateAnimation(-45, 0, 1, 0.5f, 1, 0.5f);
            this.arrowRotateAnimation.setFillAfter(true);
            this.arrowRotateAnimation.setDuration(400);
        }

        if(this.arrowView != null) {
            this.arrowView.startAnimation(this.arrowRotateAnimation);
            // Clears a pressed state that may remain from the tap that opened the overlay.
            this.arrowView.setPressed(false);
        }
    }

    private StateListDrawable createPressableDrawable(Drawable drawable) {
        StateListDrawable stateList = new StateListDrawable();
        // The copy is mutated so changing its alpha leaves the source drawable, which shares its
        // constant state, untouched.
        Drawable pressed = drawable.getConstantState().newDrawable().mutate();
        // Before API 21 the alpha is baked into a copied bitmap
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Alpha 66 of 255 leaves the pressed icon about 26 percent opaque.
            pressed = this.withAlpha(pressed, 66);
        }
        else {
            pressed.setAlpha(66);
        }

        // The state-specific entry goes first because the first matching entry wins; the empty
        // state set added next matches every state and serves as the normal icon.
        stateList.addState(new int[]{0x10100A7}, pressed);
        stateList.addState(new int[0], drawable);
        return stateList;
    }

    private Drawable withAlpha(Drawable drawable, int alpha) {
        // Only bitmap drawables get the alpha; any other drawable is returned unchanged and fully
        // opaque.
        if(drawable instanceof BitmapDrawable) {
            Bitmap source = ((BitmapDrawable)drawable).getBitmap();
            // A new ARGB_8888 bitmap of the same size receives the source drawn through a paint
            // carrying the alpha, so the source bitmap is not altered.
            Bitmap target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(target);
            Paint paint = new Paint();
            paint.setAlpha(alpha);
            canvas.drawBitmap(source, 0, 0, paint);
            drawable = new BitmapDrawable(this.getResources(), target);
        }

        return drawable;
    }
}
