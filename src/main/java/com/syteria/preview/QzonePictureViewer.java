package com.syteria.preview;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import cooperation.qzone.model.PhotoInfo;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.HideViewerTask;

/**
 * The QZone picture viewer that PictureViewerFactory starts for feed, album and category pictures.
 * Besides the pages of BasePictureViewer it shows the page number in the top bar, the tip bar in
 * the bottom bar, a hint that fades in and out, and the loading progress of the current picture.
 */
public class QzonePictureViewer extends BasePictureViewer implements View.OnClickListener
{
  /** Progress of the current picture's download, with "progress" (percent) and "totalSize". */
  public static final int MSG_LOAD_PROGRESS = 1000060;

  public View pictureView;
  private TextView topView;
  private LinearLayout bottomView;
  public View tipView;
  public AsyncImageView tipImage;
  private TextView tipText;
  private View tipBar;
  public View animView;
  public Animation showAnimation;
  public Animation fadeAnimation;
  private ProgressBar progressView;
  public boolean isShowingProgress;
  /** Where the shown photos start in the whole list, and its size, when they are a window of it. */
  public int baseIndex;
  public int totalCount;

  public QzonePictureViewer()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  protected void parseArguments(Bundle bundle)
  {
    super.parseArguments(bundle);
    this.baseIndex = bundle.getInt("index_offset", 0);
    this.totalCount = bundle.getInt("cache_count", 0);
  }

  @Override
  protected void initView()
  {
    super.initView();
    this.pictureView = this.viewPager;
    this.topView = new TextView(this);
    this.topView.setTextColor(-1);
    this.topView.setGravity(Gravity.CENTER);
    setTopBar(this.topView);
    this.bottomView = new LinearLayout(this);
    this.bottomView.setGravity(Gravity.CENTER_VERTICAL);
    this.tipBar = new LinearLayout(this);
    this.tipImage = new AsyncImageView(this);
    ((ViewGroup)this.tipBar).addView(this.tipImage);
    this.tipText = new TextView(this);
    this.tipText.setTextColor(-1);
    ((ViewGroup)this.tipBar).addView(this.tipText);
    this.tipBar.setVisibility(View.GONE);
    this.bottomView.addView(this.tipBar);
    setBottomBar(this.bottomView);
    // The hint fades in with showAnimation and out with fadeAnimation.
    this.animView = new TextView(this);
    this.animView.setVisibility(View.INVISIBLE);
    this.rootLayout.addView(this.animView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    this.showAnimation = new AlphaAnimation(0.0F, 1.0F);
    this.showAnimation.setDuration(300L);
    this.fadeAnimation = new AlphaAnimation(1.0F, 0.0F);
    this.fadeAnimation.setDuration(300L);
    this.fadeAnimation.setAnimationListener(new HideViewerTask(this));
    this.progressView = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
    this.progressView.setMax(100);
    this.progressView.setVisibility(View.GONE);
    this.rootLayout.addView(this.progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  @Override
  protected void updateViews()
  {
    if (this.topView != null)
      this.topView.setText((this.baseIndex + this.currentIndex + 1) + "/" + Math.max(this.totalCount, this.photos.size()));
  }

  public View getContentView()
  {
    return this.rootLayout;
  }

  public Activity getOutActivity()
  {
    return this;
  }

  public ArrayList<PhotoInfo> getItems()
  {
    return this.photos;
  }

  /**
   * A tap on the tip closes it.
   */
  @Override
  public void onClick(View view)
  {
    if ((view != null) && (view == this.tipView))
      hideTip();
  }

  public void hideTip()
  {
    if (this.tipView != null)
      this.tipView.setVisibility(View.GONE);
  }

  public void setTipVisible(boolean visible)
  {
    this.tipBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Puts the tip at the bottom edge of the picture area, whose height is given.
   */
  public void layoutTip(View tip, int height)
  {
    if (tip.getParent() == null)
      this.rootLayout.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)tip.getLayoutParams();
    params.topMargin = Math.max(0, height - tip.getHeight());
    tip.setLayoutParams(params);
    tip.setVisibility(View.VISIBLE);
  }

  public void setControlsVisible(boolean visible)
  {
    int visibility = visible ? 0 : 4;
    this.topBarLayout.setVisibility(visibility);
    this.bottomBarLayout.setVisibility(visibility);
  }

  public void hideProgress()
  {
    this.progressView.setVisibility(View.GONE);
    this.isShowingProgress = false;
  }

  @Override
  protected void onHandleMessage(Message msg)
  {
    onServiceResult(QZoneResult.unpack(msg));
  }

  /**
   * Results reach the viewer through its handler and through posted tasks.
   */
  @Override
  protected void onServiceResult(QZoneResult result)
  {
    onResult(result);
  }

  public void onResult(QZoneResult result)
  {
    if (result == null)
      return;
    if (result.what == MSG_LOAD_PROGRESS)
    {
      Bundle bundle = result.getBundle();
      this.progressView.setVisibility(View.VISIBLE);
      this.isShowingProgress = true;
      if (bundle != null)
        this.progressView.setProgress(bundle.getInt("progress", 0));
    }
  }

  public void exitPicture()
  {
    handleExit();
  }

  public static void showPhoto(QzonePictureViewer viewer, PhotoInfo info)
  {
    int index = viewer.photos.indexOf(info);
    if (index >= 0)
      viewer.viewPager.setCurrentItem(index, false);
  }

  public static View getPhotoView(QzonePictureViewer viewer)
  {
    return viewer.pictureView;
  }

  public static View getTopView(QzonePictureViewer viewer)
  {
    return viewer.topView;
  }

  public static View getBottomView(QzonePictureViewer viewer)
  {
    return viewer.bottomView;
  }

  public static AsyncImageView getTipImage(QzonePictureViewer viewer)
  {
    return viewer.tipImage;
  }

  public static TextView getTipText(QzonePictureViewer viewer)
  {
    return viewer.tipText;
  }

  public static View getTipBar(QzonePictureViewer viewer)
  {
    return viewer.tipBar;
  }

  public static View getAnimatedView(QzonePictureViewer viewer)
  {
    return viewer.animView;
  }

  public static View getHintBar(QzonePictureViewer viewer)
  {
    return viewer.animView;
  }

  public static ProgressBar getProgressView(QzonePictureViewer viewer)
  {
    return viewer.progressView;
  }
}
