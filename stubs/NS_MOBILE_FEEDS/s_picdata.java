// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_picdata (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class s_picdata extends JceStruct {
    static s_pic_host cache_pic_host_nick;
    static Map<Integer, s_picurl> cache_photourl;

    public String albumid = "";
    public String lloc = "";
    public s_pic_host pic_host_nick;
    public String sloc = "";
    public Map<Integer, s_picurl> photourl;

    public s_picdata() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        if (lloc != null) {
            os.write(lloc, 1);
        }
        if (pic_host_nick != null) {
            os.write(pic_host_nick, 2);
        }
        if (sloc != null) {
            os.write(sloc, 3);
        }
        if (photourl != null) {
            os.write(photourl, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        lloc = is.read(lloc, 1, false);
        if (cache_pic_host_nick == null) {
            cache_pic_host_nick = new s_pic_host();
        }
        pic_host_nick = (s_pic_host) is.read(cache_pic_host_nick, 2, false);
        sloc = is.read(sloc, 3, false);
        if (cache_photourl == null) {
            HashMap<Integer, s_picurl> proto1 = new HashMap<Integer, s_picurl>();
            proto1.put(0, new s_picurl());
            cache_photourl = proto1;
        }
        photourl = (Map<Integer, s_picurl>) is.read(cache_photourl, 4, false);
    }
}
