/*
 * Implements the feed Logger2 interface over the host logger, using the same mapping as
 * CanvasLogAdapter. Debug, info and verbose pass one fixed level argument, with verbose routed
 * through the info call, and error and warn pass only tag, message and throwable.
 * FeedEnvInitializer installs it as the log delegate through FeedGlobalEnv2.init.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

final class QZoneLogger
  implements Logger2
{
  @Override
  public void debug(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.d(paramString1, 2, paramString2, paramThrowable);
  }
  
  @Override
  public void error(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.e(paramString1, paramString2, paramThrowable);
  }
  
  @Override
  public void info(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.i(paramString1, 2, paramString2, paramThrowable);
  }
  
  @Override
  public void verbose(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.i(paramString1, 2, paramString2, paramThrowable);
  }
  
  @Override
  public void warn(String paramString1, String paramString2, Throwable paramThrowable)
  {
    QZLog.w(paramString1, paramString2, paramThrowable);
  }
}
