// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_auth_set_hb_req (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_auth_set_hb_req extends JceStruct {
    public long hb_type = 0L;
    public long uin = 0L;

    public mobile_auth_set_hb_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(hb_type, 0);
        os.write(uin, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        hb_type = is.read(hb_type, 0, false);
        uin = is.read(uin, 1, false);
    }
}
