// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_visit_hb_callback_rsp (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_visit_hb_callback_rsp extends JceStruct {
    static Map<String, String> cache_ext_info;

    public String err_msg = "";
    public Map<String, String> ext_info;
    public int ret = 0;

    public mobile_visit_hb_callback_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (err_msg != null) {
            os.write(err_msg, 0);
        }
        if (ext_info != null) {
            os.write(ext_info, 1);
        }
        os.write(ret, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        err_msg = is.read(err_msg, 0, false);
        if (cache_ext_info == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_ext_info = proto1;
        }
        ext_info = (Map<String, String>) is.read(cache_ext_info, 1, false);
        ret = is.read(ret, 2, false);
    }
}
