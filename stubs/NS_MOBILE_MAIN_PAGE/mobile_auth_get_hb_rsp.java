// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_auth_get_hb_rsp (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_auth_get_hb_rsp extends JceStruct {
    static hb_info cache_hb_info;

    public int auth_res = 0;
    public long channel = 0L;
    public String encryp_key = "";
    public String err_msg = "";
    public hb_info hb_info;
    public int operate_type = 0;

    public mobile_auth_get_hb_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(auth_res, 0);
        os.write(channel, 1);
        if (encryp_key != null) {
            os.write(encryp_key, 2);
        }
        if (err_msg != null) {
            os.write(err_msg, 3);
        }
        if (hb_info != null) {
            os.write(hb_info, 4);
        }
        os.write(operate_type, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        auth_res = is.read(auth_res, 0, false);
        channel = is.read(channel, 1, false);
        encryp_key = is.read(encryp_key, 2, false);
        err_msg = is.read(err_msg, 3, false);
        if (cache_hb_info == null) {
            cache_hb_info = new hb_info();
        }
        hb_info = (hb_info) is.read(cache_hb_info, 4, false);
        operate_type = is.read(operate_type, 5, false);
    }
}
