/*
 * Handles a click on a rich-content video, reading its VideoInfo from the view's tag. actionType
 * 13 is reported as a VIDEO element with a Bundle, and any other type as a URL element with a
 * ClickedLink.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailRichContentAdapter;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class RichContentVideoClickListener
  implements View.OnClickListener
{
  final FeedDetailRichContentAdapter adapter;

  public RichContentVideoClickListener(FeedDetailRichContentAdapter paramAdapter)
  {
    this.adapter = paramAdapter;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    VideoInfo localVideoInfo = (VideoInfo)paramView.getTag();
    String localObject = "";
    // A missing videoUrl leaves the address as an empty string rather than null.
    if (localVideoInfo.videoUrl != null)
      localObject = localVideoInfo.videoUrl.url;
    int i = localVideoInfo.actionType;
    if (i == 13)
    {
      // The Bundle carries isVideoUrl true, the action type as videoType and the address as
      // redirectUrl.
      Bundle localBundle = new Bundle();
      localBundle.putBoolean("isVideoUrl", true);
      localBundle.putInt("videoType", i);
      localBundle.putString("redirectUrl", localObject);
      this.adapter.elementClickListener.onElementClick(null, FeedElement.VIDEO, 0, localBundle);
      return;
    }
    this.adapter.elementClickListener.onElementClick(null, FeedElement.URL, 0, new ClickedLink(localObject, null, 0, true));
  }
}
