// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_host_hb_info_rsp (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_host_hb_info_rsp extends JceStruct {
    static hb_info cache_hb_info;

    public int auth_res = 0;
    public long channel = 0L;
    public String encryp_key = "";
    public String err_msg = "";
    public String feeds_id = "";
    public boolean has_available = false;
    public String hb_id = "";
    public hb_info hb_info;

    public mobile_host_hb_info_rsp() {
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
        if (feeds_id != null) {
            os.write(feeds_id, 4);
        }
        os.write(has_available, 5);
        if (hb_id != null) {
            os.write(hb_id, 6);
        }
        if (hb_info != null) {
            os.write(hb_info, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        auth_res = is.read(auth_res, 0, false);
        channel = is.read(channel, 1, false);
        encryp_key = is.read(encryp_key, 2, false);
        err_msg = is.read(err_msg, 3, false);
        feeds_id = is.read(feeds_id, 4, false);
        has_available = is.read(has_available, 5, false);
        hb_id = is.read(hb_id, 6, false);
        if (cache_hb_info == null) {
            cache_hb_info = new hb_info();
        }
        hb_info = (hb_info) is.read(cache_hb_info, 7, false);
    }
}
