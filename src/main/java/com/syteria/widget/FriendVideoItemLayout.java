package com.syteria.widget;

import NS_MOBILE_AD_BANNER.OneVideoInfo;
import NS_MOBILE_AD_BANNER.VideoBanner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;

import mqq.app.MobileQQ;

/**
 * One page of the friend video banner: the friend's first video cover with the nick below and a
 * red dot until the friend's videos were opened. The trailing page is the entry that starts the
 * video capture.
 */
public class FriendVideoItemLayout extends FrameLayout
{
  private AsyncImageView coverView;
  private TextView nickView;
  private View redHotView;
  private int itemPosition;

  public FriendVideoItemLayout(Context context)
  {
    super(context);
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.coverView = new AsyncImageView(context);
    this.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(this.coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    this.nickView = new TextView(context);
    this.nickView.setSingleLine(true);
    addView(this.nickView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    this.redHotView = new View(context);
    this.redHotView.setBackgroundResource(R.drawable.friend_video_red_hot);
    addView(this.redHotView, new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.friend_video_red_hot_size),
        getResources().getDimensionPixelSize(R.dimen.friend_video_red_hot_size), Gravity.TOP | Gravity.RIGHT));
  }

  /**
   * isLast marks the capture entry; bannerData holds the uins whose videos were already opened.
   */
  public void setData(VideoBanner videoBanner, int position, boolean isLast, BannerStruct bannerData)
  {
    this.itemPosition = position;
    if (isLast)
    {
      this.coverView.setVisibility(View.GONE);
      this.nickView.setText(R.string.friend_video_capture);
      this.redHotView.setVisibility(View.GONE);
      return;
    }
    this.coverView.setVisibility(View.VISIBLE);
    if ((videoBanner.videos != null) && (videoBanner.videos.size() > 0))
    {
      OneVideoInfo info = videoBanner.videos.get(0);
      this.coverView.setAsyncImage(info.coverurl);
    }
    this.nickView.setText(videoBanner.nick);
    boolean clicked = (bannerData != null) && (bannerData.adBannerData != null)
        && (bannerData.adBannerData.videobannersHasClick != null)
        && bannerData.adBannerData.videobannersHasClick.containsKey(Long.valueOf(videoBanner.uUin));
    this.redHotView.setVisibility(clicked ? View.GONE : View.VISIBLE);
  }

  public int getItemPosition()
  {
    return this.itemPosition;
  }

  public void setRedHotGone()
  {
    this.redHotView.setVisibility(View.GONE);
  }
}
