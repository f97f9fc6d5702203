/*
 * Adapts an inherited auto-playing video view for album preview. The constructor turns off
 * autoplay, looping, play info and reporting, and attaches a touch listener bound to this view.
 * The init hooks swap in an album controller, which starts hidden, and an album cover. The video
 * manager is held only weakly, so getVideoManager can return null once the manager is collected.
 */
package com.syteria.preview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideo;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideoControlView;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

import unnamed.AlbumVideoTouchListener;

public class QzoneAlbumVideoView
  extends IndividualAutoVideo
{
  private final String logTag = "QzoneAlbumVideoView";
  
  public QzoneAlbumVideoView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    // Clears the inherited playback and reporting settings before the view is used.
    autoPlayEnabled = false;
    loopPlayEnabled = false;
    playInfo = null;
    videoReportEnabled = false;
    setOnTouchListener(new AlbumVideoTouchListener(this));
  }
  
  public void setVideoManager(BaseVideoManager paramBaseVideoManager)
  {
    // Being weak, this reference does not keep the manager alive; callers must hold it themselves.
    videoManagerRef = new WeakReference(paramBaseVideoManager);
  }
  
  @Override
  protected void initViews()
  {
    super.initViews();
    // The default controller is dropped and the album controller stays invisible until something
    // shows it.
    defaultControllerView = null;
    controlView = new QzoneAlbumVideoControlView(getContext(), FeedVideoEnv.playerResources);
    controlView.setVisibility(View.INVISIBLE);
  }
  
  @Override
  protected void initCover(Context paramContext)
  {
    videoCover = new QzoneAlbumVideoCover(paramContext, this);
    ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    addView(videoCover, localLayoutParams);
  }
  
  /**
   * The cast holds only because initViews assigned a QzoneAlbumVideoControlView.
   */
  public void setControlClckListener(View.OnClickListener paramOnClickListener)
  {
    ((QzoneAlbumVideoControlView)controlView).setClickListener(paramOnClickListener);
  }
  
  // Playing, or in play state 2
  public boolean isVideoPlaying()
  {
    return (videoState.isPlaying()) || (getPlayState() == 2);
  }
  
  public IndividualAutoVideoControlView getControlView()
  {
    return controlView;
  }
  
  @Override
  protected void onVideoSizeChanged(int paramInt1, int paramInt2)
  {
    super.onVideoSizeChanged(paramInt1, paramInt2);
  }
  
  @Override
  public BaseVideoManager getVideoManager()
  {
    return (BaseVideoManager)videoManagerRef.get();
  }
  
  @Override
  protected boolean isFeedVideo()
  {
    // Makes inherited code that checks this take its non-feed path.
    return false;
  }
}
