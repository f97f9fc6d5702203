/*
 * Drives a download badge in a host's title bar: it listens to the shared DownloadQueue, and each
 * update decides whether the box is shown, which icon or animation runs and what the count view
 * and action sheet title say. The host supplies the container, resources, handler and online or
 * busy state, and hears through setShowing whether the box is visible. Views and the action sheet
 * are built lazily in ensureViews, which every update calls first; tapping the icon opens the
 * sheet, whose handler pauses or clears the queue.
 */
package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import com.tencent.widget.ActionSheet;
import com.syteria.album.business.downloader.DownloadQueue;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.activities.base.QZoneTitleBarActivity;

import cooperation.qzone.util.QZLog;

import java.util.HashMap;

public class DownloadBoxForTitle
{
  private static final int STATE_DOWNLOADING = 1;
  private static final int STATE_FAILED = 2;
  private static final int STATE_PAUSED = 3;
  private static final String TAG = "DownloadBoxForTitle";
  /**
   * Package-private so the click and sheet listeners can show and dismiss it; null until
   * ensureViews creates it.
   */
  ActionSheet actionSheet;

  AnimationDrawable busyAnimation = null;
  private ActionSheet.OnButtonClickListener actionSheetListener = new DownloadActionSheetListener(this);
  /**
   * Whichever animation is running, or null; setIdleImage and updateAnimation both stop it before
   * replacing it, so only one runs at a time.
   */
  private AnimationDrawable currentAnimation;
  private ViewGroup container;
  private TextView countView;
  private ImageView iconView;

  DownloadBoxHost host;
  AnimationDrawable offlineAnimation = null;
  private String title;
  DownloadQueueListener queueListener = new DownloadQueueCallback(this);
  private boolean visible = true;

  public DownloadBoxForTitle(DownloadBoxHost host)
  {
    this.host = host;
    // Both drawables are cast to AnimationDrawable, so these resources must be animation lists or
    // construction throws.
    this.busyAnimation = ((AnimationDrawable)this.host.getResources().getDrawable(2130840863));
    this.offlineAnimation = ((AnimationDrawable)this.host.getResources().getDrawable(2130840864));
    // The listener is added to the shared DownloadQueue here; the feed list that shares this
    // title bar removes it when it is destroyed.
    DownloadQueue.getInstance().addListener(this.queueListener);
    updateBox();
  }

  public DownloadBoxForTitle(DownloadBoxHost paramDownloadBoxHost, String title)
  {
    this(paramDownloadBoxHost);
    this.title = title;
  }

  public DownloadQueueListener getQueueListener()
  {
    return this.queueListener;
  }

  private void ensureViews()
  {
    // Each view is looked up once and cached; with no container from the host nothing is built,
    // and the next call tries again.
    if (this.container == null)
    {
      this.container = this.host.getContainer();
      if (this.container == null)
        return;
    }
    if (this.iconView == null)
    {
      this.iconView = ((ImageView)this.container.findViewById(2131432647));
      this.iconView.setMaxHeight((int)this.host.getResources().getDimension(2131296975));
      // A box width of 0 keeps the layout's own width; the cast expects the icon's parent to be a
      // FrameLayout.
      if (this.host.getBoxWidth() != 0)
      {
        ViewGroup.LayoutParams localLayoutParams = this.iconView.getLayoutParams();
        ((FrameLayout.LayoutParams)localLayoutParams).width = this.host.getBoxWidth();
        this.iconView.setLayoutParams(localLayoutParams);
      }
      this.iconView.setImageResource(2130842107);
      this.iconView.setOnClickListener(new DownloadBoxClickListener(this));
      QZoneTitleBarActivity.enableSoftwareLayer(this.iconView);
      this.iconView.setVisibility(View.INVISIBLE);
    }
    if (this.countView == null)
    {
      this.countView = ((TextView)this.container.findViewById(2131432648));
      this.countView.setVisibility(View.INVISIBLE);
    }
    if (this.actionSheet == null)
      this.actionSheet = ShareMenuFactory.createAlbumMenu(this.host.getHostActivity(), this.actionSheetListener);
  }

  /**
   * Called from the sheet listener before the queue is cleared; sends one batchDownload event with
   * clickCancel set to "1".
   */
  final void reportCancelClick()
  {
    HashMap localHashMap = new HashMap(1);
    localHashMap.put("clickCancel", String.valueOf(1));
    ReportManager.reportEvent("batchDownload", localHashMap);
  }

  public static void refresh(DownloadBoxForTitle paramDownloadBoxForTitle)
  {
    paramDownloadBoxForTitle.updateBox();
  }

  public void setIdleImage()
  {
    if (this.currentAnimation != null)
    {
      this.currentAnimation.stop();
      this.currentAnimation = null;
    }
    if (this.iconView != null)
    {
      // Offline and not busy picks the offline image; any other combination, such as offline but
      // busy, picks the normal one.
      if ((!this.host.isOnline()) && (!this.host.isBusy()))
        this.iconView.setImageResource(2130842112);
      else
        this.iconView.setImageResource(2130842107);
    }
  }

  public void updateAnimation()
  {
    if (this.currentAnimation != null)
    {
      this.currentAnimation.stop();
      this.currentAnimation = null;
    }
    if ((!this.host.isOnline()) && (!this.host.isBusy()))
      this.currentAnimation = this.offlineAnimation;
    else
      this.currentAnimation = this.busyAnimation;
    // The animation is chosen even without an icon view, but it is started only when there is a
    // view to draw it.
    if (this.iconView != null)
    {
      this.iconView.setImageDrawable(this.currentAnimation);
      this.currentAnimation.start();
    }
  }

  private void updateBox()
  {
    ensureViews();
    // i counts download tasks; bool2 is true while the publish queue is busy or still holds tasks.
    int i = DownloadQueue.getInstance().getTaskCount();
    boolean bool2;
    if ((!QZonePublishQueue.getInstance().isQueueBusy()) && (QZonePublishQueue.getInstance().getTaskCount() == 0))
      bool2 = false;
    else
      bool2 = true;
    QZLog.i("[PhotoAlbum]downloadPhotoAndVideo", "DownloadBoxForTitle updatePublishBox ItemSize:" + i + " hasUploadTaskRunning:" + bool2);
    // For example, 3 download tasks with an idle, empty publish queue and visible set show the
    // box, while the same 3 tasks during an upload hide it.
    if ((i > 0) && (!bool2) && (this.visible))
    {
      this.host.setShowing(true);
      this.container.setVisibility(View.VISIBLE);
      if (this.iconView.getVisibility() != View.VISIBLE)
        this.iconView.setVisibility(View.VISIBLE);
      // Downloading is checked before paused; any other state with tasks left is shown as failed,
      // and only downloading shows a number.
      if (DownloadQueue.getInstance().isDownloading())
      {
        int k = DownloadQueue.getInstance().getBadgeCount();
        updateAnimation();
        this.countView.setBackgroundResource(2130842184);
        this.countView.setText(String.valueOf(k));
        showActionSheetText(1);
      }
      else if (DownloadQueue.getInstance().hasPausedTasks())
      {
        setIdleImage();
        this.countView.setBackgroundResource(2130841382);
        this.countView.setText("");
        showActionSheetText(3);
      }
      else
      {
        setIdleImage();
        this.countView.setBackgroundResource(2130841381);
        this.countView.setText("");
        showActionSheetText(2);
      }
      if (this.countView.getVisibility() != View.VISIBLE)
        this.countView.setVisibility(View.VISIBLE);
    }
    else
    {
      this.host.setShowing(false);
      if (this.iconView.getVisibility() == View.VISIBLE)
        this.iconView.setVisibility(View.INVISIBLE);
      if (this.countView.getVisibility() == View.VISIBLE)
        this.countView.setVisibility(View.INVISIBLE);
      this.container.setVisibility(View.GONE);
      if ((this.actionSheet != null) && (this.actionSheet.isShowing()))
        this.actionSheet.dismiss();
    }
  }

  public void alignRight()
  {
    // The container's params are cast to RelativeLayout's, so the container must sit in a
    // RelativeLayout.
    if (this.container == null)
      ensureViews();
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.container.getLayoutParams();
    localLayoutParams.addRule(11);
    this.container.setLayoutParams(localLayoutParams);
  }

  public void attachTo(View paramView)
  {
    if (this.container == null)
      ensureViews();
    if ((paramView == null) || (paramView.getVisibility() != View.VISIBLE))
    {
      alignRight();
      return;
    }
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.container.getLayoutParams();
    // Places the box by the anchor's id and clears rule 11, the one alignRight adds, by setting it
    // to 0.
    localLayoutParams.addRule(0, paramView.getId());
    localLayoutParams.addRule(11, 0);
    this.container.setLayoutParams(localLayoutParams);
  }

  public void enable()
  {
    this.visible = true;
    updateBox();
  }

  public void disable()
  {
    this.visible = false;
    updateBox();
  }

  /**
   * View.VISIBLE is 0, so INVISIBLE and GONE both clear visible; unlike enable and disable this
   * does not run updateBox, so the flag counts from the next update.
   */
  public void setVisibility(int paramInt)
  {
    if (this.container != null)
      this.container.setVisibility(paramInt);
    this.visible = (paramInt == 0);
  }

  /**
   * Sets the title; a sheet that is already open is shown again so it carries the new title, and a
   * closed one stays closed until the icon is tapped.
   */
  private void showActionSheetText(int state)
  {
    // The counts are read from the queue at call time; any state other than 1 to 3 leaves the
    // title as it was.
    if (this.actionSheet == null)
    {
      QZLog.w("[PhotoAlbum]downloadPhotoAndVideo", 2, new Object[] { "mDownloadActionSheet == null" });
      return;
    }
    switch (state)
    {
    case 1:
      this.actionSheet.setTitle(String.format("%d个媒体下载中", new Object[] { Integer.valueOf(DownloadQueue.getInstance().getDownloadingCount()) }));
      break;
    case 2:
      this.actionSheet.setTitle(String.format("%d个媒体·下载失败", new Object[] { Integer.valueOf(DownloadQueue.getInstance().getFailedCount()) }));
      break;
    case 3:
      this.actionSheet.setTitle(String.format("下载已暂停", new Object[0]));
      break;
    default:
      break;
    }
    if (this.actionSheet.isShowing())
      this.actionSheet.show();
  }
}
