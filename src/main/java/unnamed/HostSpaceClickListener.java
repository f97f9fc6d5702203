/*
 * Forwards a click on the enter-host-space widget to the widget's element click listener, passing
 * the User held in the widget's tag.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailEnterHostSpaceWidgetView;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class HostSpaceClickListener
  implements View.OnClickListener
{
  final FeedDetailEnterHostSpaceWidgetView widget;

  public HostSpaceClickListener(FeedDetailEnterHostSpaceWidgetView paramWidget)
  {
    this.widget = paramWidget;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Nothing happens unless the tag is a User and a click listener is set. The listener gets the
    // clicked view, DETAIL_WIDGET_ENTER_HOST_SPACE_CLICK and index 0.
    if ((FeedDetailEnterHostSpaceWidgetView.getWidgetTag(this.widget) instanceof User))
    {
      User localUser = (User)FeedDetailEnterHostSpaceWidgetView.getWidgetTagCopy(this.widget);
      if (FeedDetailEnterHostSpaceWidgetView.getClickListener(this.widget) != null)
        FeedDetailEnterHostSpaceWidgetView.getClickListenerCopy(this.widget).onElementClick(paramView, FeedElement.DETAIL_WIDGET_ENTER_HOST_SPACE_CLICK, 0, localUser);
    }
  }
}
