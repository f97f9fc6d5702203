/*
 * Handles the download of a plus-menu archive for a PlusMenuDataManager. A cancel or failure
 * clears the manager's downloading flag. On success the archive is checked against the manager's
 * expected MD5 and unpacked. The folder path is then saved for the current account, and the
 * manager is told to notify and refresh its menu. Any failing step leaves bool1 false, so the
 * finally block clears the flag and removes the folder.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.biz.common.util.ZipUtils;
import com.tencent.open.base.MD5Utils;

import com.syteria.common.account.LoginData;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.util.QZLog;

import java.io.File;

class PlusDownloadListener
  implements Downloader.DownloadListener
{
  final PlusMenuDataManager manager;

  PlusDownloadListener(PlusMenuDataManager paramPlusMenuDataManager)
  {
    this.manager = paramPlusMenuDataManager;
  }

  public void onDownloadCanceled(String paramString)
  {
    PlusMenuDataManager.setDownloading(this.manager, false);
    QZLog.e(PlusMenuDataManager.TAG, "plusoperation download cancel");
  }

  public void onDownloadFailed(String paramString, DownloadResult paramDownloadResult)
  {
    PlusMenuDataManager.setDownloading(this.manager, false);
    QZLog.e(PlusMenuDataManager.TAG, "plusoperation download fail");
  }

  public void onDownloadProgress(String paramString, long paramLong, float paramFloat)
  {
  }

  @Override
  public void onDownloadSucceed(String paramString, DownloadResult paramDownloadResult)
  {
    String str2 = PlusMenuDataManager.getZipPath(this.manager, paramString);
    String str3 = PlusMenuDataManager.getUnzipDir(this.manager, paramString);
    File localObject4 = new File(str3);
    if ((!localObject4.exists()) || (!localObject4.isDirectory()))
      localObject4.mkdirs();
    boolean bool1 = false;
    try
    {
      // An empty expected MD5 skips verification; on a mismatch the early return still runs the
      // finally block, deleting both archive and folder.
      if ((!TextUtils.isEmpty(this.manager.expectedMd5)) && (!this.manager.expectedMd5.equalsIgnoreCase(MD5Utils.a(str2))))
      {
        QZLog.e(PlusMenuDataManager.TAG, "md5 check failed,so delete,orgMD5:" + this.manager.expectedMd5);
        return;
      }
      // ZipUtils signals success with 0; any other code counts as failure and leaves bool1 false.
      int i = ZipUtils.unzip(str2, str3);
      if (i != 0)
      {
        QZLog.e(PlusMenuDataManager.TAG, "unzipTofolder fail resultcode:" + i);
        return;
      }
      // Set before the preference write and manager callbacks, so an exception thrown by them is
      // caught, resets bool1 and removes the unpacked folder.
      bool1 = true;
      PreferenceHelper.setString("plusoperationusedfilepath", str3, LoginData.getInstance().getUin());
      QZLog.d(PlusMenuDataManager.TAG, 2, "unzipTofolder success");
      this.manager.notifyUnzipped();
      this.manager.refreshMenu();
    }
    catch (Exception localException1)
    {
      bool1 = false;
      QZLog.e(PlusMenuDataManager.TAG, "unzipTofolder", localException1);
    }
    finally
    {
      // the downloaded archive is always removed; the target folder only when unpacking did not succeed
      new File(str2).delete();
      if (!bool1)
      {
        PlusMenuDataManager.setDownloading(this.manager, false);
        HeadDropMenuManager.deleteRecursively(localObject4);
      }
    }
  }
}
