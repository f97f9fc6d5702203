/*
 * A BaseVideo subclass for the widget that fills its area with the video through a TextureView
 * transform and has no controller, interaction or touch handling. The owning layout drives it
 * through startPlay and stopPlay, which hand the view to the video manager; both treat play state
 * 3 as playing. initCover builds a widget-sized QzoneEventWidgetVideoCover.
 */
package com.syteria.eventwidget;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo$VideoSize;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import java.util.LinkedList;

import mqq.app.MobileQQ;

public class QzoneEventWidgetVideoView
  extends BaseVideo
{
  /**
   * Reused on each size change; applyVideoSize resets it and computeTransform rebuilds it.
   */
  Matrix transformMatrix;
  /**
   * The view's own size, passed to the parent class in place of the video's natural size.
   */
  BaseVideo$VideoSize displayVideoSize;
  
  public QzoneEventWidgetVideoView(Context context)
  {
    super(context);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.transformMatrix = new Matrix();
    // Clears videoSize and playInfo inherited from BaseVideo; initState does nothing.
    resetState();
    initState();
  }
  
  private void initState() {}
  
  private void resetState()
  {
    this.videoSize = null;
    playInfo = null;
  }
  
  @Override
  protected void initCover(Context context)
  {
    // The cover and its layout params both use the widget's static size.
    cover = new QzoneEventWidgetVideoCover(context, this);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(QZoneEventWidget.widgetWidth, QZoneEventWidget.widgetHeight);
    addView(cover, params);
  }
  
  @Override
  protected void updateCoverSize(int width, int height)
  {
    super.updateCoverSize(width, height);
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
  
  @Override
  protected void applyVideoSize(BaseVideo$VideoSize videoSize)
  {
    // The parent class is given the view size so the surface spans the whole view; the natural
    // video size is used only for the transform.
    int viewWidth = getVideoWidth();
    int viewHeight = getVideoHeight();
    this.transformMatrix.reset();
    this.displayVideoSize = new BaseVideo$VideoSize(viewWidth, viewHeight);
    super.applyVideoSize(this.displayVideoSize);
    computeTransform(viewWidth, viewHeight, videoSize.videoNatureWidth, videoSize.videoNatureHeight);
    // TextureView.setTransform exists from API 14. Other surface types keep the untransformed
    // picture.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    {
      boolean isTextureView = this.surfaceView instanceof TextureView;
      if (isTextureView) {
        ((TextureView)this.surfaceView).setTransform(this.transformMatrix);
      }
    }
  }
  
  // scales the video so that it fills the whole view
  private void computeTransform(int viewWidth, int viewHeight, int videoWidth, int videoHeight)
  {
    // Cover scaling takes the larger ratio. For example, a 300×200 view and a 640×360 video give
    // max(0.469, 0.556) = 0.556, so the height fills and the width overflows.
    float max = Math.max((float)viewWidth / videoWidth, (float)viewHeight / videoHeight);
    if (this.transformMatrix == null) {
      this.transformMatrix = new Matrix();
    } else {
      this.transformMatrix.reset();
    }
    // Landscape and square videos are centred. Portrait videos use a different vertical offset: a
    // 360×640 video in a 300×200 view gives (360−640)/3 + (300−360)/2 ≈ −123.3.
    if (videoWidth >= videoHeight) {
      this.transformMatrix.preTranslate((viewWidth - videoWidth) / 2.0F, (viewHeight - videoHeight) / 2.0F);
    } else {
      this.transformMatrix.preTranslate((viewWidth - videoWidth) / 2.0F, (videoWidth - videoHeight) / 3.0F + (viewWidth - videoWidth) / 2.0F);
    }
    // TextureView stretches the frame to the view, so this first scales back to the natural
    // aspect. The translation then centres the frame, and postScale applies the cover ratio around
    // the view centre.
    this.transformMatrix.preScale((float)videoWidth / viewWidth, (float)videoHeight / viewHeight);
    this.transformMatrix.postScale(max, max, viewWidth / 2.0F, viewHeight / 2.0F);
  }
  
  @Override
  public boolean onTouchExt(View view, MotionEvent event)
  {
    return false;
  }
  
  public void showControlPanel() {}
  
  protected boolean isControllerEnabled()
  {
    return false;
  }
  
  public boolean isInteractive()
  {
    return false;
  }
  
  public void stopPlay()
  {
    // Only acts while the play state is 3. The manager stops the video playing in this view.
    if (getPlayState() != 3) {
      return;
    }
    getVideoManager().stopVideo(this);
  }
  
  public void startPlay()
  {
    // Skips when the view is already playing or is already the manager's current video, so
    // repeated calls do not hand it over again.
    if ((getPlayState() != 3) && (!isWaitingForVideo()))
    {
      // The manager is handed a list that holds only this view and plays it.
      LinkedList playList = new LinkedList();
      playList.add(this);
      getVideoManager().onListIdleSingleVideo(playList);
    }
  }
  
  /**
   * True when the manager treats this view as current but playback has not reached state 3.
   */
  private boolean isWaitingForVideo()
  {
    return (getPlayState() != 3) && (isCurrentPlaying());
  }
  
  @Override
  public void setOnLongClickListener(View.OnLongClickListener listener)
  {
    super.setOnLongClickListener(listener);
  }
  
  @Override
  public void setVideoPlayInfo(VideoPlayInfo videoPlayInfo)
  {
    // After the parent class stores the info, the parent's content description is set, which
    // requires a ViewGroup parent; a null parent would throw. Extra views are then refreshed.
    super.setVideoPlayInfo(videoPlayInfo);
    ((ViewGroup)getParent()).setContentDescription("videoContainer");
    refreshExtraViews();
  }
}
