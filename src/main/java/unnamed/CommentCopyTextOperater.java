/*
 * Text-operation callback that copies a fixed string to the clipboard and confirms with a toast;
 * cancel does nothing. It takes the Context from the click listener it was built with.
 */
package unnamed;

import android.text.ClipboardManager;
import android.widget.Toast;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentElementClickListener;
import com.syteria.proxy.feedcomponent.text.CellTextView;

import mqq.app.MobileQQ;

public class CommentCopyTextOperater
  implements CellTextView.OnTextOperater
{
  final CommentElementClickListener listener;
  final String text;

  public CommentCopyTextOperater(CommentElementClickListener listener, String text)
  {
    this.listener = listener;
    this.text = text;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onCopy()
  {
    // Any exception, such as one from the system service lookup or the cast, is swallowed, so a
    // failed copy shows the user nothing at all.
    try
    {
      ((ClipboardManager)this.listener.context.getSystemService("clipboard")).setText(this.text);
      // The toast only shows after the copy succeeded.
      Toast.makeText(this.listener.context.getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
      return;
    }
    catch (Exception localException)
    {
    }
  }

  @Override
  public void onCancle()
  {
  }
}
