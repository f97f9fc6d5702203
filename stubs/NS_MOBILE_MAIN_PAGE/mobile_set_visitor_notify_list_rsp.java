// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_set_visitor_notify_list_rsp (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_set_visitor_notify_list_rsp extends JceStruct {
    public int ret = 0;

    public mobile_set_visitor_notify_list_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(ret, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.read(ret, 0, false);
    }
}
