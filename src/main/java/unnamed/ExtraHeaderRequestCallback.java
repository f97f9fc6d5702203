/*
 * Takes the outcome of an HTTP call and reports it to a JavaScript callback as three values: a
 * status code, a null middle slot, and either the body text or an error message. Network failures
 * and body-read failures both report status 0 with the exception message. A successful read
 * reports the HTTP status and the whole body as a string. Nothing is sent once the module's
 * shutdown flag is set.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactNetworkingModule;
import com.syteria.util.QZLog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import mqq.app.MobileQQ;

public class ExtraHeaderRequestCallback
  implements Callback
{
  final QzoneReactNetworkingModule module;
  final com.facebook.react.bridge.Callback callback;
  
  public ExtraHeaderRequestCallback(QzoneReactNetworkingModule module, com.facebook.react.bridge.Callback callback)
  {
    this.module = module;
    this.callback = callback;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onFailure(Request paramRequest, IOException paramIOException)
  {
    QZLog.error("QzoneReactNetworkingModule", " sendRequestWithExtraHeader : onFailure, ", paramIOException);
    // The failure is logged in every case, but the JavaScript callback is left out while the
    // module is shutting down.
    if (!this.module.mShuttingDown) {
      this.callback.invoke(new Object[] { Integer.valueOf(0), null, paramIOException.getMessage() });
    }
  }
  
  public void onResponse(Response paramResponse)
  {
    QZLog.log("QzoneReactNetworkingModule", 1, " sendRequestWithExtraHeader : onResponse OK.");
    // A null response returns here without invoking the callback, as does a shutdown, so the
    // JavaScript side gets no reply in either case.
    if ((this.module.mShuttingDown) || (paramResponse == null)) {
      return;
    }
    String str;
    try
    {
      // The whole body is read into memory, and OutOfMemoryError is caught below, so an oversized
      // body becomes a status-0 error reply instead of propagating.
      str = paramResponse.body().string();
      int i = TextUtils.isEmpty(str) ? 0 : str.length();
      QZLog.log("QzoneReactNetworkingModule", 1, "response length = " + i);
    }
    catch (IOException localIOException)
    {
      QZLog.error("QzoneReactNetworkingModule", " sendRequestWithExtraHeader : IOException ", localIOException);
      this.callback.invoke(new Object[] { Integer.valueOf(0), null, localIOException.getMessage() });
      return;
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      QZLog.error("QzoneReactNetworkingModule", " sendRequestWithExtraHeader : OOM ", localOutOfMemoryError);
      this.callback.invoke(new Object[] { Integer.valueOf(0), null, localOutOfMemoryError.getMessage() });
      return;
    }
    // The status is the response code as sent, for example 404 together with its body, so the
    // caller must check it; only read errors give 0.
    this.callback.invoke(new Object[] { Integer.valueOf(paramResponse.code()), null, str });
  }
}
