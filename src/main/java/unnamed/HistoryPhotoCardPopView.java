/*
 * Shows a bubble pop window near a given view, holding a summary text and a photo looper for an
 * event group. The constructor inflates the content view and builds the window. bindData fills in
 * the text and looper. showExposureView then positions and shows the window, starts the looper and
 * schedules dismissTask after STAY_TIME_MS. dismissPopView cancels that task, closes the window,
 * stops the looper and notifies the listener; because it nulls popWindow and looperView, isValid
 * fails afterwards and the instance cannot be shown again. The activity is reached only through a
 * WeakReference, which inflation, setup, binding and showing each check before use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.ui.HistoryPhotoCardExpLooperView;
import com.syteria.misc.localphoto.ui.HistoryPhotoCardExpPopView$1;
import com.syteria.widget.QzoneBubblePopWindow;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import com.syteria.util.ViewUtils;

public class HistoryPhotoCardPopView
{
  public static final String TAG = "HistoryPhotoCardExpPopView";
  /**
   * Read once from config when the class loads, defaulting to 5000 ms; it is the delay before
   * dismissTask runs after a show.
   */
  public static final long STAY_TIME_MS = QzoneConfig.getInstance().getConfig("PhotoAlbum", "NewEventBubleStayTime", 5000L);
  /**
   * Package-visible so PopViewTouchListener can report clicks; set by bindData and cleared by
   * dismissPopView right after onDismiss.
   */
  PopViewActionListener actionListener;
  private View contentView;
  private RelativeLayout contentLayout;
  private TextView summaryText;

  private HistoryPhotoCardExpLooperView looperView;
  private QzoneBubblePopWindow popWindow;
  /**
   * A no-argument Handler binds to the looper of the constructing thread; dismissTask runs there.
   */
  private Handler handler = new Handler();
  /**
   * Posted by showExposureView with a STAY_TIME_MS delay and removed by dismissPopView, so a
   * manual dismiss cancels the pending run.
   */
  private Runnable dismissTask;
  /**
   * Weak so this view does not keep the activity alive; get() may return null once the activity is
   * collected.
   */
  private WeakReference activityRef = null;

  public HistoryPhotoCardPopView(Activity activity, int layoutId)
  {
    this.dismissTask = new HistoryPhotoCardExpPopView$1(this);
    this.activityRef = new WeakReference(activity);
    // Inflation must come first: initPopView only attaches contentView to the window when it
    // already exists.
    inflateContentView(layoutId);
    initPopView();
  }

  public HistoryPhotoCardPopView(Activity activity)
  {
    // -1 makes inflateContentView use its default layout.
    this(activity, -1);
  }

  /**
   * True only when the activity is still reachable and inflation and window setup both produced
   * their views; bindData and showExposureView stop early otherwise.
   */
  private boolean isValid()
  {
    if ((this.activityRef == null) || (this.activityRef.get() == null) || (this.contentView == null) || (this.summaryText == null) || (this.contentLayout == null) || (this.popWindow == null))
      return false;
    return true;
  }

  private void inflateContentView(int layoutId)
  {
    if ((this.activityRef == null) || (this.activityRef.get() == null))
    {
      QZLog.e("HistoryPhotoCardExpPopView", "error happens in [inflateContentView] -> empty context");
      return;
    }
    if (layoutId == -1)
      this.contentView = LayoutInflater.from((Context)this.activityRef.get()).inflate(2130904040, null);
    else
      this.contentView = LayoutInflater.from((Context)this.activityRef.get()).inflate(layoutId, null);
    // A failure here is logged rather than thrown, so construction always completes; a null
    // summaryText or contentLayout then makes isValid return false.
    try
    {
      this.contentView.setClickable(true);
      this.summaryText = ((TextView)this.contentView.findViewById(2131432237));
      this.contentLayout = (RelativeLayout)this.contentView.findViewById(2131432238);
      this.looperView = new HistoryPhotoCardExpLooperView((Context)this.activityRef.get());
      this.looperView.setViewType(0);
      this.looperView.attachToLayout(this.contentLayout);
    }
    catch (Exception e)
    {
      QZLog.e("HistoryPhotoCardExpPopView", "error happens in [inflateContentView] -> ", e);
    }
  }

  private void initPopView()
  {
    if ((this.activityRef == null) || (this.activityRef.get() == null))
    {
      QZLog.e("HistoryPhotoCardExpPopView", "error happens in [initPopView] -> empty context");
      return;
    }
    // Keeps an existing window instead of replacing it on a repeat call.
    if (this.popWindow == null)
    {
      this.popWindow = new QzoneBubblePopWindow((Context)this.activityRef.get());
      // -2 is the WRAP_CONTENT constant, so the window takes the content's own size.
      this.popWindow.setWidth(-2);
      this.popWindow.setHeight(-2);
      this.popWindow.setTouchable(true);
      this.popWindow.setOutsideTouchable(true);
      this.popWindow.setBackgroundDrawable(new ColorDrawable(0));
      if (this.contentView != null)
      {
        // Any touch on the content goes to PopViewTouchListener, which reports a click and then
        // dismisses.
        this.contentView.setOnTouchListener(new PopViewTouchListener(this));
        this.popWindow.setContentView(this.contentView);
      }
    }
  }

  // Places the content at the right edge, just above the anchor (or near the bottom if the anchor is off screen)
  private static int[] calculatePosition(View anchorView, View content)
  {
    if ((anchorView == null) || (content == null))
      return null;
    // position[0] is x and position[1] is y, both screen pixels clamped to no less than 0.
    int[] position = new int[2];
    int[] anchorLocation = new int[2];
    anchorView.getLocationOnScreen(anchorLocation);
    anchorView.getHeight();
    int screenHeight = ViewUtils.getScreenHeight();
    int screenWidth = ViewUtils.getScreenWidth();
    // Passing 0 for both specs means UNSPECIFIED, so the content reports its natural size before
    // it is attached to any window.
    content.measure(0, 0);
    int contentHeight = content.getMeasuredHeight();
    int contentWidth = content.getMeasuredWidth();
    // Right-aligns with a 1 dp margin: for example, a 1080 px screen, 1 dp = 3 px and a 400 px
    // wide content give x = 677.
    int x = screenWidth - ViewUtils.dipToPx(1.0F) - contentWidth;
    position[0] = x <= 0 ? 0 : x;
    // An anchor whose top is at or above the screen top (y <= 0) uses the fallback below.
    // Otherwise the content's bottom meets the anchor's top: anchor y 1500 and content height 300
    // give y 1200.
    if ((anchorLocation.length == 2) && (anchorLocation[1] > 0))
    {
      int y = anchorLocation[1] - contentHeight;
      position[1] = y > 0 ? y : 0;
    }
    else
    {
      // Fallback puts the content's bottom 42 dp above the screen bottom: a 1920 px screen, 42 dp
      // = 126 px and height 300 give y 1494.
      int y = screenHeight - ViewUtils.dipToPx(42.0F) - contentHeight;
      position[1] = y > 0 ? y : 0;
    }
    return position;
  }

  public void bindData(LocalPhotoEventGroupCacheData data, PopViewActionListener listener)
  {
    if ((data == null) || (listener == null))
    {
      QZLog.e("HistoryPhotoCardExpPopView", "error happens in [bindData] -> empty data or listener");
      return;
    }
    if (!isValid())
    {
      QZLog.e("HistoryPhotoCardExpPopView", "error happens in [bindData] -> isValid == FALSE");
      return;
    }
    this.actionListener = listener;
    this.summaryText.setText(data.mSummery);
    this.looperView.setData(data);
    this.popWindow.update();
  }

  public void showExposureView(View anchorView)
  {
    if ((!isValid()) || (anchorView == null))
    {
      QZLog.e("HistoryPhotoCardExpPopView", "error happens in [showExposureView] -> isValid == FALSE");
      return;
    }
    try
    {
      int[] position = calculatePosition(anchorView, this.contentView);
      if ((position == null) || (position.length != 2))
      {
        QZLog.e("HistoryPhotoCardExpPopView", "error happens in [showExposureView] -> can not calculate show pos");
        return;
      }
      this.popWindow.showAtLocation(anchorView, 0, position[0], position[1]);
      this.popWindow.setBackgroundAlpha((Activity)this.activityRef.get(), 1.0F);
      if (this.looperView != null)
        this.looperView.playPhotos();
      // The auto-dismiss is scheduled only after a successful show; an exception before this line
      // leaves nothing pending.
      this.handler.postDelayed(this.dismissTask, STAY_TIME_MS);
      return;
    }
    catch (Exception e)
    {
      QZLog.e("HistoryPhotoCardExpPopView", "error happens in [showExposureView] -> ", e);
    }
  }

  public void dismissPopView()
  {
    // A null window means a dismiss already completed, so repeat calls do nothing and onDismiss is
    // not sent again.
    if (this.popWindow == null)
      return;
    // Removing the pending task first stops it from running after a manual dismiss.
    this.handler.removeCallbacks(this.dismissTask);
    try
    {
      if (this.popWindow != null)
      {
        this.popWindow.dismiss();
        this.popWindow = null;
      }
      if (this.looperView != null)
      {
        this.looperView.stopPlayPhotos();
        this.looperView = null;
      }
      if (this.actionListener != null)
      {
        this.actionListener.onDismiss();
        this.actionListener = null;
      }
      return;
    }
    catch (Exception e)
    {
      QZLog.e("HistoryPhotoCardExpPopView", "error happens in [dismissPopView] -> ", e);
    }
  }

  /**
   * pauseLooper and resumeLooper do nothing once dismissPopView has cleared looperView.
   */
  public void pauseLooper()
  {
    if (this.looperView != null)
      this.looperView.stopCoverLooper();
  }

  public void resumeLooper()
  {
    if (this.looperView != null)
      this.looperView.scheduleLooper();
  }
}
