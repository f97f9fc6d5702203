package unnamed;

import android.view.View;

import com.syteria.widget.EmoEditPanel;

/**
 * Click listener that does nothing when clicked.
 */
public class NoOpClickListener4
  implements android.view.View.OnClickListener
{
  public NoOpClickListener4(EmoEditPanel paramEmoEditPanel)
  {
    this.panel = paramEmoEditPanel;
  }

  @Override
  public void onClick(View paramView)
  {
  }

  final EmoEditPanel panel;
}
