/*
 * Forwards RapidNet log callbacks to the QZone info log under a fixed tag, joining priority, tag
 * and message into one line whatever the priority.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.youtu.android.rapidnet.ILogCallbackInterface;

import cooperation.qzone.util.QZLog;
import mqq.app.MobileQQ;

public final class RapidNetLogCallback
  implements ILogCallbackInterface
{
  public RapidNetLogCallback()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void printLog(int paramInt, String paramString1, String paramString2)
  {
    QZLog.i("SuperResolution.RapidNetUtils", "prio: " + paramInt + ", tag: " + paramString1 + ", info: " + paramString2);
  }
}
