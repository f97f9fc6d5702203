/*
 * Builds and animates a drop-down menu of operation tiles over a dimming mask. buildPanel must run
 * first: it fetches the items from PlusOperationService and, only when there are at least two,
 * creates the mask, a close button and one equal-width tile per item, loads the animations, and
 * leaves the container hidden with plusReady set. showPanel and hidePanel toggle the menu, guarded
 * by the shared animating flag so a second call during an animation is ignored. Clicking a tile
 * opens its scheme, clears its unread state and reports the click, and every click, on a tile or
 * not, ends in hidePanel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.util.QZLog;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.HeadMenuHideAnimationListener;
import unnamed.HeadMenuShowAnimationListener;
import unnamed.HeadMenuWidgetRunnable;

public class HeadMenuContainer extends RelativeLayout implements View.OnClickListener {
    public static final String TAG = HeadMenuContainer.class.getSimpleName();
    /**
     * Per-item counter keys are this prefix plus the item id, stored per logged-in uin, so each
     * account keeps its own badge counts.
     */
    public static String spKeyPrefix = "HeadMenuContainer_sp";
    public Activity activity;
    View backgroundMask;
    public Context context;
    private Animation maskHideAnimation;
    private Animation maskShowAnimation;
    /**
     * Set when a show or hide animation starts; while true, both showPanel and hidePanel return
     * without doing anything.
     */
    private volatile boolean animating;
    private Animation panelHideAnimation;
    private Animation panelShowAnimation;
    public boolean plusReady;
    /**
     * Holds PlusOperationItem objects; itemViews is parallel to it, so the tile at index i shows
     * item i, and updateBadges depends on that pairing.
     */
    public ArrayList operationItems;
    public ArrayList itemViews;
    RelativeLayout panelLayout;
    Animation.AnimationListener showAnimationListener = new HeadMenuShowAnimationListener(this);
    Animation.AnimationListener hideAnimationListener = new HeadMenuHideAnimationListener(this);

    /**
     * The flag is private, so this static accessor is the way outside code, such as the animation
     * listeners that are given this container, changes it; it returns the value it set.
     */
    public static boolean setAnimating(HeadMenuContainer x0, boolean x1) {
        x0.animating = x1;
        return x1;
    }

    public HeadMenuContainer(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.context = context;
    }

    public HeadMenuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HeadMenuContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isPlusReady() {
        return this.plusReady;
    }

    public void buildPanel() {
        this.operationItems = PlusOperationService.getInstance().getTitleBarItems();
        // Fewer than two items, or none, leaves plusReady false and builds no views, so
        // panelLayout and backgroundMask stay null.
        if (this.operationItems == null || this.operationItems.size() < 2) {
            this.plusReady = false;
            return;
        }
        this.backgroundMask = new View(this.context);
        this.backgroundMask.setId(2131361901);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.backgroundMask.setLayoutParams(layoutParams);
        this.backgroundMask.setBackgroundColor(Color.parseColor("#7f000000"));
        addView(this.backgroundMask);
        this.backgroundMask.setOnClickListener(this);
        this.panelLayout = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams panelLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_TOP keeps the white panel at the top while the mask fills the whole
        // container behind it.
        panelLayoutParams.addRule(10);
        this.panelLayout.setLayoutParams(panelLayoutParams);
        this.panelLayout.setBackgroundColor(Color.parseColor("#ffffffff"));
        ImageView btnClose = new ImageView(this.context);
        btnClose.setId(2131361902);
        btnClose.setContentDescription("关闭");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dip2px(35.0f), ViewUtils.dip2px(35.0f));
        // ALIGN_PARENT_RIGHT pins the close button to the top-right corner, below a top margin
        // read from a dimension resource.
        params.addRule(11);
        params.setMargins(0, (int) getResources().getDimension(2131558452), ViewUtils.dpToPx(10.0f), 0);
        btnClose.setLayoutParams(params);
        btnClose.setPadding(ViewUtils.dpToPx(6.0f), ViewUtils.dpToPx(6.0f), 0, ViewUtils.dpToPx(6.0f));
        btnClose.setScaleType(ImageView.ScaleType.CENTER);
        btnClose.setImageResource(2130843400);
        this.panelLayout.addView(btnClose);
        btnClose.setOnClickListener(this);
        this.itemViews = new ArrayList(this.operationItems.size());
        LinearLayout buttonsLayout = new LinearLayout(this.context);
        // The weight sum equals the item count and each tile has width 0 with weight 1, so tiles
        // split the width evenly; with four items each tile gets a quarter.
        buttonsLayout.setWeightSum(this.operationItems.size());
        RelativeLayout.LayoutParams buttonsLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // BELOW the close button's id, so the row of tiles starts under the close button instead
        // of overlapping it.
        buttonsLayoutParams.addRule(3, 2131361902);
        buttonsLayout.setLayoutParams(buttonsLayoutParams);
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        for (int i = 0; i < this.operationItems.size(); i++) {
            RelativeLayout tile = (RelativeLayout) inflater.inflate(2130970712, null);
            LinearLayout.LayoutParams tileLayoutParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
            tileLayoutParams.setMargins(0, 0, 0, 5);
            ImageView ivIcon = (ImageView) tile.findViewById(2131371659);
            TextView tvTitle = (TextView) tile.findViewById(2131371661);
            ivIcon.setImageDrawable(createPressStateDrawable(((PlusOperationItem) this.operationItems.get(i)).icon));
            tvTitle.setText(((PlusOperationItem) this.operationItems.get(i)).title);
            tvTitle.setTextColor(((PlusOperationItem) this.operationItems.get(i)).titleColor);
            // The item is stored as the tile's tag; onClick uses that tag to tell tiles apart from
            // the mask and the close button, which carry none.
            tile.setTag(this.operationItems.get(i));
            buttonsLayout.addView(tile, tileLayoutParams);
            this.itemViews.add(tile);
            tile.setOnClickListener(this);
        }
        this.panelLayout.addView(buttonsLayout);
        addView(this.panelLayout);
        this.panelHideAnimation = AnimationUtils.loadAnimation(this.context, 2131034206);
        // The hide listener is attached to both hide animations, while the show listener goes only
        // on the panel's show animation.
        this.panelHideAnimation.setAnimationListener(this.hideAnimationListener);
        this.maskHideAnimation = AnimationUtils.loadAnimation(this.context, 2131034203);
        this.maskHideAnimation.setAnimationListener(this.hideAnimationListener);
        this.panelShowAnimation = AnimationUtils.loadAnimation(this.context, 2131034205);
        this.panelShowAnimation.setAnimationListener(this.showAnimationListener);
        this.maskShowAnimation = AnimationUtils.loadAnimation(this.context, 2131034202);
        // Starts GONE; showPanel makes it visible, and plusReady becomes true only once every view
        // and animation is in place.
        setVisibility(View.GONE);
        this.plusReady = true;
    }

    public void hidePanel() {
        QZLog.i(TAG, 1, "hide");
        // Hiding needs the container visible and no animation running; otherwise the call only
        // logs and returns.
        if (getVisibility() != View.VISIBLE) {
            QZLog.i(TAG, 1, "this.getVisibility() != VISIBLE");
        } else if (this.animating) {
            QZLog.i(TAG, 1, "animation is not end yet.");
        } else {
            this.animating = true;
            QZLog.i(TAG, 1, "mIsPlusPannelAnimating:true");
            this.panelLayout.clearAnimation();
            this.panelLayout.startAnimation(this.panelHideAnimation);
            this.backgroundMask.clearAnimation();
            this.backgroundMask.startAnimation(this.maskHideAnimation);
            QZLog.i(TAG, 1, "hide start");
            // Posts a HeadMenuWidgetRunnable to the shared normal handler thread 600 ms after the
            // hide animations start.
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").postDelayed(new HeadMenuWidgetRunnable(this), 600L);
            // Lifts the ban that showPanel sets on the widget.
            WidgetAIManagerProxy.getInstance().setForbidShow(false);
        }
    }

    /**
     * Requires a successful buildPanel, because panelLayout and backgroundMask are still null when
     * it returned early; unlike hidePanel, this does not check visibility.
     */
    public void showPanel() {
        QZLog.i(TAG, 1, "show");
        if (this.animating) {
            QZLog.i(TAG, 1, "animation is not end yet.");
            return;
        }
        this.animating = true;
        QZLog.i(TAG, 1, "mIsPlusPannelAnimating:true");
        // Badges are updated before the container becomes visible, so the first frame already
        // shows the right badge state.
        updateBadges();
        setVisibility(View.VISIBLE);
        this.panelLayout.clearAnimation();
        this.panelLayout.startAnimation(this.panelShowAnimation);
        this.backgroundMask.clearAnimation();
        this.backgroundMask.startAnimation(this.maskShowAnimation);
        WidgetAIManagerProxy.getInstance().setFocusWidgetAIVisible(false);
        WidgetAIManagerProxy.getInstance().setForbidShow(true);
        QZLog.i(TAG, 1, "show start");
    }

    // A badge is shown while there is unread content, or for new items at most twice per account.
    private void updateBadges() {
        for (int i = 0; i < this.operationItems.size(); i++) {
            PlusOperationItem item = (PlusOperationItem) this.operationItems.get(i);
            ImageView ivBadge = (ImageView) ((View) this.itemViews.get(i)).findViewById(2131371660);
            // Only an unread count of exactly 1 takes this path; the badge then shows whatever the
            // stored counter says, and the counter still climbs to at most 2.
            if (QZoneFeedAlertService.getInstance().getUnreadCount(item.id) == 1) {
                ivBadge.setVisibility(View.VISIBLE);
                PlusOperationContainer.reportItemClick(item);
                String sp_key = spKeyPrefix + item.id;
                int count = LocalConfig.getIntConfig(sp_key, 0, LoginData.getInstance().getUin());
                if (count < 2) {
                    LocalConfig.putIntConfig(sp_key, count + 1, LoginData.getInstance().getUin());
                }
            } else if (item.redDotFlag == 1) {
                String sp_key2 = spKeyPrefix + item.id;
                int count2 = LocalConfig.getIntConfig(sp_key2, 0, LoginData.getInstance().getUin());
                if (count2 < 2) {
                    ivBadge.setVisibility(View.VISIBLE);
                    PlusOperationContainer.reportItemClick(item);
                    LocalConfig.putIntConfig(sp_key2, count2 + 1, LoginData.getInstance().getUin());
                } else {
                    ivBadge.setVisibility(View.INVISIBLE);
                }
            } else {
                ivBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    private StateListDrawable createPressStateDrawable(Drawable normalDrawable) {
        StateListDrawable res = new StateListDrawable();
        // Works on a mutated copy built from the constant state, so changing the alpha of the
        // pressed copy leaves the normal drawable untouched.
        Drawable pressdDrawable = normalDrawable.getConstantState().newDrawable().mutate();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // On SDK levels below 21 the alpha is baked into a new bitmap; from 21 on it is set on
            // the drawable. Either way 66 of 255 gives about 26 percent opacity.
            pressdDrawable = applyAlpha(pressdDrawable, 66);
        } else {
            pressdDrawable.setAlpha(66);
        }
        // The pressed state is added first because StateListDrawable uses the first matching
        // entry, and the empty state set added next matches every state.
        res.addState(new int[]{16842919}, pressdDrawable);
        res.addState(new int[0], normalDrawable);
        return res;
    }

    /**
     * Only a BitmapDrawable is redrawn, through a Paint with the given alpha, onto a new ARGB_8888
     * bitmap of the same size; any other drawable comes back unchanged, with no alpha applied.
     */
    private Drawable applyAlpha(Drawable drawable, int alpha) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap oriBitmap = ((BitmapDrawable) drawable).getBitmap();
            Bitmap newBitmap = Bitmap.createBitmap(oriBitmap.getWidth(), oriBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            Paint alphaPaint = new Paint();
            alphaPaint.setAlpha(alpha);
            canvas.drawBitmap(oriBitmap, 0.0f, 0.0f, alphaPaint);
            return new BitmapDrawable(getResources(), newBitmap);
        }
        return drawable;
    }

    @Override
    public void onClick(View v) {
        // Only tiles carry a PlusOperationItem tag, so clicks on the mask or close button skip
        // straight to hidePanel.
        if (v.getTag() != null && (v.getTag() instanceof PlusOperationItem)) {
            PlusOperationItem item = (PlusOperationItem) v.getTag();
            String schemeUrl = item.schemeUrl;
            if (!TextUtils.isEmpty(schemeUrl)) {
                // The "{uin}" placeholder is replaced with the account; an empty scheme skips
                // navigation, but the unread state is still cleared and the click still reported.
                schemeUrl = schemeUrl.replace("{uin}", LoginData.getInstance().getAccount());
                SchemeInfo schemeInfo = new SchemeInfo(schemeUrl);
                QZoneSchemeManager.handleScheme(this.activity, schemeInfo);
            }
            QZoneFeedAlertService.getInstance().clearUnread(item.id);
            // Clearing the flag and raising the stored counter to 2 means updateBadges will not
            // show this item's new badge again for this account.
            if (item.redDotFlag == 1) {
                item.redDotFlag = 0;
                String sp_key = spKeyPrefix + item.id;
                if (LocalConfig.getIntConfig(sp_key, 0, LoginData.getInstance().getUin()) < 2) {
                    LocalConfig.putIntConfig(sp_key, 2, LoginData.getInstance().getUin());
                }
            }
            ImageView ivRedTip = (ImageView) v.findViewById(2131371660);
            // The badge's visibility is read before hidePanel runs and becomes the report's "1" or
            // "0" red-dot field.
            if (ivRedTip != null && ivRedTip.getVisibility() == View.VISIBLE) {
                reportItemClick(item, true);
            } else {
                reportItemClick(item, false);
            }
        }
        hidePanel();
    }

    public static void reportItemClick(PlusOperationItem item, boolean hasRedCode) {
        int reportType = item.reportType;
        int reportId = item.reportId;
        // A negative type or a non-positive id sends nothing.
        if (reportType < 0 || reportId <= 0) {
            return;
        }
        // Only types 0 and 5 send a report, and only for ids 1 to 3; any other type or id, for
        // example type 2, falls through without reporting.
        if (reportType == 0) {
            LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064();
            lpReportInfo_pf00064.actionType = item.actionType;
            lpReportInfo_pf00064.subactionType = item.subActionType;
            lpReportInfo_pf00064.reserves = item.reserves;
            lpReportInfo_pf00064.reserves2 = hasRedCode ? "1" : "0";
            // The id picks the two flags passed to the report call: 1 gives true,false; 2 gives
            // false,false; 3 gives false,true.
            if (reportId == 1) {
                LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, true, false);
            } else if (reportId == 2) {
                LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
            } else if (reportId == 3) {
                LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, true);
            }
        } else if (reportType == 5) {
            LpReportInfo_dc00321 lpReportInfo_dc00321 = new LpReportInfo_dc00321();
            lpReportInfo_dc00321.actiontype = item.actionType;
            lpReportInfo_dc00321.subactiontype = item.subActionType;
            lpReportInfo_dc00321.reserves = item.reserves;
            lpReportInfo_dc00321.reserves2 = hasRedCode ? "1" : "0";
            if (reportId == 1) {
                LpReportManager.getInstance().reportToDC00321(lpReportInfo_dc00321, true, false);
            } else if (reportId == 2) {
                LpReportManager.getInstance().reportToDC00321(lpReportInfo_dc00321, false, false);
            } else if (reportId == 3) {
                LpReportManager.getInstance().reportToDC00321(lpReportInfo_dc00321, false, true);
            }
        }
    }
}
