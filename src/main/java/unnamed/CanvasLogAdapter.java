/*
 * Adapts the canvas UI library's Log interface onto the host logger, passing tag, message and
 * throwable through unchanged. Debug, info and verbose calls add the same fixed level argument,
 * and verbose goes through the info call. Error and warn take no level argument, and
 * isColoredLevel returns the host logger's colour-level check.
 */
package unnamed;

import com.syteria.canvasui.utils.Log;

import cooperation.qzone.util.QZLog;

class CanvasLogAdapter
  implements Log
{
  @Override
  public void d(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.d(paramString1, 2, paramString2, paramThrowable);
  }
  
  @Override
  public void e(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.e(paramString1, paramString2, paramThrowable);
  }
  
  @Override
  public void i(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.i(paramString1, 2, paramString2, paramThrowable);
  }
  
  @Override
  public boolean isColoredLevel()
  {
    return QZLog.isColorLevel();
  }
  
  @Override
  public void v(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.i(paramString1, 2, paramString2, paramThrowable);
  }
  
  @Override
  public void w(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.w(paramString1, paramString2, paramThrowable);
  }
}
