/*
 * Activates the panel's text input whenever its input view is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.widget.EmoEditPanel;

import cooperation.qzone.util.QZLog;

public class InputTouchListener
  implements View.OnTouchListener
{
  final EmoEditPanel panel;

  public InputTouchListener(EmoEditPanel paramEmoEditPanel)
  {
    this.panel = paramEmoEditPanel;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.panel.activateInput();
    if (QZLog.isColorLevel())
      QZLog.e("EmoEditPanel", "Input View is clicked");
    // Returning false leaves the touch unconsumed, so the edit view still handles it as usual.
    return false;
  }
}
