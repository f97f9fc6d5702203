/*
 * Click handler that makes the controller's tip view visible and sends a stat report with a single
 * empty-string argument.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

class AlbumTipClickListener
  implements View.OnClickListener
{
  final ViewerModelController controller;

  AlbumTipClickListener(ViewerModelController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.controller.tipView.setVisible(true);
    StatReporter.getInstance().report(326, 2, "46", true, new String[] { "" });
  }
}
