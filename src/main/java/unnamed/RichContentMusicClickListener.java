/*
 * Reports a click on a rich-content music item. The view's tag must hold a MusicInfo, whose
 * musicUrl is sent as a URL element in a ClickedLink with no post, 0 and true.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailRichContentAdapter;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.model.MusicInfo;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class RichContentMusicClickListener
  implements View.OnClickListener
{
  final FeedDetailRichContentAdapter adapter;

  public RichContentMusicClickListener(FeedDetailRichContentAdapter paramAdapter)
  {
    this.adapter = paramAdapter;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Unlike the other rich-content listeners, this goes through
    // onFeedElementClickListener.onClick rather than elementClickListener.
    this.adapter.onFeedElementClickListener.onClick(null, FeedElement.URL, 0, new ClickedLink(((MusicInfo)paramView.getTag()).musicUrl, null, 0, true));
  }
}
