/*
 * Click listener bound to an edit panel whose onClick is empty, so it only consumes clicks.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.EmoEditPanel;

public class EmoPanelEmptyClickListener
  implements View.OnClickListener
{
  final EmoEditPanel panel;

  public EmoPanelEmptyClickListener(EmoEditPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public void onClick(View view)
  {
  }
}
