/*
 * Handler callback that treats one message code as user interaction with the edit panel.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.widget.EmoEditPanel;

public class MessageHandlerCallback
  implements Handler.Callback
{
  final EmoEditPanel panel;

  public MessageHandlerCallback(EmoEditPanel paramEmoEditPanel)
  {
    this.panel = paramEmoEditPanel;
  }

  @Override
  public boolean handleMessage(Message paramMessage)
  {
    boolean handled;
    // Other codes return false, so the Handler's own handleMessage still gets them.
    if (paramMessage.what == 17207)
    {
      EmoEditPanel.onUserInteraction(this.panel);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
