// Stand-in for the server protocol struct NS_MOBILE_AD_BANNER.VideoBanner (JCE wire format).
package NS_MOBILE_AD_BANNER;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class VideoBanner extends JceStruct {
    static ArrayList<OneVideoInfo> cache_videos;

    public String nick = "";
    public long uUin = 0L;
    public ArrayList<OneVideoInfo> videos;

    public VideoBanner() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (nick != null) {
            os.write(nick, 0);
        }
        os.write(uUin, 1);
        if (videos != null) {
            os.write(videos, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        nick = is.read(nick, 0, false);
        uUin = is.read(uUin, 1, false);
        if (cache_videos == null) {
            ArrayList<OneVideoInfo> proto1 = new ArrayList<OneVideoInfo>();
            proto1.add(new OneVideoInfo());
            cache_videos = proto1;
        }
        videos = (ArrayList<OneVideoInfo>) is.read(cache_videos, 2, false);
    }
}
