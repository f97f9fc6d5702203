/*
 * Adapts the OnItemClickCallback interface to the controller by forwarding the clicked view
 * unchanged to handleClick.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.view.View;

class ViewClickCallback implements OnItemClickCallback
{
  final MultipleModelController controller;

  ViewClickCallback(MultipleModelController paramMultipleModelController)
  {
    this.controller = paramMultipleModelController;
  }

  @Override
  public void onItemClicked(View paramView)
  {
    this.controller.handleClick(paramView);
  }
}
