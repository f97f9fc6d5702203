/*
 * Builds and drives a drop-down menu panel over a dimmed mask. buildMenu pulls the items from
 * HeadDropMenuManager and creates the views and animations. show() and hide() then run paired
 * panel and mask animations, guarded by the isAnimating flag. Clicks on item cells open the item's
 * scheme, clear its alerts and tip state, report the click and close the menu. Tip dots are
 * limited to two showings per item and account, counted under spKeyPrefix plus the item id in
 * PreferenceHelper. When the screen flag is on, updateAccessibility also attaches this view to the
 * window manager on one call and removes it on the next.
 */
package com.syteria.business.plusunion.plusoperation;

import android.annotation.TargetApi;
import android.app.Fragment;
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.unread.QZoneFeedAlertService;
import unnamed.ReportHelper;
import unnamed.HeadMenuHideAnimationListener;
import unnamed.ShowAnimationListener;
import unnamed.HeadDropMenuManager;
import unnamed.PlusMenuItem;
import unnamed.ScreenUtil;
import unnamed.PreferenceHelper;
import unnamed.FriendFeedFragment;
import unnamed.WebLauncher;
import unnamed.ActionRequest;
import com.syteria.util.ViewUtils;

public class HeadMenuContainer extends RelativeLayout
  implements View.OnClickListener
{
  public static final String TAG = "HeadMenuContainer";
  public static String spKeyPrefix = "HeadMenuContainer_sp";
  public Context context;
  public Fragment fragment;
  /**
   * Set to true when show() or hide() starts its animations, so a second call is ignored until the
   * flag is cleared, either through setAnimating or when the view is removed in
   * updateAccessibility.
   */
  private volatile boolean isAnimating = false;

  /**
   * True only after buildMenu found at least two items and created every view and animation.
   * show(), hide() and updateMenuItemVisibility dereference those fields, so they need this to be
   * true.
   */
  public boolean built = false;

  View maskView;

  private Animation maskHideAnimation;
  private Animation maskShowAnimation;

  public ArrayList menuItems;

  /**
   * Holds one inflated cell per entry of menuItems, in the same order. updateMenuItemVisibility
   * relies on that shared index to find each item's tip dot.
   */
  public ArrayList menuItemViews;
  private Animation panelHideAnimation;
  RelativeLayout panelLayout;
  private Animation panelShowAnimation;

  Animation.AnimationListener hideAnimationListener = new HeadMenuHideAnimationListener(this);
  Animation.AnimationListener showAnimationListener = new ShowAnimationListener(this);

  /**
   * Tracks whether this view is currently added to windowManager. updateAccessibility flips it
   * after each add or remove and resets it to false on any exception.
   */
  boolean isAttached;
  WindowManager windowManager;
  WindowManager.LayoutParams windowParams;

  /**
   * Static setter that writes the flag on the given container and returns the value it wrote.
   */
  public static boolean setAnimating(HeadMenuContainer container, boolean animating)
  {
    container.isAnimating = animating;
    return animating;
  }

  public HeadMenuContainer(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
  }

  public HeadMenuContainer(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.context = paramContext;
  }

  public HeadMenuContainer(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.context = paramContext;
  }

  public void setFragment(Fragment paramFragment)
  {
    this.fragment = paramFragment;
  }

  public boolean isBuilt()
  {
    return this.built;
  }
  /**
   * Does nothing but leave built false when the manager returns null or fewer than two items.
   * Otherwise it adds, in this order, the full-size mask and then the top panel, which holds a
   * close button and a row of item cells. The mask is added first, so the panel is drawn above it.
   * The mask, the close button and every cell send their clicks to onClick.
   */
  public void buildMenu() {
    this.menuItems = HeadDropMenuManager.getInstance().getMenuItems();
    if ((this.menuItems == null) || (this.menuItems.size() < 2))
    {
      this.built = false;
      return;
    }
    this.maskView = new View(this.context);
    this.maskView.setId(2131427458);
    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    this.maskView.setLayoutParams(localLayoutParams);
    this.maskView.setBackgroundColor(Color.parseColor("#7f000000"));
    addView(this.maskView);
    this.maskView.setOnClickListener(this);

    this.panelLayout = new RelativeLayout(this.context);
    localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    localLayoutParams.addRule(10);
    this.panelLayout.setLayoutParams(localLayoutParams);
    this.panelLayout.setBackgroundColor(Color.parseColor("#ffffffff"));

    ImageView localImageView = new ImageView(this.context);
    localImageView.setId(2131427459);
    localImageView.setContentDescription("关闭");
    RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(35.0F), ViewUtils.dpToPx(35.0F));
    localLayoutParams1.addRule(11);
    localLayoutParams1.setMargins(0, (int)getResources().getDimension(2131296292), ViewUtils.dpToPxInt(10.0F), 0);
    localImageView.setLayoutParams(localLayoutParams1);
    localImageView.setPadding(ViewUtils.dpToPxInt(6.0F), ViewUtils.dpToPxInt(6.0F), 0, ViewUtils.dpToPxInt(6.0F));
    localImageView.setScaleType(ImageView.ScaleType.CENTER);
    localImageView.setImageResource(2130841374);
    this.panelLayout.addView(localImageView);
    localImageView.setOnClickListener(this);

    this.menuItemViews = new ArrayList(this.menuItems.size());
    LinearLayout localLinearLayout = new LinearLayout(this.context);
    // The weight sum equals the item count and each cell has weight 1 and width 0, so the row is
    // split evenly. For example, four items give each cell a quarter of the width.
    localLinearLayout.setWeightSum(this.menuItems.size());
    localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    localLayoutParams.addRule(3, localImageView.getId());
    localLinearLayout.setLayoutParams(localLayoutParams);
    LayoutInflater localLayoutInflater = (LayoutInflater)this.context.getSystemService("layout_inflater");

    for (int i = 0; ; i++)
    {
      if (i >= this.menuItems.size())
      {
        this.panelLayout.addView(localLinearLayout);
        addView(this.panelLayout);
        this.panelHideAnimation = AnimationUtils.loadAnimation(this.context, 2130968650);
        this.panelHideAnimation.setAnimationListener(this.hideAnimationListener);
        this.maskHideAnimation = AnimationUtils.loadAnimation(this.context, 2130968646);
        this.maskHideAnimation.setAnimationListener(this.hideAnimationListener);
        this.panelShowAnimation = AnimationUtils.loadAnimation(this.context, 2130968648);
        this.panelShowAnimation.setAnimationListener(this.showAnimationListener);
        // Unlike the other three animations, the mask show animation gets no listener. The end of
        // a show is signalled only through the panel animation.
        this.maskShowAnimation = AnimationUtils.loadAnimation(this.context, 2130968645);
        // The menu stays hidden after building until show() is called.
        setVisibility(View.GONE);
        this.built = true;
        break;
      }
      RelativeLayout localRelativeLayout = (RelativeLayout)localLayoutInflater.inflate(2130904144, null);
      LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(0, -1, 1.0F);
      localLayoutParams2.setMargins(0, 0, 0, 5);

      ImageView localImageView2 = (ImageView)localRelativeLayout.findViewById(2131432806);
      TextView localTextView_title = (TextView)localRelativeLayout.findViewById(2131432808);

      // The icon uses a state list, so a press shows a faded copy of it.
      localImageView2.setImageDrawable(createPressedDrawable(((PlusMenuItem)this.menuItems.get(i)).icon));
      localTextView_title.setText(((PlusMenuItem)this.menuItems.get(i)).title);
      localTextView_title.setTextColor(((PlusMenuItem)this.menuItems.get(i)).textColor);

      // onClick uses this tag to tell an item cell from the mask and the close button, which carry
      // no tag.
      localRelativeLayout.setTag(this.menuItems.get(i));
      localLinearLayout.addView(localRelativeLayout, localLayoutParams2);
      this.menuItemViews.add(localRelativeLayout);
      localRelativeLayout.setOnClickListener(this);
    }
  }
  /**
   * Ignored unless the view is visible and no animation is running. It does not set the view GONE
   * itself; it only starts the hide animations, which report to hideAnimationListener, before
   * calling updateAccessibility.
   */
  public void hide() {
    QZLog.d("HeadMenuContainer", 1, "hide");

    if (getVisibility() != View.VISIBLE)
    {
      QZLog.d("HeadMenuContainer", 1, "this.getVisibility() != VISIBLE");
    }else if (isAnimating) {
      QZLog.d("HeadMenuContainer", 1, "animation is not end yet.");
    }else {
      isAnimating = true;
      QZLog.d("HeadMenuContainer", 1, "mIsPlusPannelAnimating:true");
      panelLayout.clearAnimation();
      panelLayout.startAnimation(this.panelHideAnimation);
      maskView.clearAnimation();
      maskView.startAnimation(this.maskHideAnimation);
      QZLog.d("HeadMenuContainer", 1, "hide start");
      updateAccessibility();
    }
  }

  /**
   * Unlike hide(), this does not check the current visibility, only the animation flag. Tip dots
   * are refreshed before the view becomes visible, so stale dots never appear.
   */
  public void show() {
    QZLog.d("HeadMenuContainer", 1, "show");

    if (isAnimating)
    {
      QZLog.d("HeadMenuContainer", 1, "animation is not end yet.");
    }else {
      isAnimating = true;
      QZLog.d("HeadMenuContainer", 1, "mIsPlusPannelAnimating:true");

      updateMenuItemVisibility();
      setVisibility(View.VISIBLE);

      panelLayout.clearAnimation();
      panelLayout.startAnimation(this.panelShowAnimation);
      maskView.clearAnimation();
      maskView.startAnimation(this.maskShowAnimation);

      updateAccessibility();

      QZLog.d("HeadMenuContainer", 1, "show start");
    }
  }
  /**
   * Each call toggles this view between attached to and removed from the activity window, so
   * show() and hide() must alternate. It only acts when a fragment is set, the screen flag is on,
   * overlay windows are permitted and the fragment is a FriendFeedFragment.
   */
  @TargetApi(19)
  private void updateAccessibility() {
    // Returns without attaching or detaching when no fragment is set or the screen flag is off, so
    // isAttached only changes on the overlay path below.
    if ((this.fragment == null) || (!ScreenUtil.isFlagEnabled())) {
      return;
    }

    boolean isRecommendOpen = QzoneVideoRecommendActivity.isOverlayPermissionGranted(this.fragment.getActivity());
    try
    {
      if ((isRecommendOpen) && ((this.fragment instanceof FriendFeedFragment))) {
        FriendFeedFragment friendFeedFragment = (FriendFeedFragment)this.fragment;
        // The window manager and the layout params are created on first use and reused for every
        // later add and remove.
        if (this.windowManager == null) {
          this.windowManager = ((WindowManager)this.fragment.getActivity().getSystemService("window"));
        }
        if (this.windowParams == null) {
          this.windowParams = new WindowManager.LayoutParams();
          this.windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
          this.windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
          this.windowParams.flags = 8;
          this.windowParams.gravity = 49;
          this.windowParams.format = -3;
        }
        // Because this toggles, show() attaches and the following hide() detaches. A call path
        // that skips one of them leaves the next call doing the opposite action.
        if (!this.isAttached) {
          setVisibility(View.VISIBLE);
          this.windowManager.addView(this, this.windowParams);
        } else {
          // Removal clears the animation flag directly, so the next show() is accepted.
          this.isAnimating = false;
          setVisibility(View.GONE);
          this.windowManager.removeView(this);
        }
        this.isAttached = (!this.isAttached);
        QZLog.d("HeadMenuContainer", 1, "isAttached = " + this.isAttached);
        // While attached, the fragment's top gesture layout gets accessibility importance 4. On
        // detach it is set back to 1, but only if it still holds 4, so a value changed elsewhere
        // is left alone.
        if (friendFeedFragment.mTopGestureLayout != null) {
          if (this.isAttached) {
            friendFeedFragment.mTopGestureLayout.setImportantForAccessibility(4);
          } else if (friendFeedFragment.mTopGestureLayout.getImportantForAccessibility() == 4) {
            friendFeedFragment.mTopGestureLayout.setImportantForAccessibility(1);
          }
        }
      }
    } catch (Exception e) {
      this.isAttached = false;
      QZLog.e("HeadMenuContainer", "hideOrShowMenuForAccessibility() catch an exception", e);
    }
  }

  private void updateMenuItemVisibility() {
    // For each item, picks the visibility of the tip dot in the matching cell. An unread count of
    // exactly 1 always shows the dot and reports it. The per-account counter is still raised, but
    // it stops at 2.
    for (int i = 0; ; i++)
    {
      if (i >= this.menuItems.size()) {
        return;
      }
      PlusMenuItem localPlusMenuItem = (PlusMenuItem)this.menuItems.get(i);
      ImageView localImageView = (ImageView)((View)this.menuItemViews.get(i)).findViewById(2131432807);

      if (QZoneFeedAlertService.getInstance().getUnreadCount(localPlusMenuItem.id) == 1)
      {
        localImageView.setVisibility(View.VISIBLE);
        PlusMenuContainer.reportItemClick(localPlusMenuItem);

        String key = spKeyPrefix + localPlusMenuItem.id;
        int count = PreferenceHelper.getInt(key, 0, LoginData.getInstance().getUin());

        if (count < 2)
        {
          count++;
          PreferenceHelper.putInt(key, count, LoginData.getInstance().getUin());
        }

      } else if (localPlusMenuItem.tipState == 1) {
        // A tip-state item shows its dot while the stored counter is below 2 and raises the
        // counter each time. Starting from 0, the first show stores 1, the second stores 2, and
        // from the third show on the dot stays hidden.
        String key = spKeyPrefix + localPlusMenuItem.id;
        int count = PreferenceHelper.getInt(key, 0, LoginData.getInstance().getUin());
        if (count < 2) {
          localImageView.setVisibility(View.VISIBLE);
          PlusMenuContainer.reportItemClick(localPlusMenuItem);
          PreferenceHelper.putInt(key, count + 1, LoginData.getInstance().getUin());
        } else {
          localImageView.setVisibility(View.INVISIBLE);
        }

      } else {
        localImageView.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Returns a state list with a faded copy of the icon registered first and the original icon
   * under the empty state set. The empty set matches any state, so the original is the fallback
   * whenever the first set does not match.
   */
  private StateListDrawable createPressedDrawable(Drawable paramDrawable)
  {
    StateListDrawable localStateListDrawable = new StateListDrawable();

    // The copy is mutated, so changing its alpha does not alter the original drawable, which is
    // still used as the fallback.
    Drawable localDrawable = paramDrawable.getConstantState().newDrawable().mutate();

    // Before Lollipop the copy is rebuilt as a new bitmap drawn at the given alpha. On newer
    // versions setAlpha is applied directly. An alpha of 66 out of 255 leaves about a quarter of
    // the opacity.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      localDrawable = withAlpha(localDrawable, 66);
    } else {
      localDrawable.setAlpha(66);
    }

    localStateListDrawable.addState(new int[] { 16842919 }, localDrawable);

    localStateListDrawable.addState(new int[0], paramDrawable);

    return localStateListDrawable;
  }

  /**
   * Only bitmap drawables are redrawn: the bitmap is painted at the given alpha onto a new
   * ARGB_8888 bitmap of the same size. Any other drawable is returned unchanged, without alpha.
   */
  private Drawable withAlpha(Drawable paramDrawable, int paramInt)
  {
    if ((paramDrawable instanceof BitmapDrawable))
    {
      Bitmap localBitmap1 = ((BitmapDrawable)paramDrawable).getBitmap();

      Bitmap localBitmap2 = Bitmap.createBitmap(localBitmap1.getWidth(), localBitmap1.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas localCanvas = new Canvas(localBitmap2);
      Paint localPaint = new Paint();
      localPaint.setAlpha(paramInt);
      localCanvas.drawBitmap(localBitmap1, 0.0F, 0.0F, localPaint);

      return new BitmapDrawable(getResources(), localBitmap2);
    }

    return paramDrawable;
  }

  @Override
  public void onClick(View paramView)
  {
    // Only item cells carry a PlusMenuItem tag. Every click, with or without a tag, ends in
    // hide().
    if ((paramView.getTag() != null) && ((paramView.getTag() instanceof PlusMenuItem)))
    {
      PlusMenuItem localPlusMenuItem = (PlusMenuItem)paramView.getTag();
      // An empty or null scheme skips navigation, but the alert clearing, tip reset and report
      // below still run.
      String str = localPlusMenuItem.scheme;

      if (!TextUtils.isEmpty(str)) {
        // Each "{uin}" placeholder is replaced with the current account's uin string before the
        // action URL is built. Opening it uses fragment's activity, so a fragment must be set.
        str = str.replace("{uin}", LoginData.getInstance().getUinString());
        ActionRequest localActionRequest = new ActionRequest(str);
        WebLauncher.open(localActionRequest.url, this.fragment.getActivity(), null);
      }
      QZoneFeedAlertService.getInstance().clearAlert(localPlusMenuItem.id);
      // Clicking a tip-state item clears its tip and raises the stored counter to 2, so
      // updateMenuItemVisibility will not show its dot again.
      if (localPlusMenuItem.tipState == 1) {
        localPlusMenuItem.tipState = 0;
        String key = spKeyPrefix + localPlusMenuItem.id;
        int count = PreferenceHelper.getInt(key, 0, LoginData.getInstance().getUin());
        if (count < 2) {
          PreferenceHelper.putInt(key, 2, LoginData.getInstance().getUin());
        }
      }

      // The report records whether the tip dot was visible when the item was clicked.
      ImageView localImageView = (ImageView)paramView.findViewById(2131432807);

      if ((localImageView != null) && (localImageView.getVisibility() == View.VISIBLE))
      {
        reportMenuItemClick(localPlusMenuItem, true);
      } else {
        reportMenuItemClick(localPlusMenuItem, false);
      }
    }
    hide();
  }

  /**
   * Sends a click report chosen by the item's reportType: 0 goes to pf00064, 5 goes to dc00321,
   * and any other type sends nothing. The second argument sets reserves2 to "1" or "0".
   */
  public static void reportMenuItemClick(PlusMenuItem paramPlusMenuItem, boolean paramBoolean)
  {
    int reportType = paramPlusMenuItem.reportType;
    int reportAction = paramPlusMenuItem.reportResult;
    // A negative type or a non-positive result value means the item is not reported at all.
    if ((reportType < 0) || (reportAction <= 0)) {
      return;
    }

    if (reportType == 0) {
      LpReportInfo_pf00064 localLpReportInfo_pf00064 = new LpReportInfo_pf00064();

      localLpReportInfo_pf00064.actionType = paramPlusMenuItem.actionType;
      localLpReportInfo_pf00064.subactionType = paramPlusMenuItem.subactionType;
      localLpReportInfo_pf00064.reserves = paramPlusMenuItem.reserves;

      if (paramBoolean) {
        localLpReportInfo_pf00064.reserves2 = "1";
      } else {
        localLpReportInfo_pf00064.reserves2 = "0";
      }

      // Result values 1, 2 and 3 choose the flag pairs (true, false), (false, false) and (false,
      // true) passed to the report call. Any other value sends nothing.
      if (reportAction == 1) {
        LpReportManager.getInstance().reportToPF00064(localLpReportInfo_pf00064, true, false);
      } else if (reportAction == 2) {
        LpReportManager.getInstance().reportToPF00064(localLpReportInfo_pf00064, false, false);
      } else if (reportAction == 3) {
        LpReportManager.getInstance().reportToPF00064(localLpReportInfo_pf00064, false, true);
      }
    } else if (reportType == 5) {
      LpReportInfo_dc00321 localLpReportInfo_dc00321 = new LpReportInfo_dc00321(ReportHelper.getInstance("qzone_for_report").getReportParam());

      localLpReportInfo_dc00321.actiontype = paramPlusMenuItem.actionType;
      localLpReportInfo_dc00321.subactiontype = paramPlusMenuItem.subactionType;
      localLpReportInfo_dc00321.reserves = paramPlusMenuItem.reserves;

      if (paramBoolean) {
        localLpReportInfo_dc00321.reserves2 = "1";
      } else {
        localLpReportInfo_dc00321.reserves2 = "0";
      }

      if (reportAction == 1) {
        LpReportManager.getInstance().reportToDC00321(localLpReportInfo_dc00321, true, false);
      } else if (reportAction == 2) {
        LpReportManager.getInstance().reportToDC00321(localLpReportInfo_dc00321, false, false);
      } else if (reportAction == 3)
        LpReportManager.getInstance().reportToDC00321(localLpReportInfo_dc00321, false, true);
    }
  }
}
