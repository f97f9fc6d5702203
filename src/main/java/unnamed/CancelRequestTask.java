/*
 * Cancels one in-flight network request away from the calling thread. The task keeps the
 * networking module and a request id, and its guarded background step asks the module's client to
 * cancel by that id.
 */
package unnamed;

import com.facebook.react.bridge.GuardedAsyncTask;
import com.facebook.react.bridge.ReactContext;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactNetworkingModule;

import mqq.app.MobileQQ;

public class CancelRequestTask
  extends GuardedAsyncTask<Void, Void>
{
  final QzoneReactNetworkingModule module;
  final int requestId;
  
  public CancelRequestTask(QzoneReactNetworkingModule module, ReactContext paramReactContext, int requestId)
  {
    super(paramReactContext);
    this.module = module;
    this.requestId = requestId;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * The id is boxed as an Integer before it goes to the client's cancel call.
   */
  protected void cancelRequest(Void... paramVarArgs)
  {
    this.module.mClient.cancel(Integer.valueOf(this.requestId));
  }
  
  /**
   * The guarded task framework runs this off the thread that queued it, and it only forwards to
   * cancelRequest.
   */
  protected void doInBackgroundGuarded(Void... paramVarArgs)
  {
    cancelRequest(paramVarArgs);
  }
}
