/*
 * Drives the action bar at the foot of a feed item: the praise, comment and forward buttons, plus
 * the attach view, the visitor line, the divider and the bottom separator. Callers first record
 * per-feed state through setFeedData and the flag setters. refreshContent then turns that state
 * into visibility, images and layout, with updateActionButtons and updateForwardVisibility
 * handling the buttons and separators. Button taps come back to onClick, which throttles praise
 * through canPraiseNow, repaints and animates the praise icon, and passes each tap it accepts to
 * the element click listener with the feed position. resetState and recycle return the section to
 * a neutral state so the same views can serve another feed.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.FeedUtil;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLbsInfo;
import com.syteria.proxy.feedcomponent.model.CellPermissionInfo;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.CellRemarkInfo;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.model.CellVisitorInfo;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.service.QzoneAdvCustomPraiseService;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnAdvButtonAnimationListener;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import java.util.List;

import mqq.app.MobileQQ;

import unnamed.FeedOperationAnimationListener;
import unnamed.FeedOperationSuperLikeListener;

public class FeedOperation extends FeedViewSection
  implements View.OnClickListener, RecycleableWrapper
{
  /**
   * The target of a tap in the comment area: what was tapped (a comment, a reply) and the view
   * the comment panel opens against.
   */
  public static class CommentObj
  {
    public Object point;
    public View commentView;

    public CommentObj(Object point, View commentView)
    {
      this.point = point;
      this.commentView = commentView;
    }
  }

  /**
   * Top margin for the praise avatar row, scaled by font size and truncated to int: at scale 1.1,
   * 15 × 1.1 = 16.5 gives 16 px. Being static final, it is computed once when the class loads, so
   * a later font scale change does not alter it.
   */
  static final int praiseTopMargin = (int)(15.0F * FeedGlobalEnv.getInstance().getFontScale());
  /**
   * Uptime in milliseconds of the last accepted praise tap, set up to 500 ms into the future by
   * canPraiseNow for custom praise.
   */
  long lastClickTime;
  /**
   * Image the layout gave the praise button; the repaint paths fall back to it when no custom
   * praise image applies.
   */
  Drawable defaultPraiseDrawable;
  View commentButton;
  CellCommentView commentView;
  FeedAttachView attachView;
  GuideCommentBar guideCommentBar;
  VisitAndPraiseAvatarsView praiseAvatarsView;
  VisitView visitView;
  public SuperLikeView praiseButton;
  BusinessFeedData feedData;
  protected CellVisitorInfo visitorInfo;
  private OnAdvButtonAnimationListener advButtonAnimationListener;
  boolean hasSpecialAttr;
  /**
   * When 0, all three buttons are disabled and onClick ignores taps; resetState sets it to 2.
   */
  public int actionState;
  View forwardButton;
  boolean isBizRecomFeed;
  View actionBar;
  boolean isPicUpLayout;
  View divider;
  boolean isFriendLikeContainer;
  View bottomSeparator;
  boolean isSpecialStyle;
  boolean praiseDisabled;
  boolean commentDisabled;
  boolean praiseSelected;
  boolean forwardDisabled;
  boolean isPicUpBottom;
  boolean showPresentView;
  CharSequence likeDescription;

  CharSequence forwardDescription;

  public FeedOperation(Context paramContext, View paramView, Object paramObject)
  {
    super(paramContext, paramView, paramObject);
    this.likeDescription = "";
    this.forwardDescription = "";
    // initListeners needs the button fields already assigned by bindViews, and it replaces the
    // empty descriptions with resource strings.
    initListeners();
  }

  public FeedOperation(Context paramContext, FeedView paramFeedView)
  {
    super(paramContext, paramFeedView);
    if (NotDoVerifyClasses.DO_VERIFY) {
      MobileQQ.class.getName();
    }
    this.likeDescription = "";
    this.forwardDescription = "";
    initListeners();
  }

  /**
   * Dereferences the three button fields, which only bindViews assigns, so the views must be bound
   * before this runs or it fails with a NullPointerException.
   */
  void initListeners() {
    this.praiseButton.setOnClickListener(this);
    this.commentButton.setOnClickListener(this);
    this.forwardButton.setOnClickListener(this);

    this.likeDescription = FeedResources.getString(1366);
    this.forwardDescription = FeedResources.getString(1367);
  }

  /**
   * Binds exactly like the View overload, to which it casts and delegates.
   */
  @Override
  protected void bindViews(FeedView paramFeedView) {
    bindViews((View) paramFeedView);
  }

  @Override
  protected void bindViews(View paramView)
  {
    // The three buttons are looked up inside the action bar; the attach, comment, guide, visit,
    // divider and separator views are looked up in the whole item view.
    this.actionBar = paramView.findViewById(FeedResources.getViewId(2187));
    this.praiseButton = ((SuperLikeView)this.actionBar.findViewById(FeedResources.getViewId(2188)));
    this.commentButton = this.actionBar.findViewById(FeedResources.getViewId(2189));
    this.forwardButton = this.actionBar.findViewById(FeedResources.getViewId(2190));
    this.attachView = ((FeedAttachView)paramView.findViewById(FeedResources.getViewId(2191)));
    this.commentView = ((CellCommentView)paramView.findViewById(FeedResources.getViewId(2205)));
    this.guideCommentBar = ((GuideCommentBar)paramView.findViewById(FeedResources.getViewId(2413)));
    this.attachView.setFocusable(true);
    this.praiseButton.setFocusable(true);
    this.commentButton.setFocusable(true);
    this.forwardButton.setFocusable(true);
    this.defaultPraiseDrawable = this.praiseButton.getDrawable();
    // Super-like events from the button are routed back to this section through this listener
    // object.
    this.praiseButton.setOnEventBack(new FeedOperationSuperLikeListener(this));
    this.defaultPraiseDrawable = this.praiseButton.getDrawable();
    this.visitView = ((VisitView)paramView.findViewById(FeedResources.getViewId(2331)));
    this.visitView.setFocusable(true);
    this.divider = paramView.findViewById(FeedResources.getViewId(2332));
    this.bottomSeparator = paramView.findViewById(FeedResources.getViewId(2333));
  }

  public void checkPraiseEnv() {
    if (!(FeedEnv.getInstance().isPraiseEnvReady())) {
    }
  }

  /**
   * True when the feed user has a custom praise item with a positive id, and either the feed
   * decoration cannot show its own custom praise or it shows the same item. Example: user item 5
   * with decoration item 5 gives true; with decoration item 7 it gives false, so the decoration
   * image wins.
   */
  private boolean hasCustomPraise(BusinessFeedData paramBusinessFeedData)
  {
    return (paramBusinessFeedData.getUser().customPraiseData != null) && (paramBusinessFeedData.getUser().customPraiseData.itemId > 0) && ((!(canShowCustomPraise(paramBusinessFeedData))) || (paramBusinessFeedData.getCellDecorateInfo().cellCustomPraise.iItemId == paramBusinessFeedData.getUser().customPraiseData.itemId));
  }

  /**
   * A GDT ad feed of feedType 2 never shows custom praise; any other feed needs permission in its
   * comm info and a decoration custom praise item with a positive id.
   */
  private boolean canShowCustomPraise(BusinessFeedData paramBusinessFeedData)
  {
    return ((!(paramBusinessFeedData.isGDTAdvFeed())) || (paramBusinessFeedData.feedType != 2)) && ((paramBusinessFeedData.getFeedCommInfo().canCustomPraise()) && (paramBusinessFeedData.getCellDecorateInfo() != null) && (paramBusinessFeedData.getCellDecorateInfo().cellCustomPraise != null) && (paramBusinessFeedData.getCellDecorateInfo().cellCustomPraise.iItemId > 0));
  }

  /**
   * Returns true only when the bar is shown and set up; refreshContent uses false, both for null
   * data and for a hidden bar, to decide whether the attach view sits at the bottom.
   */
  boolean updateActionButtons(BusinessFeedData paramBusinessFeedData) {
    if (paramBusinessFeedData != null) {
      // In a pic-up layout the bar, divider and separator are hidden and false is returned; the
      // same happens when none of the three disabled flags is set.
      if (((!(this.praiseDisabled)) && (!(this.commentDisabled)) && (!(this.forwardDisabled))) || (this.isPicUpLayout)) {
        hideView(this.actionBar);
        hideView(this.divider);
        hideView(this.bottomSeparator);
        return false;
      }

      showView(this.actionBar);
      checkPraiseEnv();

      setViewState(0, this.praiseButton);
      // The praise icon is repainted when the like state changed or the button has no image, so
      // ordinary refreshes do not reload images.
      if ((paramBusinessFeedData.getLikeInfo().stateChanged) || (this.praiseButton.getDrawable() == null))
      {
        this.praiseButton.setSelected(this.praiseSelected);
        // A selected button prefers the user's own custom praise, then the decoration's button
        // image, then the default. An unselected button shows the user's before picture when the
        // user has a custom praise item, else the default.
        if (this.praiseSelected) {
          if (hasCustomPraise(paramBusinessFeedData))
            QzoneCustomPraiseService.getInstance().loadPraiseImage(null, this.praiseButton, paramBusinessFeedData.getUser().customPraiseData);
          else if (canShowCustomPraise(paramBusinessFeedData))
            this.praiseButton.setAsyncImage(paramBusinessFeedData.getCellDecorateInfo().cellCustomPraise.strPraiseButton);
          else
            this.praiseButton.setImageDrawable(this.defaultPraiseDrawable);
        }
        else if ((paramBusinessFeedData.getUser().customPraiseData != null) && (paramBusinessFeedData.getUser().customPraiseData.itemId > 0))
          this.praiseButton.setAsyncImage(paramBusinessFeedData.getUser().customPraiseData.strPraisePicBefore);
        else
          this.praiseButton.setImageDrawable(this.defaultPraiseDrawable);

      }

      // A freshly reset section has actionState 2, so its buttons come up enabled.
      this.praiseButton.setEnabled(this.actionState != 0);

      setViewState(0, this.commentButton);
      this.commentButton.setEnabled(this.actionState != 0);
      showView(this.forwardButton);
      this.forwardButton.setEnabled(this.actionState != 0);
      // setFeedData already applied this with the same data; it is reapplied here so a refresh
      // reflects the current flags.
      updateForwardVisibility(paramBusinessFeedData);

      // Sub-feeds get 14 dp on each side of the comment button and a bar pulled up by 4 dp through
      // a negative top margin. The casts require the parents to be a RelativeLayout and a
      // LinearLayout.
      if ((paramBusinessFeedData != null) && (paramBusinessFeedData.isSubFeed)) {
        RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams)this.commentButton.getLayoutParams();
        if (localLayoutParams1 != null) {
          localLayoutParams1.rightMargin = AreaManager.dp14;
          localLayoutParams1.leftMargin = AreaManager.dp14;
          this.commentButton.setLayoutParams(localLayoutParams1);
        }

        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.actionBar.getLayoutParams();
        if (localLayoutParams != null) {
          localLayoutParams.topMargin = (-1 * AreaManager.dp4);
          this.actionBar.setLayoutParams(localLayoutParams);
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Reads feedData.feedType and getFeedCommInfo without a null check, so setFeedData must have
   * been given non-null data first; only updateActionButtons tolerates null.
   */
  @Override
  protected void refreshContent() {
    boolean bool = true;

    // The attach view is treated as the bottom element only when the action bar ended up hidden
    // and the caller set isPicUpBottom.
    if ((!(updateActionButtons(this.feedData))) && (this.isPicUpBottom)) {
      bool = true;
    } else {
      bool = false;
    }
    // Feeds with either bit of 0xC00 in feedsAttr, and business recommendation feeds, show no
    // attach view.
    if ((this.hasSpecialAttr) || (this.isBizRecomFeed)) {
      hideView(this.attachView);
    } else {
      this.attachView.setIsOnBottom(bool);

      this.attachView.bindAreas();
      showView(this.attachView);
      this.attachView.forceLayout();
    }

    // feedType 2 binds visitors by name; all other types use the regular binding.
    if (this.feedData.feedType == 2)
      this.visitView.bindVisitorInfoByName(this.visitorInfo);
    else {
      this.visitView.bindVisitorInfo(this.visitorInfo);
    }

    boolean bool17 = false;
    if ((this.feedData != null) && (this.feedData.parentFeedData != null) && (this.feedData.parentFeedData.isFriendLikeContainer())) {
      bool17 = true;
    }

    boolean bool2 = this.feedData.getFeedCommInfo().recomlayout == 1;

    // Ad and brand UGC ad feeds take the remark from the recommend action's left text, if it is
    // not empty. Otherwise, a child of a friend-like container whose recomlayout is not 1 takes
    // the container's right description.
    if (((this.feedData.isAdFeeds()) || (this.feedData.isBrandUgcAdvFeeds())) && (this.feedData.getRecommAction() != null)) {
      if (!(TextUtils.isEmpty(this.feedData.getRecommAction().interact_left_text)))
        this.visitView.setRemarkStr(this.feedData.getRecommAction().interact_left_text);
    }
    else if ((bool17) && (!(bool2)) && (this.feedData.getCellFrdlikeContainer() != null) && (this.feedData.getCellFrdlikeContainer().rightDesc != null)) {
      this.visitView.setRemarkStr(this.feedData.getCellFrdlikeContainer().rightDesc);
    }

    this.visitView.requestLayout();

    // A bar outside a feed cell (the detail page) has no feed view to lay out again.
    if (this.feedView != null)
      this.feedView.forceLayout();
  }

  /**
   * Repaints only the buttons and separators, leaving the attach and visit views untouched.
   */
  public void refreshFeed(BusinessFeedData paramBusinessFeedData) {
    updateActionButtons(paramBusinessFeedData);
  }

  /**
   * Runs on a praise tap before the click is dispatched, so isSelected still holds the state being
   * left: a selected button is being un-praised and just gets the default image with no animation.
   */
  void updatePraiseButton()
  {
    if (this.praiseButton.isSelected()) {
      this.praiseButton.setImageDrawable(this.defaultPraiseDrawable);
    }
    else {
      Object localObject;
      // GDT ad feeds read praise data for the decoration's custom praise item (none without
      // decoration); other feeds read the service's current praise data.
      if (this.feedData.isGDTAdvFeed()) {
        if ((this.feedData.getCellDecorateInfo() == null) || (this.feedData.getCellDecorateInfo().cellCustomPraise == null)){
        
        localObject = null;
      } else
        localObject = QzoneAdvCustomPraiseService.getInstance().getPraiseData(this.feedData.getCellDecorateInfo().cellCustomPraise);
      }
      else {
        localObject = QzoneCustomPraiseService.getInstance().getPraiseData();
      }if ((this.feedData.getUser().customPraiseData != null) && (this.feedData.getUser().customPraiseData.itemId > 0)) {
        // The feed user's own custom praise item, when its id is positive, overrides whatever the
        // services returned.
        localObject = this.feedData.getUser().customPraiseData;
      }

      if (localObject != null) {
        // Only praiseType 1 loads an icon and goes on to animate; any other type clears the image
        // and returns before the animation.
        if (((CustomPraiseData)localObject).praiseType == 1)
          this.praiseButton.setAsyncImage(((CustomPraiseData)localObject).praiseIconUrl);
        else {
          this.praiseButton.setImageDrawable(null);
          return; }
      }
      else {
        this.praiseButton.setImageDrawable(this.defaultPraiseDrawable);
      }

      // The animation and its listener start only when a context is available and the resource
      // loads.
      int i = FeedResources.getAnimationId(4098);
      if (getContext() != null) {
        localObject = AnimationUtils.loadAnimation(getContext(), i);
        if (localObject != null) {
          ((Animation)localObject).setAnimationListener(new FeedOperationAnimationListener(this));
          this.praiseButton.startAnimation((Animation)localObject);
        }
      }
    }
  }

  @Override
  public void onClick(View paramView) {
    // Taps are dropped while actionState is 0 or no element listener is attached.
    if ((this.actionState != 0) && (this.elementClickListener != null)) {
      // The comment view is looked up lazily from the feed view when bindViews did not find it.
      if ((this.commentView == null) && (this.feedView != null)) {
        this.commentView = ((CellCommentView)this.feedView.findViewById(FeedResources.getViewId(2205)));
      }

      if (paramView == this.praiseButton) {
        if (canPraiseNow()) {
          updatePraiseButton();
          // The tag stays on the button until resetState clears it.
          this.praiseButton.setTag("praise_click_tag");
          this.elementClickListener.onElementClick(this.feedView, FeedElement.PRAISE_BUTTON, this.feedPosition, Integer.valueOf(this.feedPosition));
          if (this.advButtonAnimationListener != null)
            this.advButtonAnimationListener.onButtonClick();
        }
      }
      else if (paramView == this.commentButton) {
        // Comment and forward taps report the guide comment bar as the source, with its clicked
        // point, or null when there is no bar.
        ClickedPoint localClickedPoint = null;
        if (this.guideCommentBar != null) {
          localClickedPoint = this.guideCommentBar.getClickedPoint();
        }
        this.elementClickListener.onElementClick(this.guideCommentBar, FeedElement.COMMENT_BUTTON, this.feedPosition, localClickedPoint);
        if (this.advButtonAnimationListener != null)
          this.advButtonAnimationListener.onButtonClick();
      }
      else if (paramView == this.forwardButton) {
        ClickedPoint localClickedPoint = null;
        if (this.guideCommentBar != null) {
          localClickedPoint = this.guideCommentBar.getClickedPoint();
        }
        this.elementClickListener.onElementClick(this.guideCommentBar, FeedElement.FORWARD_BUTTON, this.feedPosition, localClickedPoint);
        if (this.advButtonAnimationListener != null)
          this.advButtonAnimationListener.onButtonClick();
      }
      else
      {
        // Reached by taps on the action bar itself, which setFeedData makes clickable only for ad
        // feeds; the ad button listener is not notified here.
        this.elementClickListener.onElementClick(this.feedView, FeedElement.NOTHING, this.feedPosition, Integer.valueOf(this.feedPosition));
      }
    }
  }

  /**
   * These setters only store flags; nothing changes on screen until refreshContent or refreshFeed
   * runs.
   */
  public void setActionState(int paramInt) {
    this.actionState = paramInt;
  }

  public void setPraiseDisabled(boolean paramBoolean) {
    this.praiseDisabled = paramBoolean;
  }

  public void setCommentDisabled(boolean paramBoolean) {
    this.commentDisabled = paramBoolean;
  }

  public void setPraiseSelected(boolean paramBoolean) {
    this.praiseSelected = paramBoolean;
  }

  public void setForwardDisabled(boolean paramBoolean) {
    this.forwardDisabled = paramBoolean;
  }

  public void setPicUpBottom(boolean paramBoolean) {
    this.isPicUpBottom = paramBoolean;
  }

  /**
   * Whether the bar shows the present (gift) entry; this bar has none, so only the choice is kept.
   */
  public void setShowPresentView(boolean paramBoolean) {
    this.showPresentView = paramBoolean;
  }

  /**
   * Returns the per-feed flags to their defaults before the views are reused. The layout flags
   * such as isPicUpLayout are not touched here because setFeedData recomputes them from non-null
   * data.
   */
  public void resetState() {
    this.isSpecialStyle = false;
    this.actionState = 2;
    this.commentDisabled = false;
    this.praiseDisabled = false;
    this.forwardDisabled = false;
    this.praiseSelected = false;
    this.isPicUpBottom = false;
    this.visitorInfo = null;
    this.feedData = null;
    this.praiseButton.setTag(null);
    this.attachView.unbind();
    this.visitView.resetVisitor();
    // Clearing the image makes updateActionButtons repaint the praise icon on the next refresh,
    // since it repaints whenever the drawable is null.
    this.praiseButton.setImageDrawable(null);
  }

  public void setFeedData(BusinessFeedData paramBusinessFeedData)
  {
    this.feedData = paramBusinessFeedData;
    // hasSpecialAttr is true when either bit of 0xC00 is set in feedsAttr, and always false for
    // null data.
    if ((paramBusinessFeedData != null) && ((paramBusinessFeedData.getFeedCommInfo().feedsAttr & 0xC00) != 0))
      this.hasSpecialAttr = true;
    else {
      this.hasSpecialAttr = false;
    }
    if (paramBusinessFeedData != null) {
      this.isBizRecomFeed = paramBusinessFeedData.getFeedCommInfo().isBizRecomFeeds();
      this.isPicUpLayout = paramBusinessFeedData.getFeedCommInfo().isPicUpLayout();
      // isFriendLikeContainer is taken from the parent when one exists, and is false otherwise.
      if (paramBusinessFeedData.parentFeedData != null) {
        this.isFriendLikeContainer = paramBusinessFeedData.parentFeedData.isFriendLikeContainer();
      } else {
        this.isFriendLikeContainer = false;
      }
      setVisitorInfo(paramBusinessFeedData.getVisitorInfo());
      this.isSpecialStyle = FeedEnv.getInstance().isSpecialStyleFeed(paramBusinessFeedData);
      if (FeedEnv.getInstance().isAccessibilityEnabled()) {
        if (!(TextUtils.isEmpty(paramBusinessFeedData.feedAttachReadstr)))
          this.attachView.setContentDescription(paramBusinessFeedData.feedAttachReadstr);
        // Fixed Chinese labels for like, forward and comment, set only while accessibility is on.
        this.praiseButton.setContentDescription("点赞");
        this.forwardButton.setContentDescription("转发");
        this.commentButton.setContentDescription("评论");
      }
      // Only ad feeds make the bar itself tappable, which feeds onClick's fallback branch; other
      // feeds drop the listener and clickability left from a previous bind.
      if (paramBusinessFeedData.isAdFeeds()) {
        this.actionBar.setOnClickListener(this);
      } else {
        this.actionBar.setOnClickListener(null);
        this.actionBar.setClickable(false);
      }
      if ((FeedEnv.getInstance().isAccessibilityEnabled()) && (paramBusinessFeedData.getRecommAction() != null) && (!(TextUtils.isEmpty(paramBusinessFeedData.getRecommAction().interact_left_text))))
        this.visitView.setContentDescription(paramBusinessFeedData.getRecommAction().interact_left_text);

      // New-style ad feeds with a recommend action hide the visitor line entirely.
      if ((paramBusinessFeedData.isNewAdvStyle()) && (paramBusinessFeedData.getRecommAction() != null))
        this.visitView.setVisibility(View.GONE);
      else {
        this.visitView.setVisibility(View.VISIBLE);
      }
      updateForwardVisibility(paramBusinessFeedData);
    }
  }

  /**
   * Expects non-null data; both callers pass only non-null feeds.
   */
  void updateForwardVisibility(BusinessFeedData feedData) {
    if ((this.isFriendLikeContainer) && (!(this.isPicUpLayout))) {
      // The divider is made invisible so it keeps its space, while the separator is removed from
      // layout.
      this.divider.setVisibility(View.INVISIBLE);
      this.bottomSeparator.setVisibility(View.GONE);
    } else if (((((!(FeedUtil.isShareFeed(feedData))) && (!(FeedUtil.isForwardFeed(feedData)))) || (feedData.getFeedCommInfo().recomtype == 7))
        && (!(FeedUtil.hasForwardDisplay(feedData)))
        && ((feedData.getCellForwardInfo() == null) || (TextUtils.isEmpty(feedData.getCellForwardInfo().displayStr)))))
    {
      // Reached when the feed is neither a share nor a forward (or has recomtype 7) and has no
      // forward display and no forward display string, so there is nothing to separate.
      this.divider.setVisibility(View.INVISIBLE);
      this.bottomSeparator.setVisibility(View.GONE);
    }
    else {
      // A shown separator is forced to 13 dp high.
      this.divider.setVisibility(View.VISIBLE);
      this.bottomSeparator.setVisibility(View.VISIBLE);
      ViewGroup.LayoutParams localLayoutParams = this.bottomSeparator.getLayoutParams();
      if (localLayoutParams != null) {
        localLayoutParams.height = AreaManager.dp13;
        this.bottomSeparator.setLayoutParams(localLayoutParams);
      }
    }
  }

  /**
   * Remark, refer, location and title info are handed straight to the attach view, which draws
   * them on its next bindAreas.
   */
  public void setRemarkInfo(CellRemarkInfo paramCellRemarkInfo) {
    this.attachView.setRemarkInfo(paramCellRemarkInfo);
  }

  public void setReferInfo(CellReferInfo paramCellReferInfo) {
    this.attachView.setReferInfo(paramCellReferInfo);
  }

  public void setLbsInfo(CellLbsInfo paramCellLbsInfo) {
    this.attachView.setLbsInfo(paramCellLbsInfo);
  }

  public void setPermissionInfo(CellPermissionInfo paramCellPermissionInfo)
  {
  }

  public void setTitleInfo(CellTitleInfo paramCellTitleInfo) {
    this.attachView.setTitleInfo(paramCellTitleInfo);
  }

  public void setVisitorInfo(CellVisitorInfo visitorInfo) {
    this.visitorInfo = visitorInfo;
  }

  /**
   * An empty or null list clears the avatars and zeroes both margins; a non-empty list uses
   * praiseTopMargin above. Margins are written and layout requested only when they differ, so
   * repeated binds cause no extra layout passes.
   */
  public void setPraiseAvatars(List paramList, int paramInt)
  {
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.praiseAvatarsView.getLayoutParams();
    if ((paramList == null) || (paramList.size() == 0))
    {
      this.praiseAvatarsView.setPraiseData(null, 0);

      if ((localMarginLayoutParams.topMargin != 0) || (localMarginLayoutParams.bottomMargin != 0)) {
        localMarginLayoutParams.topMargin = 0;
        localMarginLayoutParams.bottomMargin = 0;
        this.praiseAvatarsView.requestLayout();
      }
    }
    else {
      this.praiseAvatarsView.setPraiseData(paramList, paramInt);

      if ((localMarginLayoutParams.topMargin != praiseTopMargin) || (localMarginLayoutParams.bottomMargin != 0)) {
        localMarginLayoutParams.topMargin = praiseTopMargin;
        localMarginLayoutParams.bottomMargin = 0;
        this.praiseAvatarsView.requestLayout();
      }
      // The accessibility description is refreshed on every non-empty bind.
      if (FeedEnv.getInstance().isAccessibilityEnabled())
        this.praiseAvatarsView.setContentDescription(this.praiseAvatarsView.getPraiseText());
    }
  }

  @Override
  public void setOnFeedElementClickListener(OnFeedElementClickListener paramOnFeedElementClickListener) {
    super.setOnFeedElementClickListener(paramOnFeedElementClickListener);
    this.attachView.setOnFeedElementClick(paramOnFeedElementClickListener);
    this.visitView.setOnFeedElementClickListener(paramOnFeedElementClickListener);
  }

  /**
   * The attach view gets only the feed position. The avatar and visit views also get the item's
   * position in its container, so they are skipped when there is no feed view.
   */
  @Override
  public void setFeedPosition(int paramInt) {
    super.setFeedPosition(paramInt);
    this.attachView.setFeedPos(paramInt);
    if ((this.praiseAvatarsView != null) && (this.feedView != null)) {
      this.praiseAvatarsView.setFeedPosition(paramInt, this.feedView.positionInContainer);
    }
    if (this.feedView != null)
      this.visitView.setFeedPosition(paramInt, this.feedView.positionInContainer);
  }

  /**
   * Only the attach view holds resources released here; the other views are cleared by resetState.
   */
  @Override
  public void recycle()
  {
    this.attachView.recycle();
  }

  // Throttles praise clicks; custom praise animations push the lockout further.
  boolean canPraiseNow() {
    boolean bool = true;

    if (((this.feedData.getFeedCommInfo().canCustomPraise()) && (QzoneCustomPraiseService.getInstance().getPraiseData() != null)) || ((this.feedData.isGDTAdvFeed()) && (this.feedData.getCellDecorateInfo() != null) && (QzoneAdvCustomPraiseService.getInstance().getPraiseData(this.feedData.getCellDecorateInfo().cellCustomPraise) != null)))
    {
      // Custom praise: a tap at 10000 is accepted and stores 10500. A tap at 11200 gives 700,
      // which is not over 1000, so it is rejected. A tap at 11600 gives 1100 and is accepted.
      // Rejected taps leave the stored time unchanged.
      long l = SystemClock.uptimeMillis();
      if (l - this.lastClickTime > 1000L)
        this.lastClickTime = (l + 500L);
      else
        bool = false;
    }
    else {
      // Plain praise: a tap at 10000 stores 10000. A tap at 10900 is rejected and one at 11001 is
      // accepted.
      long l = SystemClock.uptimeMillis();
      if (l - this.lastClickTime > 1000L)
        this.lastClickTime = l;
      else
        bool = false;
    }
    return bool;
  }

  /**
   * Bottom edge in pixels relative to the parent; 0 until the bar has been laid out.
   */
  public int getActionBarBottom()
  {
    return this.actionBar.getBottom();
  }

  /**
   * The listener is notified after each accepted praise, comment or forward tap is dispatched.
   */
  public void setAdvButtonAnimationListener(OnAdvButtonAnimationListener advButtonAnimationListener)
  {
    this.advButtonAnimationListener = advButtonAnimationListener;
  }
}
