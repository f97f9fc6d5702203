/*
 * Starts a download of a feed's video when a popup item is clicked. It picks a url from the feed's
 * video info, reports the click and hands the url to the shared downloader. The int argument of
 * the callback plays no part in the result.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.downloader.VideoDownloaderManager;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class VideoDownloadClickListener implements QZonePopupWindow.OnClickListener
{
  final QzoneVideoRecommendActivity activity;

  public VideoDownloadClickListener(QzoneVideoRecommendActivity paramQzoneVideoRecommendActivity)
  {
    this.activity = paramQzoneVideoRecommendActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    if ((paramBusinessFeedData != null) && (paramBusinessFeedData.getVideoInfo() != null))
    {
      VideoInfo localVideoInfo = paramBusinessFeedData.getVideoInfo();
      // A present originVideoUrl wins even when its url is null. In that case videoUrl is never
      // tried and nothing is downloaded.
      String str = null;
      // prefer the original video url, fall back to the normal one
      if (localVideoInfo.originVideoUrl != null)
        str = localVideoInfo.originVideoUrl.url;
      else if (localVideoInfo.videoUrl != null)
        str = localVideoInfo.videoUrl.url;
      if ((str != null) && (!str.isEmpty()))
      {
        // The report fires only when a non-empty url exists, right before the download, so clicks
        // on feeds without a usable url are not counted.
        ClickReport.reportStringsFlag("584", "19", "15", true);
        VideoDownloaderManager.getInstance().download(str);
      }
    }
  }
}
