/*
 * Builds and runs a drop-down menu overlay: a dim mask over the screen and a top panel with an
 * optional animated background, a close button and two rows of item views. The items come from the
 * data manager's cache or from the constant tables. The constructors fill the items, and
 * setActivity and the listener setters must run before setupViews, which copies the listeners into
 * the child views, builds the views and leaves the container gone. open() refreshes badges and
 * styles, may schedule a one-time tip and slides the panel in. close() dismisses the tip and
 * slides the panel out while the animating flag blocks a second close. Both calls also add or
 * remove the container as a separate window when the accessibility conditions hold.
 */
package com.syteria.business.plusunion.plusoperation;

import com.syteria.R;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.tencent.component.media.photogif.QzoneAnimationDrawable;
import com.tencent.mobileqq.pluginsdk.IPluginAdapterProxy;
import com.tencent.widget.immersive.ImmersiveUtils;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.AnimationBuilder;
import com.syteria.util.ViewUtils;
import unnamed.FriendFeedFragment;
import unnamed.OperEntranceManager;
import unnamed.PlusMenuConstants;
import unnamed.PlusMenuDataManager;
import unnamed.PlusMenuHideListener;
import unnamed.PlusMenuItem;
import unnamed.PreferenceHelper;
import unnamed.ReportHelper;
import unnamed.ScreenUtil;
import unnamed.ScrollTitleBar;

public class PlusMenuContainer extends RelativeLayout {
    public static final String TAG = "PlusMenuContainer";
    /**
     * Prefix for the per-account badge counters; updateBadges appends the item's list position, so
     * the third item uses this prefix followed by 2.
     */
    public static String SP_KEY_PREFIX = "PlusOperationContainer_sp";
    public Fragment fragment;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;
    // background cover
    View mask;
    // menu content
    RelativeLayout menuContent;
    // listens to the menu animations
    Animation.AnimationListener animationListener;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    /**
     * Set when close() starts the slide-out and cleared from outside through setAnimating or by
     * updateAccessibility; while it is set, further close() calls return at once. It is volatile
     * so a write from another thread is seen here.
     */
    private volatile boolean animating = false;
    RotateAnimation arrowRotateAnimation;
    public Context context;
    public ArrayList<PlusMenuItem> items;
    public ArrayList<View> itemViews;
    /**
     * Records whether the current items came from the data manager's cache, so hasConfigChanged
     * can detect that the cache setting has since flipped.
     */
    private boolean itemsCached = false;
    // background image
    ImageView bgImage;
    /**
     * Records whether setupViews added the animated background, compared against the data
     * manager's last-shown flag in hasConfigChanged.
     */
    private boolean bgShown = false;

    /**
     * Title-bar view that receives the arrow rotation on close; when it is null the rotation is
     * skipped.
     */
    ScrollTitleBar menuCallback = null;

    /**
     * Static accessor so code outside this class, such as the animation listener, can clear the
     * flag that close() sets; it returns the value it stored.
     */
    public static boolean setAnimating(PlusMenuContainer container, boolean animating) {
        container.animating = animating;
        return animating;
    }

    /**
     * All three constructors do the same work: they store the context, create the hide listener
     * bound to this container and fill items, so items is ready before setupViews runs.
     */
    public PlusMenuContainer(Context context) {
        super(context);
        this.context = context;
        this.animationListener = new PlusMenuHideListener(this);
        refreshItems();
    }

    public PlusMenuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.animationListener = new PlusMenuHideListener(this);
        refreshItems();
    }

    public PlusMenuContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.animationListener = new PlusMenuHideListener(this);
        refreshItems();
    }

    /**
     * Must be called before open or close for the accessibility overlay to work, because
     * updateAccessibility returns at once while fragment is null.
     */
    public void setActivity(Fragment fragment, ScrollTitleBar menuCallback) {
        this.fragment = fragment;
        this.menuCallback = menuCallback;
    }

    /**
     * Does not attach the listener to the container itself; it only stores it so setupViews can
     * give it to the mask, the close button and every item view. Setting it after setupViews has
     * no effect on views already built.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        // Stored for the item views in the same way; only items receive long clicks.
        this.longClickListener = l;
    }

    /**
     * mask: background cover
     * bg: background image
     * action items: two rows of menu items
     */
    public void setupViews() {
        // background cover
        mask = new View(context);
        mask.setId(R.id.plus_menu_background_cover);
        LayoutParams maskParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mask.setLayoutParams(maskParams);

        // Semi-transparent black, so the screen behind the panel stays visible but dimmed.
        mask.setBackgroundColor(Color.parseColor("#7f000000"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            ViewCompat.setImportantForAccessibility(mask, 2);
        }

        this.addView(mask);
        // A tap on the dimmed area goes to the same click listener as the close button and the
        // items, so that listener has to tell them apart by view id or tag.
        mask.setOnClickListener(clickListener);
        // menu content
        menuContent = new RelativeLayout(context);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        menuContent.setLayoutParams(contentParams);
        menuContent.setBackgroundColor(Color.parseColor("#ffffffff"));
        // background image
        ArrayList<String> dynamicBg = PlusMenuDataManager.getInstance().getBgPaths();
        // An animated background is built only with at least two frame paths and a positive total
        // duration; a single frame or a zero duration leaves the panel plain white.
        if (dynamicBg != null && dynamicBg.size() > 1 && PlusMenuDataManager.getInstance().getBgDurationMillis() > 0) {
            //动态背景图
            BitmapFactory.Options testOpts = new BitmapFactory.Options();
            // Reads only the image size without loading pixels, so the height can be scaled to the
            // screen width cheaply.
            testOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(dynamicBg.get(0), testOpts);
            int height = testOpts.outHeight;
            int width = testOpts.outWidth;
            if (testOpts.outWidth != ViewUtils.getScreenWidth()) {
                width = ViewUtils.getScreenWidth();
                // Keeps the aspect ratio. A 720 by 1280 frame on a 1080-pixel screen gives height
                // 1080 * 1280 / 720 = 1920.
                height = width * testOpts.outHeight / testOpts.outWidth;
            }
            bgImage = new ImageView(context);
            LayoutParams bgParams = new LayoutParams(ViewUtils.getScreenWidth(), height);
            bgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // Top margin is the status bar height minus 24 dp, so on a taller status bar the image
            // moves down by the difference.
            int offset = ImmersiveUtils.getStatusBarHeight(context) - ViewUtils.dp2pxOffset(24.0F);
            bgParams.setMargins(0, offset, 0, 0);
            bgImage.setLayoutParams(bgParams);
            // The total duration is split evenly among frames: 3000 ms over 5 paths gives 600 ms
            // per frame.
            QzoneAnimationDrawable animationDrawable = AnimationBuilder.create().setFrames(dynamicBg).setDelayMillis(PlusMenuDataManager.getInstance().getBgDurationMillis() / dynamicBg.size()).setInitialFrame(0).build();
            bgImage.setBackgroundDrawable(animationDrawable);
            menuContent.addView(bgImage);
            bgShown = true;
            QZLog.e(TAG, "plus menu bg update!");
        }
        // Any exception while checking immersive mode or the night-mode proxy is logged and only
        // the status-bar strip is skipped, so the rest of the menu is still built.
        try {
            // status bar mask
            if (ImmersiveUtils.isSupporImmersive() == 1 && !IPluginAdapterProxy.getProxy().isNightMode())
            {
                View statusBarMask = new View(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewUtils.getScreenWidth(),  ImmersiveUtils.getStatusBarHeight(context));
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                statusBarMask.setLayoutParams(lp);
                statusBarMask.setBackgroundColor(getResources().getColor(R.color.background_immer_graylayout));
                menuContent.addView(statusBarMask);
            }
        } catch (Exception e) {
            QZLog.e(TAG, "set statusBar mask exception.", e);
        }
        // close button
        ImageView close = new ImageView(context);
        close.setId(R.id.plus_menu_close_button);
        close.setContentDescription("\u5173\u95ed");
        LayoutParams closeParams = new LayoutParams(ViewUtils.dp2px(35), ViewUtils.dp2px(35));
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Places the close button 8 dp below the status bar; the first row is laid out below this
        // button, so this margin also moves both rows.
        int closeMarginTop = ImmersiveUtils.getStatusBarHeight(context) + ViewUtils.dp2pxOffset(8f);
        closeParams.setMargins(0, closeMarginTop, ViewUtils.dp2pxOffset(10), 0);
        close.setLayoutParams(closeParams);

        close.setPadding(ViewUtils.dp2pxOffset(6f), ViewUtils.dp2pxOffset(6f), 0, ViewUtils.dp2pxOffset(6f));
        close.setScaleType(ImageView.ScaleType.CENTER);
        close.setImageResource(R.drawable.qz_icon_close);

        menuContent.addView(close);
        close.setOnClickListener(clickListener);
        // action items
        this.itemViews = new ArrayList<View>(items.size());
        LinearLayout firstRow = new LinearLayout(context);
        firstRow.setId(R.id.plus_menu_first_row);
        // With a weight sum of 3 and weight 1 per item, each item takes a third of the row width.
        firstRow.setWeightSum(3);
        LayoutParams rowLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowLayoutParams.addRule(RelativeLayout.BELOW, R.id.plus_menu_close_button);
        firstRow.setLayoutParams(rowLayoutParams);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The first row always reads indexes 0 to 2, so items must hold at least three entries
        // here or get throws IndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            // Inflated with no parent, so the layout root's own params are dropped and the
            // weighted params passed to addView are used instead.
            RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.qz_item_plus_operation, null);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            ImageView icon = (ImageView) itemView.findViewById(R.id.qz_item_operation_icon);
            TextView title = (TextView) itemView.findViewById(R.id.qz_item_operation_title);

            icon.setImageDrawable(createPressedDrawable(items.get(i).icon));
            title.setText(items.get(i).titleResId);
            title.setTextColor(items.get(i).textColor);

            // The tag carries the menu item so the shared click listener can find which entry was
            // tapped.
            itemView.setTag(items.get(i));
            firstRow.addView(itemView, itemParams);
            this.itemViews.add(itemView);
            itemView.setOnClickListener(clickListener);
            itemView.setOnLongClickListener(longClickListener);
        }
        // first bar
        menuContent.addView(firstRow);

        LinearLayout secondRow = new LinearLayout(context);
        LayoutParams rowLayoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowLayoutParams2.addRule(RelativeLayout.BELOW, R.id.plus_menu_first_row);
        secondRow.setWeightSum(3);
        secondRow.setLayoutParams(rowLayoutParams2);
        // Holds the items from index 3 onward. With five items the second row holds two, each a
        // third wide, and the last third stays empty because the weight sum is still 3.
        for (int i = 3; i < items.size(); i++) {
            RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.qz_item_plus_operation, null);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            ImageView icon = (ImageView) itemView.findViewById(R.id.qz_item_operation_icon);
            TextView title = (TextView) itemView.findViewById(R.id.qz_item_operation_title);

            icon.setImageDrawable(createPressedDrawable(items.get(i).icon));
            title.setText(items.get(i).titleResId);

            itemView.setTag(items.get(i));
            secondRow.addView(itemView, itemParams);
            this.itemViews.add(itemView);
            itemView.setOnClickListener(clickListener);
            itemView.setOnLongClickListener(longClickListener);
        }
        // second bar
        menuContent.addView(secondRow);

        this.addView(menuContent);

        // Both animations share the hide listener, which receives the start and end of the
        // slide-out and of the unused slide-in.
        slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.qz_slide_down);
        slideInAnimation.setAnimationListener(animationListener);

        slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.qz_slide_up);
        slideOutAnimation.setAnimationListener(animationListener);

        // Stays hidden until open() makes it visible.
        this.setVisibility(GONE);
    }
    
    /**
     * Returns true when the data manager's background or cache settings no longer match the ones
     * this instance was built with, so the caller can decide to rebuild the menu.
     */
    public boolean hasConfigChanged(){
        return  PlusMenuDataManager.getInstance().lastBgShown != bgShown ||
                PlusMenuDataManager.getInstance().cacheEnabled != itemsCached;
    }

    /**
     * Uses cached items only when caching is enabled and the cache is non-empty; a null or empty
     * cache falls back to the defaults, and itemsCached then stays false.
     */
    public void refreshItems() {
        if (PlusMenuDataManager.getInstance().cacheEnabled) {
            items = PlusMenuDataManager.getInstance().getCachedItems();
            if (null == items || items.size() == 0) {
                buildDefaultItems();
            } else {
                itemsCached = true;
            }
        } else {
            buildDefaultItems();
        }
    }

    private void buildDefaultItems() {
        // Clears in place when a list exists, so an empty cached list returned by the data manager
        // is reused rather than replaced.
        if (items != null && items.size() > 0) {
            items.clear();
        }
        if (items == null) {
            items = new ArrayList<PlusMenuItem>(PlusMenuConstants.iconResIds.length);
        }
        // The constant tables are read in parallel by the same index, so every table must have at
        // least as many entries as the icon table.
        for (int i = 0; i < PlusMenuConstants.iconResIds.length; i++) {
            PlusMenuItem item = new PlusMenuItem();
            // index keeps the table position, while the list position shifts down by one after a
            // skipped live entry.
            item.index = i;
            item.icon = getResources().getDrawable(PlusMenuConstants.iconResIds[i]);
            item.titleResId = PlusMenuConstants.titleResIds[i];
            item.scheme = PlusMenuConstants.schemes[i];
            if (!TextUtils.isEmpty(item.scheme) && item.scheme.startsWith("mqzone://arouse/launchlive"))
            {
                int totalSwitch = LocalMultiProcConfig.getInt4Uin("qzone_plus_live_show", 1, LoginData.getInstance().getUin());
                if (totalSwitch == 0)
                {
                    // When the per-account live switch is 0, only the live entry is skipped and
                    // the entries after it are still built.
                    continue;
                }
            }
            // Skipped entries never reach this point, so the list can be one shorter than the
            // tables.
            item.type = PlusMenuConstants.types[i];
            item.styleId = PlusMenuConstants.styleIds[i];
            // Every default item gets white text, but only the first row applies this colour in
            // setupViews.
            item.textColor = getResources().getColor(R.color.qz_color_white);
            // reporting config
            item.reportType = PlusMenuConstants.reportTypes[i];
            item.reportResult = PlusMenuConstants.reportResults[i];
            item.actionType = PlusMenuConstants.actionTypes[i];
            item.subactionType = PlusMenuConstants.subactionTypes[i];
            item.reportExtra = PlusMenuConstants.reportExtras[i];
            item.reserves = PlusMenuConstants.reserves[i];

            items.add(item);
        }
    }

    /**
     * Must be called on a thread with a Looper, because the delayed reset is posted to the Looper
     * of the calling thread.
     */
    public void close() {
        // try to dismiss tip
        dismissTip();
        // try to close action list
        if (this.getVisibility() != VISIBLE) {
            QZLog.d(TAG, 1, "this.getVisibility() != VISIBLE");
            return;
        }
        // Blocks a second slide-out while one is running; the flag is set just below and cleared
        // outside this method.
        if (animating) {
            QZLog.d(TAG, 1, "animation is not end yet.");
            return;
        }
        animating = true;
        menuContent.startAnimation(slideOutAnimation);
        // The same Animation instance runs on both the panel and the mask, so both slide out
        // together.
        mask.startAnimation(slideOutAnimation);
        // Waits 500 ms so the item views are reset only after the slide-out has had time to play.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                for (View view : itemViews) {
                    OperEntranceManager.getInstance().resetItemView(view);
                }
            }
        }, 500);
        // Rotates the title-bar arrow from -45 degrees back to 0 as the menu closes.
        startArrowRotation();
        // Called again on close so that, when an overlay window was added on open, it is removed
        // and the gesture layout's accessibility is restored.
        updateAccessibility();
    }

    /**
     * Needs setupViews to have run first, because each item index is looked up in itemViews; the
     * style passed along comes from the entrance manager for that position.
     */
    private void applyItemStyles() {
        for (int i = 0; i < items.size(); i++) {
            PlusMenuItem item = items.get(i);
            View view = itemViews.get(i);
            int controlStyle = OperEntranceManager.getInstance().getItemStyle(i);
            OperEntranceManager.getInstance().bindItemView(view, item.styleId, controlStyle);
        }
    }

    // /////////// scene tip ////////////////
    // pending mark
    boolean tipPending;
    // current popup tip
    private PopupWindow tipPopup;

    /**
     * Only the first item whose scheme starts with the take-video prefix gets a tip, and nothing
     * happens when the tip text is empty.
     */
    private void showTakeVideoTip() {
        final String tipText = PlusMenuDataManager.getInstance().getTipText();
        if (TextUtils.isEmpty(tipText)) {
            return;
        }

        int size = items.size();
        for (int i = 0; i < size; i++) {
            PlusMenuItem item = items.get(i);
            if (!TextUtils.isEmpty(item.scheme) && item.scheme.startsWith("mqzone://arouse/takevideo")) {
                final View itemView = itemViews.get(i);
                if (itemView == null) {
                    QZLog.w(TAG, 1, "showTakeVideoTip: view is null");
                    return;
                }
                // tipPending is set on the main thread and read there 800 ms after the exposure
                // check. If close() runs in between, dismissTip clears it and showTip shows
                // nothing.
                tipPending = true;
                // The exposure check reads preferences on a background thread; only when the tip
                // id has not been shown yet is the popup scheduled back on the main thread 800 ms
                // later.
                QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new Runnable() {
                    @Override
                    public void run() {
                        final String tipId = PlusMenuDataManager.getInstance().getTipId();
                        if (isTipExposed(tipId)) {
                            return;
                        }
                        QzoneHandlerThreadFactory.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The text is read again at display time, so a change during the
                                // 800 ms delay is shown rather than the earlier value.
                                String tipText = PlusMenuDataManager.getInstance().getTipText();

                                int[] location = new int[2];
                                View icon = itemView.findViewById(R.id.qz_item_operation_icon);
                                icon.getLocationInWindow(location);
                                QZLog.d(TAG, 2, "item 3 location:x=", location[0], ",y=", location[1],
                                                               ",tip_text:", tipText);
                                int iconWidth = icon.getMeasuredWidth();
                                // The x passed is the icon's right edge in window coordinates, and
                                // the id is recorded only when a popup was actually shown.
                                boolean shown = showTip(tipText, iconWidth + location[0], location[1]);
                                if (shown) {
                                    markTipExposed(tipId);
                                }
                            }
                        }, 800);
                    }
                });

                return;
            }
        }

    }

    /**
     * Ids are stored as one underscore-joined string. Padding both sides with underscores makes
     * the match exact: a stored "a_b_c" matches "b" but not "ab". A null id or an empty stored
     * string counts as not exposed.
     */
    static boolean isTipExposed(String tipId) {
        boolean isExposed = false;
        String exposureString = PreferenceHelper.getString("plus_menu_exposure_tip_id_list", "");
        QZLog.d(TAG, 2, "isTipInExposureIdList: exposureIds=", exposureString,
                                       ",tipId=", tipId);
        if (!TextUtils.isEmpty(exposureString)) {
            isExposed = tipId != null && ("_" + exposureString + "_").contains("_" + tipId + "_");
        }
        return isExposed;
    }

    /**
     * Appends the id with an underscore separator, or stores it alone when the list is empty, in
     * the format isTipExposed expects.
     */
    static void markTipExposed(String tipId) {
        String temp = PreferenceHelper.getString("plus_menu_exposure_tip_id_list", "");
        if (TextUtils.isEmpty(temp)) {
            temp = String.valueOf(tipId);
        } else {
            temp = temp + "_" + tipId;
        }

        PreferenceHelper.putString("plus_menu_exposure_tip_id_list", temp);
    }

    /**
     * @return whether tip is shown
     */
    final boolean showTip(String tipText, int x, int y) {
        // Returns false when dismissTip ran after scheduling, so a tip never appears over a menu
        // that is closing.
        if (tipPending) {
            if (tipPopup != null) {
                tipPopup.dismiss();
            }
            TextView tip = new TextView(context);
            tip.setTextSize(ViewUtils.dp2pxOffset(4));
            tip.setTextColor(Color.WHITE);
            tip.setBackgroundResource(R.drawable.bg_qz_tip_background);
            tip.setText(tipText);
            // Measuring with unspecified constraints gives the text's natural size, which is
            // needed before the popup is positioned.
            tip.measure(0, 0);

            // layout
            int tipX = x - tip.getMeasuredWidth();
            // Puts the tip above the icon, overlapping it by 6 dp.
            int tipY = y - tip.getMeasuredHeight() + ViewUtils.dp2pxOffset(6);

            tipPopup = new PopupWindow(context);
            // A null background keeps the PopupWindow from drawing its own frame around the text
            // view's background.
            tipPopup.setBackgroundDrawable(null);
            tipPopup.setContentView(tip);
            tipPopup.showAtLocation(PlusMenuContainer.this, Gravity.NO_GRAVITY, tipX, tipY);

            return true;
        }

        return false;
    }

    /**
     * Clearing tipPending first also cancels a tip that is scheduled but not yet shown.
     */
    private void dismissTip() {
        tipPending = false;
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
    }

    /**
     * setupViews must have run first, because badges, styles and the tip all index itemViews.
     */
    public void open() {
        updateBadges();

        applyItemStyles();
        // check video tip
        showTakeVideoTip();
        // Detaches the animated background when the data manager no longer has any frame paths,
        // even though it was present at setup.
        if ((PlusMenuDataManager.getInstance().getBgPaths() == null
                || PlusMenuDataManager.getInstance().getBgPaths()
                .size() == 0) && bgImage != null) {
            menuContent.removeView(bgImage);
        }
        this.setVisibility(VISIBLE);
        Animation slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.qz_slide_down_short);
        // Clears any slide-out still on the panel so the short slide-down starts from a clean
        // state.
        menuContent.clearAnimation();
        menuContent.startAnimation(slideDownAnimation);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.qz_fade_in);
        mask.startAnimation(fadeInAnimation);

        // 上报plus menu菜单弹出
        LpReportInfo_pf00064.report(309, 102, 1);
        updateAccessibility();
    }


    /**
     * Window manager, params and attached state are kept across calls, so repeated open and close
     * calls add and remove the same window.
     */
    WindowManager windowManager;
    WindowManager.LayoutParams windowParams;
    boolean attached;
    @TargetApi(19)
    private void updateAccessibility() {
        // Does nothing until setActivity has supplied a fragment, or when the screen flag is
        // disabled.
        if (fragment == null) {
            return;
        }

        if (!ScreenUtil.isFlagEnabled()) {
            return;
        }
        boolean isVideoRecommendActivity = QzoneVideoRecommendActivity.isOverlayPermissionGranted(fragment.getActivity());
        try {
            // The overlay window is used only when the overlay permission check passes and the
            // fragment is a friend-feed fragment.
            if (isVideoRecommendActivity && fragment instanceof FriendFeedFragment) {
                FriendFeedFragment mFragment = (FriendFeedFragment) fragment;
                if (windowManager == null)
                {
                    windowManager = ((WindowManager) fragment.getActivity().getSystemService("window"));
                }
                if (windowParams == null) {
                    windowParams = new WindowManager.LayoutParams();
                    windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    windowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    windowParams.format = PixelFormat.TRANSLUCENT;
                }
                // Each call toggles the overlay: the first adds the container as a separate
                // window, the next makes it gone, clears animating and removes it. The state
                // follows alternating calls, not whether the menu is open.
                if (!attached) {
                    this.setVisibility(VISIBLE);
                    windowManager.addView(this, windowParams);
                } else {
                    animating = false;
                    this.setVisibility(GONE);
                    windowManager.removeView(this);
                }
                attached = !attached;
                QZLog.d(TAG, 1,"isAttached = "+ attached);
                if (mFragment.mTopGestureLayout != null) {
                    // While the overlay is attached, the fragment's top gesture layout and its
                    // children are hidden from accessibility services; on detach it is set back to
                    // YES only if it still holds that hidden mode.
                    if (attached) {
                        mFragment.mTopGestureLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    } else {
                        if (mFragment.mTopGestureLayout.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS) {
                            mFragment.mTopGestureLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure resets attached to false, so the next call tries to add the window
            // again.
            attached = false;
            QZLog.e(TAG, "hideOrShowMenuForAccessibility() catch an exception", e);
        }
    }

    /**
     * For each item of type 1, a per-account counter shows the badge on the first two opens:
     * counts 0 and 1 make it visible, store count + 1 and report the exposure; from count 2 on it
     * stays invisible.
     */
    private void updateBadges() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == 1) {
                String key = SP_KEY_PREFIX + i;
                int count = PreferenceHelper.getInt(key, 0, LoginData.getInstance().getUin());
                View itemView = itemViews.get(i);
                ImageView badge = (ImageView) itemView.findViewById(R.id.qz_item_operation_badge);
                if (count < 2) {
                    badge.setVisibility(View.VISIBLE);
                    PreferenceHelper.putInt(key, count + 1, LoginData.getInstance().getUin());
                    reportItemClick(items.get(i));
                } else {
                    badge.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    /**
     * Reports only for type 0 or type 5 with a result of 1, 2 or 3; a negative type, a result of
     * zero or below, or any other value sends nothing. The result picks the pair of boolean flags
     * passed to the report manager.
     */
    public static void reportItemClick(PlusMenuItem item) {
        int type = item.reportType;
        int result = item.reportResult;
        if (type < 0 || result <= 0) {
            return;
        }
        if (type == 0) {
            LpReportInfo_pf00064 rpt = new LpReportInfo_pf00064();
            rpt.actionType = item.actionType;
            rpt.subactionType = item.subactionType;
            rpt.reserves = item.reserves;
            if (result == 1) {
                LpReportManager.getInstance().reportToPF00064(rpt, true, false);
            } else if (result == 2) {
                LpReportManager.getInstance().reportToPF00064(rpt, false, false);
            } else if (result == 3) {
                LpReportManager.getInstance().reportToPF00064(rpt, false, true);
            }
        } else if (type == 5) {
            LpReportInfo_dc00321 rpt = new LpReportInfo_dc00321(ReportHelper.getInstance("qzone_for_report").getReportParam());
            rpt.actiontype = item.actionType;
            rpt.subactiontype = item.subactionType;
            rpt.reserves = item.reserves;
            if (result == 1) {
                LpReportManager.getInstance().reportToDC00321(rpt, true, false);
            } else if (result == 2) {
                LpReportManager.getInstance().reportToDC00321(rpt, false, false);
            } else if (result == 3) {
                LpReportManager.getInstance().reportToDC00321(rpt, false, true);
            }
        }
    }

    /**
     * Built once and reused; fillAfter keeps the arrow at 0 degrees after the 400 ms rotation
     * about its center.
     */
    private void startArrowRotation() {
        if (arrowRotateAnimation == null) {
            arrowRotateAnimation = new RotateAnimation(-45, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            arrowRotateAnimation.setFillAfter(true);
            arrowRotateAnimation.setDuration(400);
        }
        // Skipped when setActivity was not given a title bar.
        if (menuCallback != null)
            menuCallback.startAnimation(arrowRotateAnimation);
    }

    private StateListDrawable createPressedDrawable(Drawable normalDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        // The drawable must have a constant state. mutate() gives the copy its own state, so
        // setting alpha on it does not change the normal drawable.
        Drawable clone = normalDrawable.getConstantState().newDrawable().mutate();
        // translucent copy for the pressed state
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop the alpha is drawn into a new bitmap instead of set on the drawable;
            // 66 of 255 makes the pressed icon mostly transparent.
            clone = withAlpha(clone, 66);
        } else {
            clone.setAlpha(66);
        }
        // The pressed state is added first because a StateListDrawable uses the first matching
        // entry, and the empty state set that follows matches every state.
        drawable.addState(new int[] { android.R.attr.state_pressed }, clone);
        drawable.addState(new int[] {}, normalDrawable);
        return drawable;
    }

    /**
     * Only bitmap drawables get a translucent copy drawn through a Paint with the given alpha; any
     * other drawable is returned unchanged, so its pressed state keeps full opacity.
     */
    private Drawable withAlpha(Drawable src, int alpha) {
        if (src instanceof BitmapDrawable) {
            Bitmap srcBmp = ((BitmapDrawable) src).getBitmap();
            Bitmap dstBmp = Bitmap.createBitmap(srcBmp.getWidth(), srcBmp.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBmp);
            Paint paint = new Paint();
            paint.setAlpha(alpha);
            canvas.drawBitmap(srcBmp, 0, 0, paint);
            src = new BitmapDrawable(getResources(), dstBmp);
        }
        return src;
    }
}
