/*
 * Tells the panel whether its scroller is in scrolling state.
 */
package unnamed;

import com.syteria.widget.EmoEditPanel;

public class PanelScrollListener
  implements ScrollStateListener2
{
  public PanelScrollListener(EmoEditPanel paramEmoEditPanel)
  {
    this.panel = paramEmoEditPanel;
  }

  public void onScrollStateChanged(int i)
  {
    boolean flag = true;
    // Only state 0x1002 counts as scrolling, and every other state clears the flag.
    if (i != 0x1002)
      flag = false;
    EmoEditPanel.setScrolling(panel, flag);
  }

  final EmoEditPanel panel;
}
