/*
 * Forwards an OpenID from a business update to the host's handler as message 55557. ShareHandler
 * handles that code by comparing it with the open id in the share request.
 */
package unnamed;

import com.syteria.share.ThirdPartShareLogic;

import android.os.Message;

import com.tencent.mobileqq.app.BusinessObserver;
import com.tencent.mobileqq.data.OpenID;

class OpenIdUpdateListener implements BusinessObserver
{
    final ThirdPartShareLogic host;

    OpenIdUpdateListener(ThirdPartShareLogic paramShareHost)
    {
        host = paramShareHost;
    }

    public void onUpdate(int paramInt, boolean paramBoolean, Object paramObject)
    {
        // Only update type 1 with an OpenID payload is forwarded. The success flag is not
        // consulted, and nothing is sent when the host has no handler.
        if ((paramInt == 1) && ((paramObject instanceof OpenID)))
        {
            OpenID localOpenID = (OpenID)paramObject;
            if (host.handler != null)
            {
                Message localMessage = host.handler.obtainMessage(55557);
                localMessage.obj = paramObject;
                host.handler.sendMessage(localMessage);
            }
        }
    }
}
