// Stand-in for the server protocol struct NS_MOBILE_MAIN_PAGE.mobile_set_uimbitmap_req (JCE wire format).
package NS_MOBILE_MAIN_PAGE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_set_uimbitmap_req extends JceStruct {
    public boolean switch_flag = false;
    public long uin = 0L;

    public mobile_set_uimbitmap_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(switch_flag, 0);
        os.write(uin, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        switch_flag = is.read(switch_flag, 0, false);
        uin = is.read(uin, 1, false);
    }
}
