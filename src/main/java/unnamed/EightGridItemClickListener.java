/*
 * Adapts item clicks on an EightGridView's adapter view to a plain View click listener, passing on
 * only the clicked item view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.EightGridView;

import mqq.app.MobileQQ;

public class EightGridItemClickListener
  implements AdapterView.OnItemClickListener
{
  final EightGridView gridView;
  final View.OnClickListener listener;

  public EightGridItemClickListener(EightGridView gridView, View.OnClickListener listener)
  {
    this.gridView = gridView;
    this.listener = listener;
    // dalvik verification hack: reference MobileQQ
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The adapter view, position and id are dropped; with a null listener, item clicks do nothing.
    if (this.listener != null)
      this.listener.onClick(paramView);
  }
}
