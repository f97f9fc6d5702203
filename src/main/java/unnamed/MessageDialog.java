/*
 * Dialog that shows one text message in a fixed theme and layout. setMessage replaces the text
 * later in the same text view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class MessageDialog extends Dialog
{
  public MessageDialog(Context paramContext, String paramString)
  {
    super(paramContext, 2131624224);
    setContentView(2130904098);
    ((TextView)findViewById(2131427929)).setText(paramString);
    getWindow().setFlags(1024, 1024);
  }

  public void setMessage(String paramString)
  {
    ((TextView)findViewById(2131427929)).setText(paramString);
  }
}
