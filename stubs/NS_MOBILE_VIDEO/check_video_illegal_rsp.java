// Stand-in for the server protocol struct NS_MOBILE_VIDEO.check_video_illegal_rsp (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class check_video_illegal_rsp extends JceStruct {
    static Map<String, NS_MOBILE_VIDEO.UrlRsp> cache_video_urls;

    public String illegal_msg = "";
    public int ret = 0;
    public Map<String, NS_MOBILE_VIDEO.UrlRsp> video_urls;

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
            HashMap<String, NS_MOBILE_VIDEO.UrlRsp> __var_81 = new HashMap<String, NS_MOBILE_VIDEO.UrlRsp>();
            __var_81.put("", new NS_MOBILE_VIDEO.UrlRsp());
            cache_video_urls = __var_81;
        }
        video_urls = (Map<String, NS_MOBILE_VIDEO.UrlRsp>) is.read(cache_video_urls, 2, false);
    }
}
