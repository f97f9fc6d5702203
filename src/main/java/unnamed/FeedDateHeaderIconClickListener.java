/*
 * Turns a click on a date header icon into an element click event that carries the header's feed
 * position and its timestamp boxed as a Long.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedDateHeader;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedDateHeaderIconClickListener
  implements View.OnClickListener
{
  final FeedDateHeader header;

  public FeedDateHeaderIconClickListener(FeedDateHeader header)
  {
    this.header = header;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // If no element listener is set on the header, the click is dropped silently.
    if (this.header.elementClickListener != null)
      this.header.elementClickListener.onElementClick(paramView, FeedElement.FEED_DATE_HEADER_ICON_CLICK, this.header.feedPosition, Long.valueOf(this.header.timestamp));
  }
}
