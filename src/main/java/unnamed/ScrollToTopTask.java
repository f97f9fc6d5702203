/*
 * Runnable that jumps the detail list to the feed's position and places that item 10 dp below the
 * list's top edge.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.util.ViewUtils;

import mqq.app.MobileQQ;

public class ScrollToTopTask
  implements Runnable
{
  final QzoneDetailActivity activity;

  public ScrollToTopTask(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // setSelectionFromTop takes an item position and a pixel offset, so dpToPx converts the 10 dp
    // first; at density 3 that is 30 px.
    QzoneDetailActivity.getViewManager(this.activity).getListContainer().getListView().setSelectionFromTop(QzoneDetailActivity.getViewManager(this.activity).getFeedPosition(), ViewUtils.dpToPx(10.0F));
  }
}
