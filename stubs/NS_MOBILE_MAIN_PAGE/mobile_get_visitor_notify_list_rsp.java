// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_get_visitor_notify_list_rsp (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

public class mobile_get_visitor_notify_list_rsp extends JceStruct {
    static ArrayList<s_user> cache_visitors;

    public int ret = 0;
    public ArrayList<s_user> visitors;
    public String visit_info = "";
    public int interval = 0;

    public mobile_get_visitor_notify_list_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(ret, 0);
        if (visitors != null) {
            os.write(visitors, 1);
        }
        if (visit_info != null) {
            os.write(visit_info, 2);
        }
        os.write(interval, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.read(ret, 0, false);
        if (cache_visitors == null) {
            ArrayList<s_user> proto1 = new ArrayList<s_user>();
            proto1.add(new s_user());
            cache_visitors = proto1;
        }
        visitors = (ArrayList<s_user>) is.read(cache_visitors, 1, false);
        visit_info = is.read(visit_info, 2, false);
        interval = is.read(interval, 3, false);
    }
}
