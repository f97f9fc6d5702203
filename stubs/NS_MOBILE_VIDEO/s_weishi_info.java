// Stand-in for the server protocol struct NS_MOBILE_VIDEO.s_weishi_info (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class s_weishi_info extends JceStruct {
    static Map<String, String> cache_dc_report;

    public String weishi_feedId = "";
    public String weishi_fileId = "";
    public String cover_url = "";
    public String nick_name = "";
    public String weishi_musicId = "";
    public String weishi_musicName = "";
    public String weishi_musicUrl = "";
    public String weishi_topicID = "";
    public String weishi_topicName = "";
    public String weishi_topicUrl = "";
    public String weishi_schema = "";
    public Map<String, String> dc_report;

    public s_weishi_info() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (weishi_feedId != null) {
            os.write(weishi_feedId, 0);
        }
        if (weishi_fileId != null) {
            os.write(weishi_fileId, 1);
        }
        if (cover_url != null) {
            os.write(cover_url, 2);
        }
        if (nick_name != null) {
            os.write(nick_name, 3);
        }
        if (weishi_musicId != null) {
            os.write(weishi_musicId, 4);
        }
        if (weishi_musicName != null) {
            os.write(weishi_musicName, 5);
        }
        if (weishi_musicUrl != null) {
            os.write(weishi_musicUrl, 6);
        }
        if (weishi_topicID != null) {
            os.write(weishi_topicID, 7);
        }
        if (weishi_topicName != null) {
            os.write(weishi_topicName, 8);
        }
        if (weishi_topicUrl != null) {
            os.write(weishi_topicUrl, 9);
        }
        if (weishi_schema != null) {
            os.write(weishi_schema, 10);
        }
        if (dc_report != null) {
            os.write(dc_report, 11);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        weishi_feedId = is.read(weishi_feedId, 0, false);
        weishi_fileId = is.read(weishi_fileId, 1, false);
        cover_url = is.read(cover_url, 2, false);
        nick_name = is.read(nick_name, 3, false);
        weishi_musicId = is.read(weishi_musicId, 4, false);
        weishi_musicName = is.read(weishi_musicName, 5, false);
        weishi_musicUrl = is.read(weishi_musicUrl, 6, false);
        weishi_topicID = is.read(weishi_topicID, 7, false);
        weishi_topicName = is.read(weishi_topicName, 8, false);
        weishi_topicUrl = is.read(weishi_topicUrl, 9, false);
        weishi_schema = is.read(weishi_schema, 10, false);
        if (cache_dc_report == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_dc_report = proto1;
        }
        dc_report = (Map<String, String>) is.read(cache_dc_report, 11, false);
    }
}
