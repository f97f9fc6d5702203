package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactNetworkingModule;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import java.io.IOException;
import mqq.app.MobileQQ;

/**
 * Answers a JS request with (status, null, body or message); 0 stands for a failure. Nothing is
 * answered once the module is shutting down.
 */
public class ReactRequestCallback
  implements Callback
{
  final QzoneReactNetworkingModule module;
  final com.facebook.react.bridge.Callback callback;

  public ReactRequestCallback(QzoneReactNetworkingModule paramQzoneReactNetworkingModule, com.facebook.react.bridge.Callback paramCallback)
  {
    this.module = paramQzoneReactNetworkingModule;
    this.callback = paramCallback;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void onFailure(Request paramRequest, IOException paramIOException)
  {
    if (!this.module.mShuttingDown) {
      this.callback.invoke(new Object[] { Integer.valueOf(0), null, paramIOException.getMessage() });
    }
  }

  public void onResponse(Response paramResponse)
  {
    if (this.module.mShuttingDown) {
      return;
    }
    String str;
    try
    {
      str = paramResponse.body().string();
    }
    catch (IOException localIOException)
    {
      this.callback.invoke(new Object[] { Integer.valueOf(0), null, localIOException.getMessage() });
      return;
    }
    this.callback.invoke(new Object[] { Integer.valueOf(paramResponse.code()), null, str });
  }
}
