/*
 * Sends one ad session's request through the QZone business looper. It registers the session and
 * the second listener with the session manager under a fresh request id. It then wraps the session
 * key and JCE request body in a QZone request and queues a task that calls back the first
 * listener, tagged with that same id so the reply can be matched to the stored session.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram_qzone_embedded.msf.AdMSFSessionManager;
import com.tencent.gdt.tangram_qzone_embedded.msf.AdQZoneRequest;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class AdRequestTask
  implements Runnable
{
  final AdSession session;
  final WeakReference listenerRef;
  final WeakReference secondListenerRef;
  final AdMSFSessionManager sessionManager;

  public AdRequestTask(AdMSFSessionManager sessionManager, AdSession session, WeakReference listenerRef, WeakReference secondListenerRef)
  {
    this.sessionManager = sessionManager;
    this.session = session;
    this.listenerRef = listenerRef;
    this.secondListenerRef = secondListenerRef;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // Nothing is sent unless isJceSession accepts the session and the first listener has not been
    // collected; in that case no id is used and nothing is stored.
    if ((AdMSFSessionManager.isJceSession(this.session)) && (this.listenerRef.get() != null))
    {
      // The id is advanced once before any use, so both stores and the task all read the same
      // value from currentRequestId.
      AdMSFSessionManager.nextRequestId(this.sessionManager);
      AdMSFSessionManager.storeSession(this.sessionManager, AdMSFSessionManager.currentRequestId(this.sessionManager), this.session);
      AdMSFSessionManager.storeListener(this.sessionManager, AdMSFSessionManager.currentRequestId(this.sessionManager), this.secondListenerRef);
      AdQZoneRequest localAdQZoneRequest = new AdQZoneRequest(this.session.sessionKey, (JceStruct)this.session.request.body);
      QZoneTask localQZoneTask = new QZoneTask(localAdQZoneRequest, null, (IQZoneServiceListener)this.listenerRef.get(), AdMSFSessionManager.currentRequestId(this.sessionManager));
      QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
    }
  }
}
