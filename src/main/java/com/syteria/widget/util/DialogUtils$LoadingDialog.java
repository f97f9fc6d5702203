/*
 * Dialog that shows one message text from its layout. `show` and `dismiss` catch and log any
 * exception instead of passing it to the caller, so a failed show or dismiss never crashes the
 * calling code.
 */
package com.syteria.widget.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class DialogUtils$LoadingDialog extends Dialog
{
  DialogUtils$LoadingDialog(Context paramContext)
  {
    super(paramContext, 2131624352);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    setContentView(2130970674);
    getWindow().setFlags(1024, 1024);
  }

  public void dismiss()
  {
    try
    {
      super.dismiss();
      return;
    }
    catch (Exception localException)
    {
      // The exception is swallowed after logging, so the caller cannot tell whether the dialog
      // closed.
      QZLog.logException(localException);
    }
  }

  public void setMessage(String paramString)
  {
    ((TextView)findViewById(2131363026)).setText(paramString);
  }

  public void setTitle(int paramInt)
  {
    // An id of 0 clears the message by passing null rather than looking up a resource.
    setMessage(paramInt == 0 ? null : getContext().getResources().getString(paramInt));
  }

  public void show()
  {
    try
    {
      super.show();
      return;
    }
    catch (Exception localException)
    {
      // A failed show leaves the dialog hidden, with only a log entry.
      QZLog.logException(localException);
    }
  }
}
