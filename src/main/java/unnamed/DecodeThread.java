/*
 * Runs a HandlerThread at the most favourable scheduling priority and initialises the native QBar
 * scanning library on that thread before its looper starts. Native calls are wrapped so that a
 * missing library is only logged as a warning instead of stopping the thread.
 */
package unnamed;

import android.os.HandlerThread;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qbar.QbarNativeImpl;
import com.tencent.qphone.base.util.QLog;

import mqq.app.MobileQQ;

public class DecodeThread extends HandlerThread
{
  /**
   * Set by quit() before the looper is stopped; nothing in this class reads it, so it is exposed
   * for code running on this thread to check.
   */
  public boolean quitRequested;

  public DecodeThread(String paramString)
  {
    super(paramString);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public boolean quit()
  {
    this.quitRequested = true;
    if (QLog.isColorLevel())
      QLog.d("BasePictureViewer", 2, "decode thread quit");
    try
    {
      // A native call made while quitting; an UnsatisfiedLinkError from it is logged rather than
      // thrown, so super.quit() is still reached.
      QbarNativeImpl.getVersion();
    }
    catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
    {
      if (QLog.isColorLevel())
        QLog.w("BasePictureViewer", 2, localUnsatisfiedLinkError.toString());
    }
    return super.quit();
  }

  @Override
  public void run()
  {
    // -20 is the lowest Linux nice value, so this thread is scheduled ahead of ordinary threads.
    android.os.Process.setThreadPriority(-20);
    try
    {
      int initResult1 = QbarNativeImpl.init(2, 0, "ANY", "UTF-8");
      int[] readers = new int[2];
      readers[0] = 2;
      int initResult2 = QbarNativeImpl.setReaders(readers, readers.length);
      String version = QbarNativeImpl.getVersion();
      if (QLog.isDevelopLevel())
      {
        QLog.d("BasePictureViewer", 4, "init_result1:" + initResult1 + ",init_result2:" + initResult2);
        QLog.d("BasePictureViewer", 4, "version:" + version);
      }
    }
    catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
    {
      if (QLog.isColorLevel())
        QLog.w("BasePictureViewer", 2, localUnsatisfiedLinkError.toString());
    }
    // Initialisation happens before super.run() so it completes before the looper handles any
    // message; a link failure still lets the loop start.
    super.run();
  }
}
