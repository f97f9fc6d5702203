/*
 * Runnable that calls requestLayout on the held HorizontalListView when run. It can be posted, so
 * the layout request happens later on whichever thread runs it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.HorizontalListView;

import mqq.app.MobileQQ;

public class RequestLayoutRunnable
  implements Runnable
{
  final HorizontalListView listView;
  
  public RequestLayoutRunnable(HorizontalListView horizontallistview)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.listView = horizontallistview;
  }
  
  @Override
  public void run()
  {
    this.listView.requestLayout();
  }
}
