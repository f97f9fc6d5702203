// Stand-in for the server protocol struct NS_MOBILE_PHOTO.s_outshare (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class s_outshare extends JceStruct {
    static Map<Integer, NS_MOBILE_FEEDS.s_picurl> cache_photourl;

    public int album_right = 0;
    public Map<Integer, NS_MOBILE_FEEDS.s_picurl> photourl;
    public String qq_url = "";
    public int space_right = 0;
    public String summary = "";
    public String title = "";
    public String weixin_url = "";

    public s_outshare() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(album_right, 0);
        if (photourl != null) {
            os.write(photourl, 1);
        }
        if (qq_url != null) {
            os.write(qq_url, 2);
        }
        os.write(space_right, 3);
        if (summary != null) {
            os.write(summary, 4);
        }
        if (title != null) {
            os.write(title, 5);
        }
        if (weixin_url != null) {
            os.write(weixin_url, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        album_right = is.read(album_right, 0, false);
        if (cache_photourl == null) {
            HashMap<Integer, NS_MOBILE_FEEDS.s_picurl> proto1 = new HashMap<Integer, NS_MOBILE_FEEDS.s_picurl>();
            proto1.put(0, new NS_MOBILE_FEEDS.s_picurl());
            cache_photourl = proto1;
        }
        photourl = (Map<Integer, NS_MOBILE_FEEDS.s_picurl>) is.read(cache_photourl, 1, false);
        qq_url = is.read(qq_url, 2, false);
        space_right = is.read(space_right, 3, false);
        summary = is.read(summary, 4, false);
        title = is.read(title, 5, false);
        weixin_url = is.read(weixin_url, 6, false);
    }
}
