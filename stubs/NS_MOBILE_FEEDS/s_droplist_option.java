// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_droplist_option (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class s_droplist_option extends JceStruct {
    static Map<String, String> cache_extend_info;

    public int action_detail = 0;
    public int actiontype = 0;
    public Map<String, String> extend_info;
    public String iconurl = "";
    public String jumpurl = "";
    public String optext = "";
    public String reportattach = "";
    public int reporttype = 0;
    public int reporttypeV2 = 0;

    public s_droplist_option() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(action_detail, 0);
        os.write(actiontype, 1);
        if (extend_info != null) {
            os.write(extend_info, 2);
        }
        if (iconurl != null) {
            os.write(iconurl, 3);
        }
        if (jumpurl != null) {
            os.write(jumpurl, 4);
        }
        if (optext != null) {
            os.write(optext, 5);
        }
        if (reportattach != null) {
            os.write(reportattach, 6);
        }
        os.write(reporttype, 7);
        os.write(reporttypeV2, 8);
    }

    @Override
    public void readFrom(JceInputStream is) {
        action_detail = is.read(action_detail, 0, false);
        actiontype = is.read(actiontype, 1, false);
        if (cache_extend_info == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_extend_info = proto1;
        }
        extend_info = (Map<String, String>) is.read(cache_extend_info, 2, false);
        iconurl = is.read(iconurl, 3, false);
        jumpurl = is.read(jumpurl, 4, false);
        optext = is.read(optext, 5, false);
        reportattach = is.read(reportattach, 6, false);
        reporttype = is.read(reporttype, 7, false);
        reporttypeV2 = is.read(reporttypeV2, 8, false);
    }
}
