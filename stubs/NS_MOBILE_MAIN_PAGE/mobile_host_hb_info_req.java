// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_host_hb_info_req (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_host_hb_info_req extends JceStruct {
    public String ext_info = "";
    public long huin = 0L;

    public mobile_host_hb_info_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (ext_info != null) {
            os.write(ext_info, 0);
        }
        os.write(huin, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        ext_info = is.read(ext_info, 0, false);
        huin = is.read(huin, 1, false);
    }
}
