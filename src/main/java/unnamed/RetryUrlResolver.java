/*
 * Computes a replacement url after a proxy request fails. Only urls with a query string that
 * contain neither ".m3u8" nor ".ts", with a retry count under 100 and HTTP code 403, can get a new
 * url; everything else returns null. The host part before "?" picks one of three paths. For
 * video.tc.qq.com, the vid and segment number are parsed from the path. For qzvv.video.qq.com, the
 * vid is taken from the vid= parameter. Both of these call the loader's fetchSegmentUrl. Other
 * hosts that match a configured retry domain go through fetchRetryUrl, and every fetch is passed
 * 8000.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;

import cooperation.qzone.util.QZLog;

import java.util.List;
import java.util.Map;

public class RetryUrlResolver implements RetryUrlProvider {
    final QZoneVideoLoader loader;

    public RetryUrlResolver(QZoneVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public synchronized String resolveRetryUrl(String prepareUrl, int proxyRetryCount, int code, Map headers) {
        String vvPrepareUrl = null;
        int segmentIndex = 0;
        QZLog.i("RetryUrl", 1, "start retry url, originUrl=" + prepareUrl + " retrycount = " + proxyRetryCount);
        if ((TextUtils.isEmpty(prepareUrl) || !prepareUrl.contains(".m3u8") && !prepareUrl.contains(".ts"))
                && proxyRetryCount < 100 && !TextUtils.isEmpty(prepareUrl) && prepareUrl.contains("?")) {
            String domainName = prepareUrl.substring(0, prepareUrl.indexOf("?"));
            if (code == 403) {
                if (!TextUtils.isEmpty(domainName) && domainName.toLowerCase().contains("video.tc.qq.com")) {
                    int index = prepareUrl.indexOf("video.tc.qq.com");
                    // The host must not start the string (index > 0). Sixteen is the 15-character
                    // host name plus the slash after it.
                    if (index > 0 && prepareUrl.length() > index + 16) {
                        // skip the host name and the slash after it
                        index += 16;
                        String path = prepareUrl.substring(index);
                        if (path != null && path.contains(".")) {
                            // Example: a path of "abc.x.2.mp4?k=1" gives vid "abc", then
                            // tempString "x.2.mp4?k=1", then numString "2.mp4?k=1", and finally
                            // segmentIndex 2.
                            String vid = path.substring(0, path.indexOf("."));
                            if (path.length() > path.indexOf(".") + 1) {
                                String tempString = path.substring(path.indexOf(".") + 1);
                                if (tempString != null && tempString.length() > tempString.indexOf(".") + 1) {
                                    String numString = tempString.substring(tempString.indexOf(".") + 1);
                                    if (numString != null && numString.length() > numString.indexOf(".")) {
                                        try {
                                            segmentIndex = Integer.parseInt(numString.substring(0, numString.indexOf(".")));
                                            if (QZLog.isDevelopLevel()) {
                                                QZLog.d("RetryUrl", 4, "request segment = " + segmentIndex);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            // This fetch runs whether or not a segment number was parsed, so an
                            // unparsed number is sent as 0.
                            vvPrepareUrl = QZoneVideoLoader.fetchSegmentUrl(this.loader, prepareUrl, vid, segmentIndex, 8000);
                        } else {
                            vvPrepareUrl = null;
                        }
                    } else {
                        vvPrepareUrl = null;
                    }
                } else if (!TextUtils.isEmpty(domainName) && domainName.toLowerCase().contains("qzvv.video.qq.com")) {
                    if (prepareUrl.contains("vid=") && prepareUrl.length() > prepareUrl.indexOf("vid=") + 4) {
                        String params = prepareUrl.substring(prepareUrl.indexOf("vid=") + 4);
                        if (params != null && params.length() > params.indexOf("&")) {
                            // The vid is the text between "vid=" and the next "&". For example,
                            // "?vid=abc&t=1" gives "abc", fetched as segment 0.
                            String vid = params.substring(0, params.indexOf("&"));
                            vvPrepareUrl = QZoneVideoLoader.fetchSegmentUrl(this.loader, prepareUrl, vid, 0, 8000);
                        }
                    }
                } else if (!TextUtils.isEmpty(domainName)) {
                    domainName = domainName.toLowerCase();
                    List<String> domainList = PlayerConfig.getInstance().getRetryDomains();
                    if (domainList != null) {
                        // The first configured domain that appears in the lowercased host wins,
                        // and the loop stops there.
                        for (String domain : domainList) {
                            if (!TextUtils.isEmpty(domain) && domainName.contains(domain)) {
                                vvPrepareUrl = QZoneVideoLoader.fetchRetryUrl(this.loader, prepareUrl, 8000);
                                break;
                            }
                        }
                    }
                }
            }
            // This end log is written only for eligible urls, including those that end with a null
            // retry url.
            QZLog.i("RetryUrl", 1, "end retry url, originUrl=" + prepareUrl + "retryUrl=" + vvPrepareUrl + " retrycount = " + proxyRetryCount);
        }
        return vvPrepareUrl;
    }
}
