// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_picdata (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class s_picdata extends JceStruct {
    static NS_MOBILE_FEEDS.s_pic_host cache_pic_host_nick;

    public String albumid = "";
    public String lloc = "";
    public NS_MOBILE_FEEDS.s_pic_host pic_host_nick;
    public String sloc = "";
    public Map<NS_MOBILE_FEEDS.Unk__s_picdata__photourl__K, NS_MOBILE_FEEDS.Unk__s_picdata__photourl__V> photourl;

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
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        lloc = is.read(lloc, 1, false);
        if (cache_pic_host_nick == null) {
            cache_pic_host_nick = new NS_MOBILE_FEEDS.s_pic_host();
        }
        pic_host_nick = (NS_MOBILE_FEEDS.s_pic_host) is.read(cache_pic_host_nick, 2, false);
        sloc = is.read(sloc, 3, false);
    }
}
