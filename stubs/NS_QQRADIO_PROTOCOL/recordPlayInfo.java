// Stand-in for the server protocol struct NS_QQRADIO_PROTOCOL.recordPlayInfo (JCE wire format).
package NS_QQRADIO_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class recordPlayInfo extends JceStruct {
    static ArrayList<OneVideoVidInfo> cache_video_info_vec;

    public int status = 0;
    public ArrayList<OneVideoVidInfo> video_info_vec;

    public recordPlayInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(status, 0);
        if (video_info_vec != null) {
            os.write(video_info_vec, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        status = is.read(status, 0, false);
        if (cache_video_info_vec == null) {
            ArrayList<OneVideoVidInfo> proto1 = new ArrayList<OneVideoVidInfo>();
            proto1.add(new OneVideoVidInfo());
            cache_video_info_vec = proto1;
        }
        video_info_vec = (ArrayList<OneVideoVidInfo>) is.read(cache_video_info_vec, 1, false);
    }
}
