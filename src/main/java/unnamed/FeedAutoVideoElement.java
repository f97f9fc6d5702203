/*
 * Shows a feed's auto-play video as a list item, for feeds whose video action type is 3 or 19.
 * getItemView binds a view from the proxy UI interface and sizes it to the screen. When auto-play
 * is allowed, it also schedules playback on the main thread 300 ms later. refresh pauses the view
 * and marks it paused, and the next bind detaches that view from its parent and asks for a new
 * one. bindVideo and getLayoutParams use the same full-width test, so the maximum width and the
 * margins agree.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.detail.ui.component.FeedVideoAutoPlayElement$1;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.util.ViewUtils;

public class FeedAutoVideoElement extends BaseFeedComponent
{
  /**
   * Set only by refresh(); it makes the next bindVideo() throw away the current view.
   */
  private boolean paused = false;
  /**
   * Package-visible because the playback task and PlayIdleHandler read it; null until the first
   * bind.
   */
  View videoView;
  /**
   * Read and written only through the static accessors below.
   */
  private MessageQueue.IdleHandler idleHandler;
  /**
   * Created lazily on the main looper in bindVideo() and reused on later binds.
   */
  private Handler handler;

  public static MessageQueue.IdleHandler getIdleHandler(FeedAutoVideoElement paramElement)
  {
    return paramElement.idleHandler;
  }

  public static MessageQueue.IdleHandler setIdleHandler(FeedAutoVideoElement paramElement, MessageQueue.IdleHandler paramIdleHandler)
  {
    paramElement.idleHandler = paramIdleHandler;
    return paramIdleHandler;
  }

  public FeedAutoVideoElement(Context paramContext)
  {
    this(paramContext, -1);
  }

  public FeedAutoVideoElement(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
  }

  private void bindVideo()
  {
    // A paused view is detached and replaced by a fresh one.
    if ((this.paused) || (this.videoView == null))
    {
      if (this.videoView != null)
      {
        ViewGroup localViewGroup = (ViewGroup)this.videoView.getParent();
        if (localViewGroup != null)
          localViewGroup.removeView(this.videoView);
      }
      // A new view comes from the UI interface, and clearing the flag means it is reused until the
      // next refresh().
      this.videoView = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).getFeedAutoVideo(this.context);
      this.paused = false;
    }
    if (this.feedData.getVideoInfo() != null)
    {
      // A missing cover falls back to the current URL, so shouldUseFullWidth() can read a width
      // and height.
      if (this.feedData.getVideoInfo().coverUrl == null)
        this.feedData.getVideoInfo().coverUrl = this.feedData.getVideoInfo().currentUrl;
      int k;
      // This test must match getLayoutParams(): when the view gets 10 dp side margins, those 2 ×
      // 10 dp come off the maximum width. For example, if dpToPx(10) is 30 and dpToPx(15) is 45, a
      // screen width of 1080 gives 1020, and 930 for a forwarded feed.
      if ((!shouldUseFullWidth()) || ((this.feedData.getVideoInfo().videoRemark != null) && (!TextUtils.isEmpty(this.feedData.getVideoInfo().videoRemark.getDisplayRemark()))))
        k = ViewUtils.getScreenWidth(this.context) - 2 * ViewUtils.dpToPx(10.0F);
      else
        k = ViewUtils.getScreenWidth(this.context);
      // A forwarded feed loses another 2 × 15 dp on top of any side margins.
      int j = k;
      if (this.feedData.isForwardFeedData)
        j = k - 2 * ViewUtils.dpToPx(15.0F);
      ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).setFeedAutoVideoMaxWidth(this.videoView, j);
      ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).setFeedAutoVideoRecycled(this.videoView);
      ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).setFeedAutoVideoData(this.videoView, this.feedData);
      // Playback needs both the video's own auto-play flag and the global setting; each bind that
      // passes posts a new delayed task.
      if ((this.feedData.getVideoInfo().isAutoPlay()) && (FeedEnv.getInstance().isAutoPlayEnabled()))
      {
        if (this.handler == null)
          this.handler = new Handler(Looper.getMainLooper());
        this.handler.postDelayed(new FeedVideoAutoPlayElement$1(this), 300L);
      }
    }
  }

  // Compares two URLs, ignoring any query part.
  private static boolean isSameUrlIgnoringQuery(String paramString1, String paramString2)
  {
    boolean bool = false;
    // Each URL is cut at its first '?' before the compare, so "a/v.mp4?t=1" and "a/v.mp4" are
    // equal. Two nulls count as equal, and one null as unequal.
    if ((paramString1 != null) && (paramString2 != null))
    {
      int i = paramString1.indexOf('?');
      String str2 = paramString1;
      if (i >= 0)
        str2 = paramString1.substring(0, i);
      int j = paramString2.indexOf('?');
      String str1 = paramString2;
      if (j >= 0)
        str1 = paramString2.substring(0, j);
      bool = str2.equals(str1);
    }
    else if ((paramString1 == null) && (paramString2 == null))
    {
      bool = true;
    }
    return bool;
  }

  public static boolean isVideoActionType(BusinessFeedData paramBusinessFeedData)
  {
    boolean bool = true;
    if ((paramBusinessFeedData != null) && (paramBusinessFeedData.getVideoInfo() != null))
    {
      // Only action types 3 and 19 return true; any other value, a null feed or missing video info
      // gives false.
      switch (paramBusinessFeedData.getVideoInfo().actionType)
      {
      case 3:
      case 19:
        break;
      default:
        bool = false;
        break;
      }
    }
    else
    {
      bool = false;
    }
    return bool;
  }

  // Only landscape or square covers may take the full width.
  private boolean shouldUseFullWidth()
  {
    // A 1280×720 or 500×500 cover qualifies, and then FeedEnv decides; a 720×1280 cover or a
    // missing cover never takes full width.
    if ((this.feedData.getVideoInfo() != null) && (this.feedData.getVideoInfo().coverUrl != null)
        && (this.feedData.getVideoInfo().coverUrl.width >= this.feedData.getVideoInfo().coverUrl.height))
      return FeedEnv.getInstance().isFullWidthPicture();
    return false;
  }

  @Override
  public View getItemView()
  {
    // When hidden, the current view is returned unbound, and it may be null before the first bind.
    if (!isVisible())
      return this.videoView;
    bindVideo();
    if (this.videoView.getVisibility() != View.VISIBLE)
      this.videoView.setVisibility(View.VISIBLE);
    return this.videoView;
  }

  @Override
  public ViewGroup.LayoutParams getLayoutParams()
  {
    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Same condition as in bindVideo(): a narrow cover or a non-empty remark gets 10 dp on each
    // side, otherwise there are no margins.
    if ((!shouldUseFullWidth()) || ((this.feedData.getVideoInfo().videoRemark != null) && (!TextUtils.isEmpty(this.feedData.getVideoInfo().videoRemark.getDisplayRemark()))))
    {
      localLayoutParams.rightMargin = (localLayoutParams.leftMargin = ViewUtils.dpToPx(10.0F));
    }
    else
    {
      localLayoutParams.rightMargin = 0;
      localLayoutParams.leftMargin = 0;
    }
    return localLayoutParams;
  }

  @Override
  public boolean isVisible()
  {
    // Visibility drives getItemView(): only a feed with video info and action type 3 or 19 is
    // bound.
    return (this.feedData != null) && (this.feedData.getVideoInfo() != null) && (isVideoActionType(this.feedData));
  }

  @Override
  public void refresh()
  {
    if (this.videoView != null)
    {
      // refresh() does not rebind; it only marks the view, so the next getItemView() swaps it out.
      this.paused = true;
      ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).setFeedAutoVideoPause(this.videoView);
    }
  }
}
