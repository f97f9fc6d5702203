package com.syteria.video.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import mqq.app.MobileQQ;

/**
 * Plays one local video file ("video_source_path", "video_type" 1) from "start_time" to
 * "end_time" (ms). An end time of 0 or not after the start plays to the end of the file.
 */
public class VideoViewActivity extends BasePluginActivity
  implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
{
  private static final int END_CHECK_INTERVAL = 200;
  private VideoView videoView;
  private long startTime;
  private long endTime;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable endCheck = new Runnable()
  {
    public void run()
    {
      if (videoView.getCurrentPosition() >= endTime)
      {
        videoView.pause();
        return;
      }
      handler.postDelayed(this, END_CHECK_INTERVAL);
    }
  };

  public VideoViewActivity()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    String path = getIntent().getStringExtra("video_source_path");
    if (path == null)
    {
      finish();
      return;
    }
    startTime = getIntent().getLongExtra("start_time", 0L);
    endTime = getIntent().getLongExtra("end_time", 0L);
    FrameLayout root = new FrameLayout(this);
    root.setBackgroundColor(0xFF000000);
    videoView = new VideoView(this);
    root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    setContentView(root);
    videoView.setMediaController(new MediaController(this));
    videoView.setOnPreparedListener(this);
    videoView.setOnCompletionListener(this);
    videoView.setOnErrorListener(this);
    videoView.setVideoPath(path);
  }

  public void onPrepared(MediaPlayer mp)
  {
    if (startTime > 0L) {
      videoView.seekTo((int)startTime);
    }
    videoView.start();
    if (endTime > startTime) {
      handler.post(endCheck);
    }
  }

  public void onCompletion(MediaPlayer mp)
  {
    handler.removeCallbacks(endCheck);
    finish();
  }

  public boolean onError(MediaPlayer mp, int what, int extra)
  {
    // The file cannot be played here; leave the screen instead of showing the system dialog.
    handler.removeCallbacks(endCheck);
    finish();
    return true;
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    handler.removeCallbacks(endCheck);
    if (videoView != null) {
      videoView.pause();
    }
  }

  @Override
  protected void onDestroy()
  {
    handler.removeCallbacks(endCheck);
    if (videoView != null) {
      videoView.stopPlayback();
    }
    super.onDestroy();
  }
}
