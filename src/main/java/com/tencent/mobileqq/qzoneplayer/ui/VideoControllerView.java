package com.tencent.mobileqq.qzoneplayer.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;

import mqq.app.MobileQQ;

/**
 * The controls over a playing video. show() brings them up for sDefaultTimeout milliseconds;
 * while they show the controller is active.
 */
public class VideoControllerView
  extends FrameLayout
{
  public static int sDefaultTimeout = 3000;
  protected Context context;
  protected PlayerResources resources;
  private boolean active;
  private final Runnable hideTask = new ControllerHideTask(this);

  public VideoControllerView(Context paramContext, PlayerResources paramPlayerResources)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.context = paramContext;
    this.resources = paramPlayerResources;
    setVisibility(GONE);
  }

  public boolean isActive()
  {
    return this.active;
  }

  public void show()
  {
    show(sDefaultTimeout);
  }

  /**
   * A timeout of 0 or less keeps the controls up until hide().
   */
  public void show(int paramInt)
  {
    this.active = true;
    setVisibility(VISIBLE);
    removeCallbacks(this.hideTask);
    if (paramInt > 0) {
      postDelayed(this.hideTask, paramInt);
    }
  }

  public void hide()
  {
    removeCallbacks(this.hideTask);
    this.active = false;
    setVisibility(GONE);
  }

  static class ControllerHideTask
    implements Runnable
  {
    final VideoControllerView controller;

    ControllerHideTask(VideoControllerView paramVideoControllerView)
    {
      this.controller = paramVideoControllerView;
    }

    public void run()
    {
      this.controller.hide();
    }
  }
}
