// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_auth_get_hb_req (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_auth_get_hb_req extends JceStruct {
    public long cuin = 0L;
    public String hb_id = "";
    public short hb_type = (short) 0;
    public long huin = 0L;
    public int huin_type = 0;

    public mobile_auth_get_hb_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(cuin, 0);
        if (hb_id != null) {
            os.write(hb_id, 1);
        }
        os.write(hb_type, 2);
        os.write(huin, 3);
        os.write(huin_type, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        cuin = is.read(cuin, 0, false);
        hb_id = is.read(hb_id, 1, false);
        hb_type = is.read(hb_type, 2, false);
        huin = is.read(huin, 3, false);
        huin_type = is.read(huin_type, 4, false);
    }
}
