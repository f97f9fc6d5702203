/*
 * Handles the fragment's upload button. After a share hook, a loading reset and click logging, it
 * sends an album report when an album id is present. It then takes one of four paths: continue a
 * download in progress, toast a warning when used quota is over the limit, open a configured web
 * page, or start the upload. Afterwards it drops the cache of any pending album id and sends a
 * final report.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseFragment;

import common.config.service.QzoneConfig;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.video.QzoneVideoBeaconReport;

class UploadClickListener3
        implements View.OnClickListener
{
    final PhotoUploadFragment fragment;

    UploadClickListener3(PhotoUploadFragment paramPhotoUploadFragment)
    {
        this.fragment = paramPhotoUploadFragment;
    }

    @Override
    public void onClick(View paramView)
    {
        this.fragment.onShareClick(paramView);
        this.fragment.setLoading(false);
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.fragment.simpleClassname, paramView);
        String str = this.fragment.getAlbumId();
        if (!TextUtils.isEmpty(str)) {
            QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), str);
        }
        if (this.fragment.downloadInProgress)
        {
            this.fragment.startDownload();
        }
        else if (this.fragment.getUsedQuota() > this.fragment.getQuotaLimit())
        {
            // Reached only when used quota is strictly above the limit; for example, 100 used with
            // a limit of 100 moves on to the next check.
            BaseFragment.toast(2131494770);
            this.fragment.setLoading(true);
        }
        else if ((((Boolean)this.fragment.getDownloadState().second).booleanValue()) && (ActionManager.getInstance().isAllowed(LoginData.getInstance().getUin())))
        {
            // Reached when the download state's second value is true and ActionManager allows this
            // login. The page address is read from config with a built-in default.
            WebLauncher.open(QzoneConfig.getInstance().getConfig("H5Url", "QzoneFamousVideoDownload", "https://update.example/qzone/hybrid/page/download/client_update.html?activityID=160"), this.fragment.getActivity(), null);
            this.fragment.setLoading(true);
        }
        else
        {
            this.fragment.startUpload();
        }
        if (!TextUtils.isEmpty(this.fragment.pendingAlbumId)) {
            AlbumCacheDataManager.getInstance().removeCache(this.fragment.pendingAlbumId);
        }
        LpReportInfo_pf00064.allReport(602, 1);
    }
}
