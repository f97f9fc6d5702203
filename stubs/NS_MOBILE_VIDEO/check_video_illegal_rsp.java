// Stand-in for the server protocol struct NS_MOBILE_VIDEO.check_video_illegal_rsp (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class check_video_illegal_rsp extends JceStruct {
    static Map<String, UrlRsp> cache_video_urls;

    public String illegal_msg = "";
    public int ret = 0;
    public Map<String, UrlRsp> video_urls;

    public check_video_illegal_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (illegal_msg != null) {
            os.write(illegal_msg, 0);
        }
        os.write(ret, 1);
        if (video_urls != null) {
            os.write(video_urls, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        illegal_msg = is.read(illegal_msg, 0, false);
        ret = is.read(ret, 1, false);
        if (cache_video_urls == null) {
            HashMap<String, UrlRsp> proto1 = new HashMap<String, UrlRsp>();
            proto1.put("", new UrlRsp());
            cache_video_urls = proto1;
        }
        video_urls = (Map<String, UrlRsp>) is.read(cache_video_urls, 2, false);
    }
}
