/*
 * Click listener bound to an edit panel whose onClick does nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.EmoEditPanel;

public class EmoEditPanelClickListener
  implements android.view.View.OnClickListener
{
  public EmoEditPanelClickListener(EmoEditPanel paramEmoEditPanel)
  {
    this.panel = paramEmoEditPanel;
  }

  /**
   * Deliberately empty, so attaching this listener only consumes the click.
   */
  @Override
  public void onClick(View paramView)
  {
  }

  final EmoEditPanel panel;
}
