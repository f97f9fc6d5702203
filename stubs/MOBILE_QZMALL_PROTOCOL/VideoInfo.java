// Stand-in for the server protocol struct MOBILE_QZMALL_PROTOCOL.VideoInfo (JCE wire format).
package MOBILE_QZMALL_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class VideoInfo extends JceStruct {
    static VideoSpec cache_stVideoSpec;
    static VideoUrl cache_stVideoUrl;

    public VideoSpec stVideoSpec;
    public VideoUrl stVideoUrl;

    public VideoInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (stVideoSpec != null) {
            os.write(stVideoSpec, 0);
        }
        if (stVideoUrl != null) {
            os.write(stVideoUrl, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_stVideoSpec == null) {
            cache_stVideoSpec = new VideoSpec();
        }
        stVideoSpec = (VideoSpec) is.read(cache_stVideoSpec, 0, false);
        if (cache_stVideoUrl == null) {
            cache_stVideoUrl = new VideoUrl();
        }
        stVideoUrl = (VideoUrl) is.read(cache_stVideoUrl, 1, false);
    }
}
