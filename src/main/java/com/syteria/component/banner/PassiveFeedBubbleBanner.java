/*
 * Shows a feed bubble banner with a title and up to three overlapping avatars on a white
 * background whose alpha can change at runtime. inflate2 inflates the stub and calls findViews,
 * which sets the base class's ready flag; bindData, onClick and setBannerVisible do nothing until
 * that flag is set. bindData stores the banner data, paints the background, fills the avatars,
 * then reports an exposure if tryShow succeeds. A click opens QZoneMyFeedActivity, hides the
 * banner and sends a click report. hide, onRecycle and releaseImages clear the shared bubble-shown
 * flag and the avatar images.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;
import com.syteria.util.QZLog;
import com.syteria.widget.AvatarImageView;
import com.tencent.util.Pair;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

import unnamed.BannerAdInfo;

import mqq.app.MobileQQ;

public class PassiveFeedBubbleBanner extends Banner
  implements View.OnClickListener
{
  public static String logTag = "PassiveFeedBubbleBanner";
  /**
   * Stays null until inflate2 succeeds; isBannerVisible and setBannerVisible treat null as not
   * inflated.
   */
  private View rootView;
  private LinearLayout bubbleLayout;
  private RelativeLayout avatarLayout;
  private TextView titleView;
  /**
   * Holds the last struct accepted by bindData; setBackgroundAlpha writes its alpha field
   * directly.
   */
  private BannerStruct bannerData;
  private AvatarImageView firstAvatar;
  private View dividerView;
  private LinearLayout contentLayout;
  private AvatarImageView secondAvatar;
  private AvatarImageView thirdAvatar;
  /**
   * Kept apart from the base context because releaseImages sets it to null.
   */
  private Context mContext;

  public PassiveFeedBubbleBanner(Context context)
  {
    super(context);
    // Class reference used by the dalvik verify hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.mContext = context;
  }

  @Override
  public void inflate2(ViewStub stub)
  {
    // Both the stub and the context are required. Without them no views are bound and ready stays
    // false, so bindData and onClick do nothing.
    if ((stub != null) && (this.mContext != null))
    {
      this.rootView = stub.inflate();
      findViews(this.mContext);
    }
  }

  protected void findViews(Context context)
  {
    if ((this.rootView != null) && (context != null))
    {
      // The lookups are chained: avatarLayout is looked up inside contentLayout, and the avatars
      // inside avatarLayout. ready becomes true only after every view is found.
      this.bubbleLayout = ((LinearLayout)this.rootView.findViewById(2131371754));
      this.bubbleLayout.setOnClickListener(this);
      this.contentLayout = ((LinearLayout)this.rootView.findViewById(2131371755));
      this.avatarLayout = ((RelativeLayout)this.contentLayout.findViewById(2131371756));
      this.titleView = ((TextView)this.contentLayout.findViewById(2131371760));
      this.firstAvatar = ((AvatarImageView)this.avatarLayout.findViewById(2131371757));
      this.secondAvatar = ((AvatarImageView)this.avatarLayout.findViewById(2131371758));
      this.thirdAvatar = ((AvatarImageView)this.avatarLayout.findViewById(2131371759));
      this.dividerView = this.rootView.findViewById(2131371762);
      this.ready = true;
    }
  }

  public void setDividerVisible(boolean visible)
  {
    if (this.dividerView != null)
    {
      // 8 is View.GONE and 0 is View.VISIBLE.
      int visibility = 8;
      if (visible)
        visibility = 0;
      this.dividerView.setVisibility(visibility);
    }
  }

  // White background with the alpha taken from the banner data
  private void updateBackground()
  {
    if (this.rootView != null)
    {
      // -1 as an ARGB int has every channel at 255, so only the alpha varies; for example alpha
      // 128 gives argb(128, 255, 255, 255), half-transparent white.
      int red = Color.red(-1);
      int green = Color.green(-1);
      int blue = Color.blue(-1);
      int color = Color.argb(this.bannerData.alpha, red, green, blue);
      this.rootView.setBackgroundColor(color);
      FeedEnv.getInstance();
      // The same alpha is also passed to FeedEnv as its maximum, so every background change
      // updates that shared value too.
      FeedEnv.setMaxAlpha(this.bannerData.alpha);
    }
  }

  @Override
  public void bindData(BannerAdInfo paramBannerAdInfo)
  {
    // The cast lets null through to the check below, but any other BannerAdInfo subtype would
    // throw ClassCastException, so callers must pass a BannerStruct.
    BannerStruct struct = (BannerStruct)paramBannerAdInfo;
    if ((struct != null) && (this.ready) && (struct.title != null) && (struct.avatars != null))
    {
      this.bannerData = struct;
      updateBackground();
      this.titleView.setText(struct.title);
      int count = struct.avatars.size();
      if (QZLog.isDebugEnabled())
        QZLog.log(logTag, 2, "avatar_count: " + count);
      // All three avatars are made visible first, and each case then hides the unused ones, so
      // visibility left over from an earlier bind with a different count is reset.
      this.firstAvatar.setVisibility(View.VISIBLE);
      this.secondAvatar.setVisibility(View.VISIBLE);
      this.thirdAvatar.setVisibility(View.VISIBLE);
      switch (count)
      {
      // With no avatars the method returns before tryShow, so nothing is shown or reported.
      case 0:
        return;
      // A single avatar uses its own selector, while the overlapping two- and three-avatar layouts
      // share another.
      case 1:
        this.firstAvatar.setSelector(2130842833);
        // Each avatars entry is a Pair whose first element is the avatar's uin as a Long.
        this.firstAvatar.setAvatarUin(((Long)((Pair)struct.avatars.get(0)).first).longValue());
        this.secondAvatar.setVisibility(View.GONE);
        this.thirdAvatar.setVisibility(View.GONE);
        break;
      case 2:
        this.firstAvatar.setSelector(2130843333);
        this.secondAvatar.setSelector(2130843333);
        this.firstAvatar.setAvatarUin(((Long)((Pair)struct.avatars.get(0)).first).longValue());
        this.secondAvatar.setAvatarUin(((Long)((Pair)struct.avatars.get(1)).first).longValue());
        this.thirdAvatar.setVisibility(View.GONE);
        // Raising the first avatar puts it above the second where they overlap.
        this.firstAvatar.bringToFront();
        break;
      case 3:
        this.firstAvatar.setSelector(2130843333);
        this.secondAvatar.setSelector(2130843333);
        this.thirdAvatar.setSelector(2130843333);
        this.firstAvatar.setAvatarUin(((Long)((Pair)struct.avatars.get(0)).first).longValue());
        this.secondAvatar.setAvatarUin(((Long)((Pair)struct.avatars.get(1)).first).longValue());
        this.thirdAvatar.setAvatarUin(((Long)((Pair)struct.avatars.get(2)).first).longValue());
        // Avatars overlap; the first one ends up on top
        this.secondAvatar.bringToFront();
        this.firstAvatar.bringToFront();
        break;
      // More than three avatars sets none here, but the method still goes on to tryShow and the
      // report.
      default:
        break;
      }
      // The exposure report is sent only when tryShow returns true. Its reserves value of 7
      // separates it from the click report, which sends 6 plus a readSource.
      if (tryShow())
      {
        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064();
        reportInfo.toUin = LoginData.getInstance().getUin();
        reportInfo.toUin = LoginData.getInstance().getUin();
        reportInfo.appId = String.valueOf(1);
        reportInfo.referId = "getActiveFeeds";
        reportInfo.actionType = 302;
        reportInfo.subactionType = 32;
        reportInfo.reserves = 7;
        LpReportManager.getInstance().reportToPF00064(reportInfo);
      }
    }
    else if (QZLog.isDebugEnabled())
    {
      QZLog.log(logTag, 2, "updateBannerData failed, return");
    }
  }

  @Override
  public void onClick(View view)
  {
    if (this.ready)
    {
      // Both the launch and click times come from the moment of the click.
      Intent intent = new Intent();
      intent.setClass(getContext(), QZoneMyFeedActivity.class);
      intent.putExtra("refer", "getActiveFeeds");
      intent.putExtra("launch_time", System.currentTimeMillis());
      intent.putExtra("click_time", System.currentTimeMillis());
      getContext().startActivity(intent);
      // Calling hide after starting the activity clears the bubble-shown flag and releases the
      // avatar images. It also sets mContext to null, so a later inflate2 inflates nothing.
      hide();
      LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064();
      reportInfo.toUin = LoginData.getInstance().getUin();
      reportInfo.toUin = LoginData.getInstance().getUin();
      reportInfo.appId = String.valueOf(1);
      reportInfo.referId = "getActiveFeeds";
      reportInfo.actionType = 302;
      reportInfo.subactionType = 32;
      reportInfo.reserves = 6;
      reportInfo.readSource = "2";
      LpReportManager.getInstance().reportToPF00064(reportInfo);
    }
  }

  @Override
  public void setBannerVisible(boolean visible)
  {
    // Hiding also hides the divider, but showing leaves the divider as it was, so callers must
    // call setDividerVisible themselves.
    if ((this.ready) && (this.rootView != null))
    {
      if (!visible)
      {
        this.rootView.setVisibility(View.GONE);
        setDividerVisible(false);
      }
      else
      {
        this.rootView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public boolean isBannerVisible()
  {
    return (this.rootView != null) && (this.rootView.getVisibility() == View.VISIBLE);
  }

  @Override
  public int getBannerId()
  {
    // A fixed id of 18 and position 0 identify this banner to the base class.
    return 18;
  }

  @Override
  public int getBannerPosition()
  {
    return 0;
  }

  @Override
  public void hide()
  {
    // The shown flag is cleared before the base hide and before the images are released.
    FeedEnv.getInstance();
    FeedEnv.setBubbleShown(Boolean.valueOf(false));
    super.hide();
    releaseImages();
  }

  @Override
  public void onRecycle()
  {
    // Unlike hide, this does not call the base hide.
    FeedEnv.getInstance();
    FeedEnv.setBubbleShown(Boolean.valueOf(false));
    releaseImages();
  }

  @Override
  public void handleMessage(Message message)
  {
    if (message != null)
    {
      // Only message 1193 is handled; its arg1 is taken as the new background alpha, and other
      // messages are ignored.
      switch (message.what)
      {
      case 1193:
        setBackgroundAlpha(message.arg1);
        break;
      default:
        break;
      }
    }
  }

  private void setBackgroundAlpha(int alpha)
  {
    // Before the first accepted bindData there is no data to hold the alpha, so the call
    // is ignored.
    if (this.bannerData != null)
    {
      // The new alpha stays in the current data until the next bindData replaces it.
      this.bannerData.alpha = alpha;
      updateBackground();
    }
  }

  public void releaseImages()
  {
    // After this, inflate2 no longer inflates anything because it requires mContext.
    if (this.mContext != null)
      this.mContext = null;
    // Only the drawables are cleared; the views and the ready flag stay as they are, so bindData
    // can still fill the avatars again.
    if (this.firstAvatar != null)
      this.firstAvatar.setImageDrawable(null);
    if (this.secondAvatar != null)
      this.secondAvatar.setImageDrawable(null);
    if (this.thirdAvatar != null)
      this.thirdAvatar.setImageDrawable(null);
  }
}
