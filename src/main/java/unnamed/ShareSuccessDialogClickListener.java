/*
 * Confirm button of the share-success dialog: it sets result -1 (RESULT_OK) on the receiver's
 * activity and finishes it.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ShareSuccessDialogClickListener
  implements View.OnClickListener
{
  final ShareSuccessReceiver receiver;
  
  ShareSuccessDialogClickListener(ShareSuccessReceiver paramShareSuccessReceiver)
  {
    this.receiver = paramShareSuccessReceiver;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // setResult comes before finish so that the result is the one delivered to the caller.
    this.receiver.activity.setResult(-1);
    this.receiver.activity.finish();
  }
}
