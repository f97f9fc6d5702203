/*
 * Forwards an OpenID result from a business update to the share logic's handler, as a message that
 * carries the OpenID object. Other update types, data that is not an OpenID, and a missing handler
 * are all ignored.
 */
package unnamed;

import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.share.ThirdPartShareLogic;
import com.tencent.mobileqq.app.BusinessObserver;
import com.tencent.mobileqq.data.OpenID;

import mqq.app.MobileQQ;

public class ShareOpenIdObserver
  implements BusinessObserver
{
  final ThirdPartShareLogic logic;
  
  public ShareOpenIdObserver(ThirdPartShareLogic logic)
  {
    this.logic = logic;
    // dalvik class-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  public void onUpdate(int type, boolean isSuccess, Object data)
  {
    // isSuccess is not checked; only the update type and the class of the data decide whether a
    // message is sent.
    if ((type == 1) && ((data instanceof OpenID)))
    {
      OpenID openId = (OpenID)data;
      if (logic.handler != null)
      {
        Message message = logic.handler.obtainMessage(55557);
        message.obj = data;
        logic.handler.sendMessage(message);
      }
    }
  }
}
