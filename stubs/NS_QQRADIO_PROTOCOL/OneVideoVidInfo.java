// Stand-in for the server protocol struct NS_QQRADIO_PROTOCOL.OneVideoVidInfo (JCE wire format).
package NS_QQRADIO_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class OneVideoVidInfo extends JceStruct {
    static ArrayList<OneVideoPlayInfo> cache_play_info_vec;

    public ArrayList<OneVideoPlayInfo> play_info_vec;

    public OneVideoVidInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (play_info_vec != null) {
            os.write(play_info_vec, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_play_info_vec == null) {
            ArrayList<OneVideoPlayInfo> proto1 = new ArrayList<OneVideoPlayInfo>();
            proto1.add(new OneVideoPlayInfo());
            cache_play_info_vec = proto1;
        }
        play_info_vec = (ArrayList<OneVideoPlayInfo>) is.read(cache_play_info_vec, 0, false);
    }
}
