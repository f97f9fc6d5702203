/*
 * Forwards a click as a JUMP_TO_SPECIAL_CARE element event with the pager's position. It then
 * sends a click report with fixed string codes.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer$FeedContainerViewPager;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class SpecialCareClickListener
  implements View.OnClickListener
{
  final FeedAdvContainer$FeedContainerViewPager pager;

  public SpecialCareClickListener(FeedAdvContainer$FeedContainerViewPager pager)
  {
    this.pager = pager;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View clickedView)
  {
    this.pager.eventListener.onElementClick(clickedView, FeedElement.JUMP_TO_SPECIAL_CARE, this.pager.pagePosition, null);
    // The report runs after the event dispatch, so an exception thrown by the listener skips it.
    FeedEnv.getInstance().reportClick("568", "5", "2", "独立版");
  }
}
