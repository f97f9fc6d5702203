/*
 * Turns a plain View click into a call to the owning EntrancePanel's onPanelClick, which holds the
 * entrance logic.
 */
package unnamed;

import android.view.View;

class EntranceClickListener
  implements View.OnClickListener
{
  final EntrancePanel panel;

  EntranceClickListener(EntrancePanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void onClick(View paramView)
  {
    this.panel.onPanelClick();
  }
}
