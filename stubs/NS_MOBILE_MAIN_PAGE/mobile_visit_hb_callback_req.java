// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_visit_hb_callback_req (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_visit_hb_callback_req extends JceStruct {
    public String client_key = "";
    public String comment = "";
    public String hb_id = "";
    public short hb_type = (short) 0;
    public long uin = 0L;

    public mobile_visit_hb_callback_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (client_key != null) {
            os.write(client_key, 0);
        }
        if (comment != null) {
            os.write(comment, 1);
        }
        if (hb_id != null) {
            os.write(hb_id, 2);
        }
        os.write(hb_type, 3);
        os.write(uin, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        client_key = is.read(client_key, 0, false);
        comment = is.read(comment, 1, false);
        hb_id = is.read(hb_id, 2, false);
        hb_type = is.read(hb_type, 3, false);
        uin = is.read(uin, 4, false);
    }
}
