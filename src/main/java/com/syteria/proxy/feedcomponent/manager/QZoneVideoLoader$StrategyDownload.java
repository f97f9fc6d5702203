/*
 * Produces a replacement download URL after an HTTP fetch of a video fails, by taking apart the
 * failed URL and asking the owning loader for a fresh address. getRetryUrl acts only on URLs that
 * are not .m3u8/.ts, carry a query string, have a retry count under 5 and failed with status 403.
 * The host then picks one of three paths: a segment lookup by file id and segment index, a lookup
 * by the vid query parameter, or a vkey refresh for hosts in the player's vkey host list. Each
 * path blocks the caller for up to 5000 ms, and null means no retry URL.
 */
package com.syteria.proxy.feedcomponent.manager;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.proxy.HttpRetryLogic;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

public class QZoneVideoLoader$StrategyDownload
  implements HttpRetryLogic
{
  /**
   * Owning loader that performs the blocking lookups; set once in the constructor.
   */
  final QZoneVideoLoader loader;
  
  public QZoneVideoLoader$StrategyDownload(QZoneVideoLoader paramQZoneVideoLoader)
  {
    this.loader = paramQZoneVideoLoader;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public String getRetryUrl(String paramString1, int paramInt1, int paramInt2, Map paramMap)
  {
    String str1 = null;
    int i = 0;
    QZLog.log("RetryUrl", 1, "start retry url, originUrl=" + paramString1 + " retrycount = " + paramInt1);
    if (!TextUtils.isEmpty(paramString1)) {
      // Playlist and segment URLs return null at once, without the closing log line.
      if ((!paramString1.contains(".m3u8")) && (!paramString1.contains(".ts")))
      {
        if ((paramInt1 < 5) && (!TextUtils.isEmpty(paramString1)) && (paramString1.contains("?")))
        {
          // Host matching looks only at the part before "?", so query parameters cannot trigger a
          // path.
          String str2 = paramString1.substring(0, paramString1.indexOf("?"));
          if (paramInt2 == 403)
          {
            if ((!TextUtils.isEmpty(str2)) && (str2.toLowerCase().contains("media.a.example")))
            {
              int j = paramString1.indexOf("media.a.example");
              // skip the host name and the following "/"
              if ((j > 0) && (paramString1.length() > j + 16))
              {
                String str3 = paramString1.substring(j + 16);
                if ((str3 != null) && (str3.contains(".")))
                {
                  // Worked example: after the host, "abc.f20.3.mp4?x" gives file id "abc", then
                  // "f20.3.mp4?x", then "3.mp4?x", so the segment index is 3.
                  String str4 = str3.substring(0, str3.indexOf("."));
                  // the segment index is the third dot-separated part of the file name
                  if (str3.length() > str3.indexOf(".") + 1)
                  {
                    String str5 = str3.substring(str3.indexOf(".") + 1);
                    if ((str5 != null) && (str5.length() > str5.indexOf(".") + 1))
                    {
                      String str6 = str5.substring(str5.indexOf(".") + 1);
                      if ((str6 != null) && (str6.length() > str6.indexOf(".")))
                      {
                        try
                        {
                          // If the part is not a number, i stays 0, which the callback treats as
                          // the first segment.
                          i = Integer.parseInt(str6.substring(0, str6.indexOf(".")));
                        }
                        catch (Exception localException)
                        {
                          localException.printStackTrace();
                        }
                      }
                    }
                  }
                  // The lookup runs even when no segment index was parsed.
                  str1 = this.loader.requestVideoUrl(paramString1, str4, i, 5000);
                }
              }
            }
            else if ((!TextUtils.isEmpty(str2)) && (str2.toLowerCase().contains("vodapi.example")))
            {
              if ((paramString1.contains("vid=")) && (paramString1.length() > paramString1.indexOf("vid=") + 4))
              {
                String str3 = paramString1.substring(paramString1.indexOf("vid=") + 4);
                if ((str3 != null) && (str3.contains("&")))
                {
                  // Example: "...vid=xyz&fmt=1" yields "xyz"; if no "&" follows the vid, no lookup
                  // is made and null is returned.
                  String str4 = str3.substring(0, str3.indexOf("&"));
                  str1 = this.loader.requestVideoUrl(paramString1, str4, 0, 5000);
                }
              }
            }
            else if (!TextUtils.isEmpty(str2))
            {
              str2 = str2.toLowerCase();
              // Only the URL side is lowercased, so configured hosts match only as written; the
              // first matching host triggers a single vkey request.
              List localList = PlayerConfig.getInstance().getVkeyHosts();
              if (localList != null)
              {
                Iterator localIterator = localList.iterator();
                while (localIterator.hasNext())
                {
                  String str5 = (String)localIterator.next();
                  if ((!TextUtils.isEmpty(str5)) && (str2.contains(str5)))
                  {
                    str1 = this.loader.requestVkeyUrl(paramString1, 5000);
                    break;
                  }
                }
              }
            }
          }
          QZLog.log("RetryUrl", 1, "end retry url, originUrl=" + paramString1 + "retryUrl=" + str1 + " retrycount = " + paramInt1);
        }
      }
    }
    return str1;
  }
}
