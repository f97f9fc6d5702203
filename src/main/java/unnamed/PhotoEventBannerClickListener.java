/*
 * Handles a click on either of two banner views. It collects the file paths of the current group's
 * photos and opens the GIF editor through GifEditorLauncher, then reports the click. It sends one
 * of two reports: a detailed report with photo count and album type for video albums, or a click
 * report with photo count and priority value for everything else. All state is read from the
 * banner on each click through its static accessors.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.network.report.ClickReport;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;
import java.util.Iterator;

public class PhotoEventBannerClickListener
  implements View.OnClickListener
{
  final LocalPhotoEventGuideBanner banner;
  
  public PhotoEventBannerClickListener(LocalPhotoEventGuideBanner paramLocalPhotoEventGuideBanner)
  {
    this.banner = paramLocalPhotoEventGuideBanner;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Only the two listed view ids continue. Any other view returns with no launch and no report.
    switch (paramView.getId())
    {
    case 2131433567: 
    case 2131433572: 
      break;
    default: 
      return;
    }
    // The editor opens only when the current group has a photo list whose first entry is non-null.
    // The reports below are sent either way.
    if ((LocalPhotoEventGuideBanner.getCurrentGroupData(this.banner) != null) && (LocalPhotoEventGuideBanner.getCurrentGroupData(this.banner).mListLocalPhotoDatas != null) && (LocalPhotoEventGuideBanner.getCurrentGroupData(this.banner).mListLocalPhotoDatas.get(0) != null))
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = LocalPhotoEventGuideBanner.getCurrentGroupData(this.banner).mListLocalPhotoDatas.iterator();
      while (localIterator.hasNext()) {
        localArrayList.add(((LocalPhotoData)localIterator.next()).mFilePath);
      }
      QZLog.e("QzoneVision", 1, new Object[] { "press and checkResult is " + LocalPhotoEventGuideBanner.getCheckResult(this.banner) });
      if (LocalPhotoEventGuideBanner.isPending(this.banner))
      {
        // In the pending case, a true check result selects mode 2 and false selects mode 1. The
        // frame time comes from the banner's item list, not from the path list.
        int i = LocalPhotoEventGuideBanner.getCheckResult(this.banner) ? 2 : 1;
        GifEditorLauncher.uploadPhotosWithMode(LocalPhotoEventGuideBanner.getContext(this.banner), localArrayList, LocalPhotoEventGuideBanner.getItemList(this.banner), LocalPhotoGifUtil.getFrameTime(LocalPhotoEventGuideBanner.getItemList(this.banner)), true, i);
      }
      else
      {
        // When not pending, the frame time is worked out from the collected file paths.
        GifEditorLauncher.uploadPhotos(LocalPhotoEventGuideBanner.getContext(this.banner), localArrayList, LocalPhotoGifUtil.getFrameTime(localArrayList), true);
      }
    }
    QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), "qzone_album_banner_click_gif");
    ClickReport.reportActionValues(302, 84, "2", true, new String[] { "" });
    UploadBehaviorMgr.getInstance().onGifClicked();
    if ((LocalPhotoEventGuideBanner.getBannerData(this.banner) != null) && (LocalPhotoEventGuideBanner.getBannerData(this.banner).layout != null) && (LocalPhotoEventGuideBanner.getBannerData(this.banner).layout.isVideoAlbum()))
    {
      // Failures while building this report, such as an empty pics list, are caught and logged, so
      // the rest of the click handling still finishes.
      try
      {
        LpReportInfo_pf00064 localReportInfo = new LpReportInfo_pf00064();
        localReportInfo.actionType = 641;
        localReportInfo.subactionType = 6;
        localReportInfo.reserves = 2;
        localReportInfo.reserves2 = String.valueOf(((LocalPhotoEventGroupCacheData)LocalPhotoEventGuideBanner.getBannerData(this.banner).layout.pics.get(0)).mListLocalPhotoDatas.size());
        // Album type 2 is reported as "0" and any other type as "1".
        if (LocalPhotoEventGuideBanner.getBannerData(this.banner).layout.albumType == 2) {
          localReportInfo.reserves3 = "0";
        } else {
          localReportInfo.reserves3 = "1";
        }
        LpReportManager.getInstance().reportToPF00064(localReportInfo, false, true);
      }
      catch (Exception localException)
      {
        QZLog.w("LocalPhotoEventGuideBanner", "banner click", localException);
      }
    }
    else
    {
      // Both values stay empty strings when there is no current group.
      String[] arrayOfString = new String[2];
      String str1 = "";
      if (LocalPhotoEventGuideBanner.getCurrentGroupData(this.banner) != null) {
        str1 = String.valueOf(LocalPhotoEventGuideBanner.getCurrentGroupData(this.banner).getPhotoNum());
      }
      arrayOfString[0] = str1;
      String str2 = "";
      if (LocalPhotoEventGuideBanner.getCurrentGroupData(this.banner) != null) {
        str2 = String.valueOf(LocalPhotoEventGuideBanner.getCurrentGroupData(this.banner).mGroupPriorityValue);
      }
      arrayOfString[1] = str2;
      ClickReport.reportActionValues(641, 4, "2", true, arrayOfString);
    }
  }
}
