package com.syteria.publish.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import unnamed.DownloadBoxHost;
import unnamed.DownloadQueueListener;
import unnamed.PublishBoxOpenQueueClickListener;
import unnamed.PublishBoxQueueListener;
import com.syteria.publish.business.QZonePublishQueue;

/**
 * The publish-queue box of a title bar or list: it shows while the publish queue is publishing or
 * holds pending tasks, animates while publishing, and opens the queue screen when tapped.
 */
public class PublishBoxForTitle
{
  final DownloadBoxHost host;
  private String leftButtonTitle;
  private ViewGroup container;
  private View target;
  private DownloadQueueListener listener;
  final PublishBoxQueueListener queueListener = new PublishBoxQueueListener(this);

  public PublishBoxForTitle(DownloadBoxHost paramDownloadBoxHost, String paramString)
  {
    this.host = paramDownloadBoxHost;
    this.leftButtonTitle = paramString;
    QZonePublishQueue.getInstance().addListener(this.queueListener);
  }

  public PublishBoxForTitle(DownloadBoxHost paramDownloadBoxHost, ViewGroup paramViewGroup)
  {
    this(paramDownloadBoxHost, (String)null);
    this.container = paramViewGroup;
  }

  public static Activity getActivity(PublishBoxForTitle paramPublishBoxForTitle)
  {
    return paramPublishBoxForTitle.host.getHostActivity();
  }

  public static DownloadBoxHost getHost(PublishBoxForTitle paramPublishBoxForTitle)
  {
    return paramPublishBoxForTitle.host;
  }

  public static String getLeftButtonTitle(PublishBoxForTitle paramPublishBoxForTitle)
  {
    return paramPublishBoxForTitle.leftButtonTitle;
  }

  /**
   * The download box listens here too: it stays hidden while publishing runs, so it is told
   * whenever the publish queue changes.
   */
  public void setListener(DownloadQueueListener paramDownloadQueueListener)
  {
    this.listener = paramDownloadQueueListener;
  }

  public void attachTo(View paramView)
  {
    this.target = paramView;
    if (paramView != null)
      paramView.setOnClickListener(new PublishBoxOpenQueueClickListener(this));
    refreshQueueState(this);
  }

  public void showPublishing()
  {
    show(true);
  }

  public void showPending()
  {
    show(false);
  }

  private View getBoxView()
  {
    return this.container != null ? this.container : this.target;
  }

  private void show(boolean publishing)
  {
    View boxView = getBoxView();
    if (boxView == null)
      return;
    boxView.setVisibility(View.VISIBLE);
    animate(publishing);
  }

  /**
   * The target's animation runs while publishing and stops otherwise.
   */
  private void animate(boolean publishing)
  {
    if (this.target instanceof ImageView)
    {
      Drawable drawable = ((ImageView)this.target).getDrawable();
      if (drawable instanceof Animatable)
      {
        if (publishing)
          ((Animatable)drawable).start();
        else
          ((Animatable)drawable).stop();
      }
    }
  }

  /**
   * Publishing outranks pending tasks; with neither, the container is hidden and the animation
   * stops. A box without a container is a view of the title bar (its bubble or its icon
   * container), which the title bar shows and hides itself.
   */
  public static void refreshQueueState(PublishBoxForTitle paramPublishBoxForTitle)
  {
    if (QZonePublishQueue.getInstance().isQueueBusy())
      paramPublishBoxForTitle.showPublishing();
    else if (QZonePublishQueue.getInstance().getTaskCount() != 0)
      paramPublishBoxForTitle.showPending();
    else
    {
      paramPublishBoxForTitle.animate(false);
      if (paramPublishBoxForTitle.container != null)
        paramPublishBoxForTitle.container.setVisibility(View.GONE);
    }
    if (paramPublishBoxForTitle.listener != null)
      paramPublishBoxForTitle.listener.onQueueChanged();
  }
}
