/*
 * Handles a tap on a grid item whose view carries a NetImageInfo tag, running it through the
 * controller's selection and redrawing the adapter when the selection changes.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.view.View;

import com.syteria.util.image.NetImageInfo;
import com.tencent.widget.AdapterView;

class ItemClickHandler implements AdapterView.OnItemClickListener
{
  final MultipleModelController controller;

  ItemClickHandler(MultipleModelController paramMultipleModelController)
  {
    this.controller = paramMultipleModelController;
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Object localObject = paramView.getTag();
    // Views without a NetImageInfo tag, including null tags, are ignored.
    if ((localObject != null) && ((localObject instanceof NetImageInfo)))
    {
      NetImageInfo localNetImageInfo = (NetImageInfo)localObject;
      // The && order matters: updateSelection runs only if selectPhoto returned true, and the
      // adapter is refreshed only when both succeed and an adapter exists.
      if ((this.controller.selectPhoto(localNetImageInfo)) && (this.controller.updateSelection(localNetImageInfo)) && (this.controller.getAdapter() != null))
        this.controller.getAdapter().notifyDataSetChanged();
    }
  }
}
