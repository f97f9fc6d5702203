/*
 * Reports video preload start, end and error events to MTA under the preload key, each in a new
 * map that holds a status and, for end and error, an error code; the url is never sent.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv$MtaReportConfig;

import java.util.HashMap;

public class PreloadReportListener
  implements VideoPreloadListener
{
  @Override
  public void onPreloadStart(String url)
  {
    HashMap map = new HashMap();
    map.put("status", "start");
    FeedVideoEnv.externalFunc.reportMTA(FeedVideoEnv$MtaReportConfig.MTA_REPORT_KEY_PRELOAD, map);
  }

  /**
   * Progress is not reported.
   */
  @Override
  public void onPreloadProgress(String url, int progress)
  {
  }

  @Override
  public void onPreloadEnd(String url)
  {
    HashMap map = new HashMap();
    map.put("status", "end");
    // A finished preload always reports error code "0", so end and error events carry the same
    // fields.
    map.put("error_code", String.valueOf(0));
    FeedVideoEnv.externalFunc.reportMTA(FeedVideoEnv$MtaReportConfig.MTA_REPORT_KEY_PRELOAD, map);
  }

  @Override
  public void onPreloadError(String url, int errorCode)
  {
    HashMap map = new HashMap();
    map.put("status", "error");
    map.put("error_code", String.valueOf(errorCode));
    FeedVideoEnv.externalFunc.reportMTA(FeedVideoEnv$MtaReportConfig.MTA_REPORT_KEY_PRELOAD, map);
  }
}
