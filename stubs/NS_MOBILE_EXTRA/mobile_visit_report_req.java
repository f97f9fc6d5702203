// Stand-in for the server protocol struct NS_MOBILE_EXTRA.mobile_visit_report_req (JCE wire format).
package NS_MOBILE_EXTRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_visit_report_req extends JceStruct {
    static ArrayList<Map<String, String>> cache_visit_info;

    public ArrayList<Map<String, String>> visit_info;

    public mobile_visit_report_req() {
    }

    public mobile_visit_report_req(ArrayList<Map<String, String>> visit_info) {
        this.visit_info = visit_info;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (visit_info != null) {
            os.write(visit_info, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_visit_info == null) {
            HashMap<String, String> proto2 = new HashMap<String, String>();
            proto2.put("", "");
            ArrayList<Map<String, String>> proto1 = new ArrayList<Map<String, String>>();
            proto1.add(proto2);
            cache_visit_info = proto1;
        }
        visit_info = (ArrayList<Map<String, String>>) is.read(cache_visit_info, 0, false);
    }
}
