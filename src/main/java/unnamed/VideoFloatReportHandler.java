/*
 * Handler that batches video report entries in VideoFloatReport's cached list and flushes them.
 * Messages 60003, 60004, 60005, 60006 and 60008 each build report params from a VideoRecommendInfo
 * obj with type 1, 4, 5, 6 or 8 and append them to the cache. Message 60000 copies and clears the
 * cache, then passes the copy to VideoFloatReport.checkVideoList. Type-1 entries send 60000 to
 * VideoFloatReport's handler only once the cache holds 10 or more, while the others send it at
 * once.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.syteria.commoncode.module.videorecommend.VideoFloatReport;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.thread.BaseHandler;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public final class VideoFloatReportHandler extends BaseHandler
{
  public VideoFloatReportHandler(Looper paramLooper)
  {
    super(paramLooper);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 60000:
      // Flushing an empty cache does nothing; because the entries are copied before clearing,
      // checkVideoList works on a list that later additions to the cache do not change.
      if (VideoFloatReport.getCachedVideoList().size() > 0)
      {
        ArrayList localArrayList2 = new ArrayList();
        localArrayList2.addAll(VideoFloatReport.getCachedVideoList());
        VideoFloatReport.getCachedVideoList().clear();
        VideoFloatReport.checkVideoList(localArrayList2);
      }
      break;
    case 60003:
      // An obj that is not a VideoRecommendInfo, including null, is dropped with no report.
      if ((paramMessage.obj instanceof VideoRecommendInfo))
      {
        Map localMap4 = VideoFloatReport.buildReportParams((VideoRecommendInfo)paramMessage.obj, 1);
        VideoFloatReport.getCachedVideoList().add(localMap4);
        // Example: the tenth type-1 entry makes the size 10 and sends 60000, while the first nine
        // wait in the cache.
        if (VideoFloatReport.getCachedVideoList().size() >= 10)
          VideoFloatReport.getHandler().sendEmptyMessage(60000);
      }
      break;
    case 60004:
      if ((paramMessage.obj instanceof VideoRecommendInfo))
      {
        Map localMap5 = VideoFloatReport.buildReportParams((VideoRecommendInfo)paramMessage.obj, 4);
        VideoFloatReport.getCachedVideoList().add(localMap5);
        VideoFloatReport.getHandler().sendEmptyMessage(60000);
      }
      break;
    case 60005:
      if ((paramMessage.obj instanceof VideoRecommendInfo))
      {
        Map localMap3 = VideoFloatReport.buildReportParams((VideoRecommendInfo)paramMessage.obj, 5);
        VideoFloatReport.getCachedVideoList().add(localMap3);
        VideoFloatReport.getHandler().sendEmptyMessage(60000);
      }
      break;
    case 60006:
      if ((paramMessage.obj instanceof VideoRecommendInfo))
      {
        Map localMap2 = VideoFloatReport.buildReportParams((VideoRecommendInfo)paramMessage.obj, 6);
        VideoFloatReport.getCachedVideoList().add(localMap2);
        VideoFloatReport.getHandler().sendEmptyMessage(60000);
      }
      break;
    case 60008:
      if ((paramMessage.obj instanceof VideoRecommendInfo))
      {
        Map localMap1 = VideoFloatReport.buildReportParams((VideoRecommendInfo)paramMessage.obj, 8);
        VideoFloatReport.getCachedVideoList().add(localMap1);
        VideoFloatReport.getHandler().sendEmptyMessage(60000);
      }
      break;
    default:
      break;
    }
  }
}
