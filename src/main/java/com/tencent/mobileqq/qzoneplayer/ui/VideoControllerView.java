package com.tencent.mobileqq.qzoneplayer.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;

import mqq.app.MobileQQ;

/**
 * The controls over a playing video: play/pause, the seek bar with the played and the total time,
 * and the full-screen switch. show() brings them up over the anchor view for sDefaultTimeout
 * milliseconds; while they show, the progress is refreshed every second.
 */
public class VideoControllerView
  extends FrameLayout
{
  public static int sDefaultTimeout = 3000;
  /**
   * Message of the handler that hides the controls.
   */
  protected static final int FADE_OUT = 1;
  /**
   * Message of the handler that refreshes the progress while the controls show.
   */
  protected static final int SHOW_PROGRESS = 2;
  protected Context context;
  protected PlayerResources resources;
  protected ViewGroup parent;
  protected View controllerView;
  protected ProgressBar seekBar;
  protected ImageView playPauseButton;
  protected ImageView switchButton;
  protected TextView currentTimeView;
  protected TextView endTimeView;
  protected boolean isShowing;
  protected boolean dragging;
  protected VideoControllerView$MediaPlayerControl mediaPlayer;
  protected View.OnClickListener viewClickListener;
  protected View.OnClickListener switchClickListener;
  protected SeekBar.OnSeekBarChangeListener seekBarChangeListener;
  protected Handler handler;
  private boolean active;

  public VideoControllerView(Context paramContext, PlayerResources paramPlayerResources)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.context = paramContext;
    this.resources = paramPlayerResources;
    this.handler = new ControllerHandler(this);
    this.viewClickListener = new PlayPauseClick(this);
    this.switchClickListener = new SwitchClick(this);
    setVisibility(GONE);
  }

  public boolean isActive()
  {
    return this.active;
  }

  public boolean isShowing()
  {
    return this.isShowing;
  }

  /**
   * The view the controls are laid over; they are added to it when first shown.
   */
  public void setAnchorView(ViewGroup paramViewGroup)
  {
    this.parent = paramViewGroup;
    removeAllViews();
    View localView = createControllerView();
    if (localView != null) {
      addView(localView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  public void setMediaPlayer(VideoControllerView$MediaPlayerControl paramMediaPlayerControl)
  {
    this.mediaPlayer = paramMediaPlayerControl;
    updatePlayPauseIcon();
  }

  public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener paramOnSeekBarChangeListener)
  {
    this.seekBarChangeListener = paramOnSeekBarChangeListener;
  }

  protected View createControllerView()
  {
    this.controllerView = LayoutInflater.from(this.context).inflate(this.resources.getLayoutId(3), null);
    initViews(this.controllerView);
    return this.controllerView;
  }

  protected void initViews(View paramView)
  {
    View localView = paramView.findViewById(this.resources.getViewId(555));
    if ((localView instanceof ImageView))
    {
      this.playPauseButton = ((ImageView)localView);
      this.playPauseButton.setOnClickListener(this.viewClickListener);
    }
    localView = paramView.findViewById(this.resources.getViewId(554));
    if ((localView instanceof ImageView))
    {
      this.switchButton = ((ImageView)localView);
      this.switchButton.setOnClickListener(this.switchClickListener);
    }
    localView = paramView.findViewById(this.resources.getViewId(556));
    if ((localView instanceof ProgressBar))
    {
      this.seekBar = ((ProgressBar)localView);
      if ((this.seekBar instanceof SeekBar)) {
        ((SeekBar)this.seekBar).setOnSeekBarChangeListener(new SeekChange(this));
      }
      this.seekBar.setMax(1000);
    }
    localView = paramView.findViewById(this.resources.getViewId(557));
    if ((localView instanceof TextView)) {
      this.endTimeView = ((TextView)localView);
    }
    localView = paramView.findViewById(this.resources.getViewId(558));
    if ((localView instanceof TextView)) {
      this.currentTimeView = ((TextView)localView);
    }
  }

  public void show()
  {
    showWithTimeout(sDefaultTimeout);
  }

  /**
   * A timeout of 0 or less keeps the controls up until hide().
   */
  public void show(int paramInt)
  {
    showWithTimeout(paramInt);
  }

  public void showWithTimeout(int paramInt)
  {
    if ((!this.isShowing) && (this.parent != null))
    {
      setupLayout();
      refreshProgress();
      if (getParent() == null) {
        this.parent.addView(this);
      }
      this.isShowing = true;
    }
    this.active = true;
    setVisibility(VISIBLE);
    prepareShow();
    this.handler.sendEmptyMessage(SHOW_PROGRESS);
    this.handler.removeMessages(FADE_OUT);
    if (paramInt > 0) {
      this.handler.sendMessageDelayed(this.handler.obtainMessage(FADE_OUT), paramInt);
    }
  }

  /**
   * Brings every part of the controls up to date before they show.
   */
  protected void prepareShow()
  {
    updatePlayPauseIcon();
    updateProgressDisplay();
    updateTimeDisplay();
    updateButtonStates();
  }

  /**
   * The controls span the anchor's width at its bottom.
   */
  protected void setupLayout()
  {
    if (getLayoutParams() == null) {
      setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
  }

  public void hide()
  {
    this.handler.removeMessages(FADE_OUT);
    this.handler.removeMessages(SHOW_PROGRESS);
    this.active = false;
    setVisibility(GONE);
    onHidden();
  }

  public void hideControllerNow()
  {
    hide();
  }

  /**
   * The controls went away; the base keeps its parent and only forgets it was showing.
   */
  public void onHidden()
  {
    this.isShowing = false;
  }

  public void toggleController()
  {
    if (this.active) {
      hide();
    } else {
      show();
    }
  }

  public void togglePlayPause()
  {
    if (this.mediaPlayer == null) {
      return;
    }
    if (this.mediaPlayer.isPlaying()) {
      this.mediaPlayer.pause();
    } else {
      this.mediaPlayer.start();
    }
    updatePlayPauseIcon();
  }

  /**
   * Forgets a drag of the seek bar the user did not finish, so the progress moves again.
   */
  public void resetDraggingState()
  {
    this.dragging = false;
  }

  public void doPauseResume()
  {
    togglePlayPause();
  }

  /**
   * Reads the player's position into the seek bar and the time texts; returns the position.
   */
  public int refreshProgress()
  {
    if ((this.mediaPlayer == null) || (this.dragging)) {
      return 0;
    }
    int i = this.mediaPlayer.getCurrentPosition();
    int j = this.mediaPlayer.getDuration();
    if (this.seekBar != null)
    {
      if (j > 0) {
        this.seekBar.setProgress((int)(1000L * i / j));
      }
      this.seekBar.setSecondaryProgress(this.mediaPlayer.getBufferPercentage() * 10);
    }
    if (this.endTimeView != null) {
      this.endTimeView.setText(this.mediaPlayer.formatTime(j));
    }
    if (this.currentTimeView != null) {
      this.currentTimeView.setText(this.mediaPlayer.formatTime(i));
    }
    return i;
  }

  protected void updateProgressDisplay()
  {
    refreshProgress();
  }

  protected void updateTimeDisplay()
  {
    if ((this.mediaPlayer != null) && (this.endTimeView != null)) {
      this.endTimeView.setText(this.mediaPlayer.formatTime(this.mediaPlayer.getDuration()));
    }
  }

  protected void updatePlayPauseIcon()
  {
    if (this.mediaPlayer != null) {
      this.mediaPlayer.updatePlayIcon();
    }
    if ((this.playPauseButton == null) || (this.mediaPlayer == null)) {
      return;
    }
    if (this.mediaPlayer.isPlayingNow()) {
      this.playPauseButton.setImageResource(this.resources.getDrawableId(1093));
    } else {
      this.playPauseButton.setImageResource(this.resources.getDrawableId(1094));
    }
  }

  /**
   * Seeking is open only where the player allows it.
   */
  protected void updateButtonStates()
  {
    if ((this.seekBar != null) && (this.mediaPlayer != null)) {
      this.seekBar.setEnabled((this.mediaPlayer.canSeekBackward()) || (this.mediaPlayer.canSeekForward()));
    }
  }

  public void updateState()
  {
    updatePlayPauseIcon();
    updateButtonStates();
  }

  public void updateMuteIcon()
  {
    updatePlayPauseIcon();
  }

  static class ControllerHandler
    extends Handler
  {
    final VideoControllerView controller;

    ControllerHandler(VideoControllerView paramVideoControllerView)
    {
      super(Looper.getMainLooper());
      this.controller = paramVideoControllerView;
    }

    public void handleMessage(Message paramMessage)
    {
      switch (paramMessage.what)
      {
      default: 
        return;
      case FADE_OUT: 
        this.controller.hide();
        return;
      case SHOW_PROGRESS: 
        int i = this.controller.refreshProgress();
        if ((!this.controller.dragging) && (this.controller.isShowing) && (this.controller.mediaPlayer != null) && (this.controller.mediaPlayer.isPlaying())) {
          sendMessageDelayed(obtainMessage(SHOW_PROGRESS), 1000 - i % 1000);
        }
        return;
      }
    }
  }

  static class PlayPauseClick
    implements View.OnClickListener
  {
    final VideoControllerView controller;

    PlayPauseClick(VideoControllerView paramVideoControllerView)
    {
      this.controller = paramVideoControllerView;
    }

    public void onClick(View paramView)
    {
      this.controller.doPauseResume();
      this.controller.show();
    }
  }

  static class SwitchClick
    implements View.OnClickListener
  {
    final VideoControllerView controller;

    SwitchClick(VideoControllerView paramVideoControllerView)
    {
      this.controller = paramVideoControllerView;
    }

    public void onClick(View paramView)
    {
      if (this.controller.mediaPlayer != null) {
        this.controller.mediaPlayer.toggleFullScreen();
      }
      this.controller.show();
    }
  }

  /**
   * Dragging keeps the controls up and the progress still; letting go seeks the player.
   */
  static class SeekChange
    implements SeekBar.OnSeekBarChangeListener
  {
    final VideoControllerView controller;

    SeekChange(VideoControllerView paramVideoControllerView)
    {
      this.controller = paramVideoControllerView;
    }

    public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
    {
      if ((paramBoolean) && (this.controller.mediaPlayer != null) && (this.controller.currentTimeView != null)) {
        this.controller.currentTimeView.setText(this.controller.mediaPlayer.formatTime((int)((long)this.controller.mediaPlayer.getDuration() * paramInt / 1000L)));
      }
      if (this.controller.seekBarChangeListener != null) {
        this.controller.seekBarChangeListener.onProgressChanged(paramSeekBar, paramInt, paramBoolean);
      }
    }

    public void onStartTrackingTouch(SeekBar paramSeekBar)
    {
      this.controller.show(0);
      this.controller.dragging = true;
      this.controller.handler.removeMessages(SHOW_PROGRESS);
      if (this.controller.seekBarChangeListener != null) {
        this.controller.seekBarChangeListener.onStartTrackingTouch(paramSeekBar);
      }
    }

    public void onStopTrackingTouch(SeekBar paramSeekBar)
    {
      this.controller.dragging = false;
      if (this.controller.mediaPlayer != null) {
        this.controller.mediaPlayer.seekTo((int)((long)this.controller.mediaPlayer.getDuration() * paramSeekBar.getProgress() / 1000L));
      }
      this.controller.show();
      if (this.controller.seekBarChangeListener != null) {
        this.controller.seekBarChangeListener.onStopTrackingTouch(paramSeekBar);
      }
    }
  }
}
