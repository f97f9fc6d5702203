/*
 * Keeps an ExtendAdapterView's item count and selection bookkeeping in step with its adapter. Both
 * callbacks set dataChanged, move the current count into oldItemCount, and end with checkFocus and
 * requestLayout. If the adapter has stable ids, onInvalidated keeps the view's instance state. The
 * next onChanged restores that state once, when the count grows from zero.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.widget.ExtendAdapterView;

import mqq.app.MobileQQ;

public class AdapterDataSetObserver extends DataSetObserver
{
  final ExtendAdapterView adapterView;
  private Parcelable savedState;

  public AdapterDataSetObserver(ExtendAdapterView adapterView)
  {
    this.adapterView = adapterView;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onChanged()
  {
    ExtendAdapterView view = this.adapterView;
    view.dataChanged = true;
    view.oldItemCount = view.itemCount;
    this.adapterView.itemCount = this.adapterView.getAdapter().getCount();
    // Example: invalidated at 12 items, the count drops to 0, and a change that brings 8 items
    // restores the saved state. A change from 5 to 8 items only calls rememberSyncState.
    if ((this.adapterView.getAdapter().hasStableIds()) && (this.savedState != null) && (view.oldItemCount == 0) && (this.adapterView.itemCount > 0))
    {
      ExtendAdapterView.restoreInstanceState(this.adapterView, this.savedState);
      this.savedState = null;
    }
    else
    {
      this.adapterView.rememberSyncState();
    }
    this.adapterView.checkFocus();
    this.adapterView.requestLayout();
  }

  @Override
  public void onInvalidated()
  {
    ExtendAdapterView view = this.adapterView;
    view.dataChanged = true;
    if (this.adapterView.getAdapter().hasStableIds())
      this.savedState = ExtendAdapterView.saveInstanceState(this.adapterView);
    view.oldItemCount = this.adapterView.itemCount;
    this.adapterView.itemCount = 0;
    this.adapterView.selectedPosition = -1;
    this.adapterView.selectedRowId = -9223372036854775808L;
    this.adapterView.nextSelectedPosition = -1;
    this.adapterView.nextSelectedRowId = -9223372036854775808L;
    this.adapterView.needSync = false;
    this.adapterView.checkFocus();
    this.adapterView.requestLayout();
  }
}
