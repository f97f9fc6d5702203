/*
 * Handles the result of a menu zip download for one manager. On success it checks the zip's MD5
 * when one is expected, unpacks it into the URL's folder, records that folder for the account and
 * asks the manager to parse. On failure, cancel or any unpack problem it clears the manager's
 * loaded flag.
 */
package unnamed;

import com.tencent.open.base.MD5Utils;
import com.tencent.biz.common.util.ZipUtils;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.util.QZLog;

import java.io.File;

class MenuDownloadListener implements Downloader.DownloadListener {
    final HeadDropMenuManager owner;

    public void onDownloadProgress(String s, long l, float f) {

    }

    public void onDownloadFailed(String s, com.tencent.component.network.downloader.DownloadResult downloadresult) {
        HeadDropMenuManager.setDataLoaded(owner, false);
        QZLog.e(HeadDropMenuManager.logTag, "res download fail");
    }

    public void onDownloadSucceed(String s, com.tencent.component.network.downloader.DownloadResult downloadresult) {
        // Both paths are rebuilt from the URL, so they match what ensureResources used for the
        // download.
        String s1 = owner.getZipPath(s);
        String s2 = HeadDropMenuManager.unzipDirOf(owner, s);
        File file = new File(s2);
        if (!file.exists() || !file.isDirectory())
            file.mkdirs();
        boolean flag = false;
        int i;
        try {
            // An empty expectedMd5 skips the check. Otherwise it must equal the value MD5Utils.a
            // returns for the zip, ignoring case.
            if (TextUtils.isEmpty(owner.expectedMd5) || owner.expectedMd5.equalsIgnoreCase(MD5Utils.a(s1))) {
                i = ZipUtils.unzip(s1, s2);
                // Any nonzero result counts as failure and leaves flag false, so the finally block
                // removes the folder.
                if (i != 0) {
                    QZLog.e(HeadDropMenuManager.logTag, (new StringBuilder()).append("unzipTofolder fail resultcode:").append(i).toString());
                } else {
                    flag = true;
                    // The folder is recorded and kept even if the parse that follows fails,
                    // because parseMenuData catches its own errors.
                    PreferenceHelper.putString("headdropmenuusedfilepath", s2, LoginData.getInstance().getUin());
                    QZLog.d(HeadDropMenuManager.logTag, 2, "unzipTofolder success");
                    // Parsing finds files through owner.resUrl, not through s.
                    owner.parseMenuData();
                }
            } else {
                QZLog.e(HeadDropMenuManager.logTag, (new StringBuilder()).append("md5 check failed,so delete,orgMD5:").append(owner.expectedMd5).toString());
            }
        } catch (Exception exception) {
            flag = false;
            QZLog.e(HeadDropMenuManager.logTag, "unzipTofolder", exception);
        } finally {
            // the zip is always removed; the unpacked folder only survives a complete success
            new File(s1).delete();
            if (!flag) {
                HeadDropMenuManager.setDataLoaded(owner, false);
                HeadDropMenuManager.deleteRecursively(file);
            }
        }
    }

    public void onDownloadCanceled(String s) {
        HeadDropMenuManager.setDataLoaded(owner, false);
        QZLog.e(HeadDropMenuManager.logTag, "plusoperation download cancel");
    }

    MenuDownloadListener(HeadDropMenuManager headDropMenuManager) {
        owner = headDropMenuManager;
    }
}
