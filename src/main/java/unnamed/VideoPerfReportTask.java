/*
 * Runnable that records an extra performance event for a video. It gathers the network type, the
 * file size and a 0/1 quality flag from mNeedProcess, assigns the video a new random perfKey, and
 * reports the map under the logged-in uin.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.common.webplugin.WebPluginHandleLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.video.service.QzoneVideoPerfReport;

import cooperation.qzone.util.NetworkState;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mqq.app.MobileQQ;

public class VideoPerfReportTask
  implements Runnable
{
  final WebPluginHandleLogic handleLogic;
  final ShuoshuoVideoInfo videoInfo;

  public VideoPerfReportTask(WebPluginHandleLogic paramWebPluginHandleLogic, ShuoshuoVideoInfo paramShuoshuoVideoInfo)
  {
    this.handleLogic = paramWebPluginHandleLogic;
    this.videoInfo = paramShuoshuoVideoInfo;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    long l1 = LoginData.getInstance().getUin();
    int i = this.videoInfo.mNeedProcess ? 1 : 0;
    long l2 = this.videoInfo.mSize;
    int j = NetworkState.getNetworkType();
    Map localHashMap = new HashMap();
    // Values are stored as strings by concatenating with an empty string; for example, a size of
    // 2048 becomes "2048".
    localHashMap.put("extra_network_type", "" + j);
    localHashMap.put("extra_file_size", "" + l2);
    localHashMap.put("extra_quality", "" + i);
    // Each run replaces perfKey on the passed videoInfo object, so the report below and any later
    // reader of that field use the new key.
    this.videoInfo.perfKey = UUID.randomUUID().toString();
    QzoneVideoPerfReport.getReport(this.videoInfo.perfKey, 0).report(l1, "event_extra", localHashMap);
  }
}
