/*
 * Full-screen playback controls that sit over a MediaPlayerControl. rebuildView inflates the
 * layout through createControllerView, which binds buttons, seek bar and time labels.
 * updateProgress pulls the position, duration and buffer level from the player into those views.
 * showWithTimeout sends message 2 at once and, for a non-zero timeout, schedules message 1 on the
 * handler, whose class decides what each message does. The static accessors expose the seek
 * barrier, current-time label and seeking flag to that handler and to the seek-bar listener.
 * Touches re-show the controls with the five-second default.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$MediaPlayerControl;

import mqq.app.MobileQQ;

import unnamed.FullScreenControllerClickListener;
import unnamed.FullScreenSeekBarListener;
import unnamed.FullScreenControllerHandler;

public class QzoneVideoRecommendFullScreenControllerView extends FrameLayout
{
  public static int defaultTimeout = 5000;
  protected View controllerView;
  protected Context context;
  /**
   * Last positive duration reported by the player, in the player's time units. It stays 0 until
   * one is seen.
   */
  public int duration;
  public Handler handler = new FullScreenControllerHandler(this);
  public ProgressBar progressBar;
  public VideoControllerView$MediaPlayerControl mediaPlayer;
  private View.OnClickListener playClickListener;
  private ImageButton playButton;
  private ImageButton shrinkButton;
  private ImageButton moreButton;
  public boolean initialized;
  private TextView totalTimeText;
  private TextView currentTimeText;
  /**
   * While set, updateProgress leaves the views alone, so a drag on the seek bar is not overwritten
   * by the playback position.
   */
  private boolean isSeeking;
  private View.OnClickListener controlClickListener;
  protected SeekBar.OnSeekBarChangeListener seekBarListener;
  /**
   * -1 turns the barrier off. At 0 or above, any position at or past it is reported as 0.
   */
  private int seekBarrier = -1;

  // accessors used by the handler and listeners
  public static int getSeekBarrier(QzoneVideoRecommendFullScreenControllerView paramView)
  {
    return paramView.seekBarrier;
  }

  public static TextView getCurrentTimeText(QzoneVideoRecommendFullScreenControllerView paramView)
  {
    return paramView.currentTimeText;
  }

  public static boolean isSeeking(QzoneVideoRecommendFullScreenControllerView paramView)
  {
    return paramView.isSeeking;
  }

  /**
   * Returns the value it stored, so the call can be used inside an expression.
   */
  public static boolean setSeeking(QzoneVideoRecommendFullScreenControllerView paramView, boolean paramBoolean)
  {
    paramView.isSeeking = paramBoolean;
    return paramBoolean;
  }

  public QzoneVideoRecommendFullScreenControllerView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.controlClickListener = new FullScreenControllerClickListener(this);
    this.seekBarListener = new FullScreenSeekBarListener(this);
    this.context = paramContext;
  }

  /**
   * Applied only when createControllerView runs, so it must be set before rebuildView to take
   * effect.
   */
  public void setPlayClickListener(View.OnClickListener paramOnClickListener)
  {
    this.playClickListener = paramOnClickListener;
  }

  /**
   * Does nothing before rebuildView has created the shrink button. The button stays hidden until a
   * non-null listener arrives here.
   */
  public void setShrinkListener(View.OnClickListener paramOnClickListener)
  {
    if ((paramOnClickListener != null) && (this.shrinkButton != null))
    {
      this.shrinkButton.setVisibility(View.VISIBLE);
      this.shrinkButton.setOnClickListener(paramOnClickListener);
    }
  }

  public ImageButton getPlayButton()
  {
    return this.playButton;
  }

  public ImageButton getMoreButton()
  {
    return this.moreButton;
  }

  @Override
  public void onFinishInflate()
  {
    super.onFinishInflate();
    // Binds only when the controls were already inflated by rebuildView; otherwise the views are
    // bound later in createControllerView.
    if (this.controllerView != null)
      bindViews(this.controllerView);
  }

  public void setMediaPlayer(VideoControllerView$MediaPlayerControl paramMediaPlayerControl)
  {
    this.mediaPlayer = paramMediaPlayerControl;
    updatePlayState();
  }

  public void rebuildView()
  {
    removeAllViews();
    // Drops any previous controls, so the buttons and labels are looked up again from a fresh
    // inflation.
    addView(createControllerView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  public View getRootView()
  {
    // Returns the inflated controls rather than the top of the window hierarchy, so callers get
    // null before rebuildView.
    return this.controllerView;
  }

  protected View createControllerView()
  {
    // Without a context nothing is inflated and the previous controllerView, null at first, is
    // returned.
    if (this.context != null)
    {
      this.controllerView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(2130970775, null);
      this.playButton = ((ImageButton)this.controllerView.findViewById(2131371914));
      this.shrinkButton = ((ImageButton)this.controllerView.findViewById(2131371913));
      if (this.shrinkButton != null)
      {
        this.shrinkButton.setImageResource(2130843394);
        this.shrinkButton.setVisibility(View.GONE);
      }
      this.moreButton = ((ImageButton)this.controllerView.findViewById(2131371912));
      // The more button always starts hidden. Callers reach it through getMoreButton to show it.
      this.moreButton.setVisibility(View.GONE);
      if (this.playClickListener != null)
        this.playButton.setOnClickListener(this.playClickListener);
      bindViews(this.controllerView);
    }
    return this.controllerView;
  }

  protected void bindViews(View paramView)
  {
    this.progressBar = ((ProgressBar)paramView.findViewById(2131371910));
    if (this.progressBar != null)
    {
      if ((this.progressBar instanceof SeekBar))
      {
        SeekBar localSeekBar = (SeekBar)this.progressBar;
        localSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
      }
      // 1000 matches the 0..1000 scale that updateProgress computes.
      this.progressBar.setMax(1000);
    }
    this.totalTimeText = ((TextView)paramView.findViewById(2131371911));
    this.currentTimeText = ((TextView)paramView.findViewById(2131371909));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      this.currentTimeText.setAlpha(0.8F);
  }

  public void showController()
  {
    setVisibility(View.VISIBLE);
    // A zero timeout queues no message 1, so the controls stay until hideController or a later
    // timed call.
    showWithTimeout(0);
  }

  public void showWithTimeout(int paramInt)
  {
    // The first show after construction or hideController reads the position once. Otherwise the
    // flag only changes again in hideController.
    if (!this.initialized)
    {
      getCurrentPosition();
      this.initialized = true;
    }
    updatePlayState();
    this.handler.removeMessages(2);
    this.handler.sendEmptyMessage(2);
    // The message is obtained before removeMessages(1). Being not yet queued, it survives the
    // removal, and at most one message 1 is left pending.
    Message localMessage = this.handler.obtainMessage(1);
    this.handler.removeMessages(1);
    if (paramInt != 0)
      this.handler.sendMessageDelayed(localMessage, paramInt);
  }

  public void hideController()
  {
    setVisibility(View.INVISIBLE);
    // Clearing the flag makes the next show read the position again.
    this.initialized = false;
  }

  public int getCurrentPosition()
  {
    return updateProgress(-1);
  }

  /**
   * Pass -1 to read the player's current position. The result is the position shown, or 0 when
   * there is no player, a seek is in progress or the player is released.
   */
  public int updateProgress(int paramInt)
  {
    int i = 0;
    if ((this.mediaPlayer != null) && (!this.isSeeking) && (!this.mediaPlayer.isReleased()))
    {
      if (paramInt == -1)
        paramInt = this.mediaPlayer.getCurrentPosition();
      int j = this.mediaPlayer.getDuration();
      if (j > 0)
        this.duration = j;
      // Clamps a position past the end, e.g. 125,000 against a duration of 120,000 gives 120,000.
      if ((j > 0) && (paramInt > j))
        paramInt = j;
      if ((this.seekBarrier >= 0) && (paramInt >= this.seekBarrier))
        paramInt = i;
      if (this.progressBar != null)
      {
        // The product is formed as a long so long videos can't overflow int: 3,000,000 × 1000 is
        // 3×10⁹, above the int limit. Position 30,000 of 120,000 gives 250.
        if (j > 0)
        {
          // progress is scaled to 0..1000
          long l = 1000L * paramInt / j;
          this.progressBar.setProgress((int)l);
        }
        int k = this.mediaPlayer.getBufferPercentage();
        // Maps the 0..100 buffer percentage onto the 0..1000 bar, e.g. 40 becomes 400.
        this.progressBar.setSecondaryProgress(k * 10);
      }
      if (this.totalTimeText != null)
      {
        String str = this.mediaPlayer.formatTime(j);
        this.totalTimeText.setText(str);
      }
      if (this.currentTimeText != null)
        this.currentTimeText.setText(this.mediaPlayer.formatTime(paramInt));
      updatePlayState();
      return paramInt;
    }
    return 0;
  }

  /**
   * Any touch re-shows the controls for defaultTimeout and is consumed by returning true.
   */
  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    showWithTimeout(defaultTimeout);
    return true;
  }

  @Override
  public boolean onTrackballEvent(MotionEvent paramMotionEvent)
  {
    // Re-shows the controls but returns false, so the trackball event is not consumed here.
    showWithTimeout(defaultTimeout);
    return false;
  }

  public void updatePlayState()
  {
    if ((this.controllerView == null) || (this.mediaPlayer == null))
      return;
    this.mediaPlayer.updatePlayIcon();
  }

  public void togglePlayPause()
  {
    if ((this.mediaPlayer == null) || (!this.mediaPlayer.isPrepared()))
      return;
    // A completed video restarts from 0. Otherwise the call toggles between pause and start. An
    // unprepared player is ignored.
    if (this.mediaPlayer.isCompleted())
    {
      this.mediaPlayer.seekTo(0);
      this.mediaPlayer.start();
    }
    else if (this.mediaPlayer.isPlaying())
    {
      this.mediaPlayer.pause();
    }
    else
    {
      this.mediaPlayer.start();
    }
    updatePlayState();
    // Shows the controls with no timeout after each toggle, so they stay up until hidden.
    showController();
  }

  @Override
  public void setEnabled(boolean paramBoolean)
  {
    // Disabling the view disables the progress bar too, which stops seeking while it is off.
    if (this.progressBar != null)
      this.progressBar.setEnabled(paramBoolean);
    super.setEnabled(paramBoolean);
  }

  public void setSeekBarrier(int paramInt)
  {
    this.seekBarrier = paramInt;
  }
}
