/*
 * Delays the selection event of an ExtendAdapterView until its data has settled. While dataChanged
 * is set it reposts itself on the view, as long as an adapter is attached.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.widget.ExtendAdapterView;

import mqq.app.MobileQQ;

public class AdapterRecheckRunnable
  implements Runnable
{
  final ExtendAdapterView adapterView;

  private AdapterRecheckRunnable(ExtendAdapterView adapterView)
  {
    this.adapterView = adapterView;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  /**
   * The marker argument is ignored; it only tells this public constructor apart from the private
   * one.
   */
  public AdapterRecheckRunnable(ExtendAdapterView adapterView, Object marker)
  {
    this(adapterView);
  }

  @Override
  public void run()
  {
    if (this.adapterView.dataChanged)
    {
      // Retry later while the data is still changing
      if (this.adapterView.getAdapter() != null)
        this.adapterView.post(this);
      return;
    }
    ExtendAdapterView.fireSelectionEvent(this.adapterView);
  }
}
