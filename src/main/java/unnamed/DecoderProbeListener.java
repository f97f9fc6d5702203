/*
 * Receives the decoder probe result for one video. When the device check passes, it sends the
 * result code to the loader's decode report. It then logs the profile, the code and whether a
 * report was made. A null result is ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.Properties;

public class DecoderProbeListener implements ProbeCallback
{
    final String videoId;
    final QZoneVideoLoader loader;

    public DecoderProbeListener(QZoneVideoLoader loader, String videoId)
    {
        this.loader = loader;
        this.videoId = videoId;
    }

    @Override
    public void onProbeResult(ProbeResult result)
    {
        // A null result ends the callback with nothing reported or logged.
        if (result == null)
        {
            return;
        }

        boolean reported = false;
        // The report goes out only when the device check allows it; the flag records that outcome
        // for the log line below.
        if (DeviceUtils.shouldReport(BaseApplicationImpl.getContext()))
        {
            QZoneVideoLoader.reportDecodeResult(loader, videoId, result.resultCode);
            reported = true;
        }

        Properties properties = new Properties();
        if (!TextUtils.isEmpty(result.detail))
        {
            properties.put("hw_dec_key", QZoneVideoLoader.getHwDecKey(loader));
            properties.put("hw_dec_result", result.resultCode);
            properties.put("hw_dec_profile", result.detail);
            properties.put("hw_dec_timecost", result.elapsedMs);
            properties.put("all", 1);
        }

        PlayerLogUtil.log(Log.INFO, "DecoderProbe", "onProbeResult: videoProfile=" + result.detail + " resultCode=" + result.resultCode + ",reported="+reported);

    }
}
