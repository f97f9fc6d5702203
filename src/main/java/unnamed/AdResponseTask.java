/*
 * Delivers a response to whatever was registered under a request id. It looks up and removes the
 * stored session, attaches the JCE response as a new response body, then notifies and removes the
 * stored listener.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram.net.AdSessionResponse;
import com.tencent.gdt.tangram.net.IAdSessionManagerListener;
import com.tencent.gdt.tangram_qzone_embedded.msf.AdMSFSessionManager;

import mqq.app.MobileQQ;

public class AdResponseTask
  implements Runnable
{
  final AdMSFSessionManager sessionManager;
  final int sessionId;
  final JceStruct response;

  public AdResponseTask(AdMSFSessionManager sessionManager, int sessionId, JceStruct response)
  {
    this.sessionManager = sessionManager;
    this.sessionId = sessionId;
    this.response = response;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    AdSession localAdSession = AdMSFSessionManager.lookupSession(this.sessionManager, this.sessionId);
    // The session entry is removed right after lookup, so a second response for the same id finds
    // no session.
    AdMSFSessionManager.discardSession(this.sessionManager, this.sessionId);
    if ((this.response != null) && (localAdSession != null))
    {
      localAdSession.response = new AdSessionResponse();
      localAdSession.response.body = this.response;
    }
    IAdSessionManagerListener localIAdSessionManagerListener = AdMSFSessionManager.lookupListener(this.sessionManager, this.sessionId);
    // The listener is still notified when the response or session is null; it then receives the
    // session without a new response, or null.
    if (localIAdSessionManagerListener != null)
    {
      localIAdSessionManagerListener.onSessionUpdated(localAdSession);
      AdMSFSessionManager.discardListener(this.sessionManager, this.sessionId);
    }
  }
}
