// Stand-in for the server protocol struct NS_MOBILE_DROPLIST.mobile_droplist_operate_rsp (JCE wire format).
package NS_MOBILE_DROPLIST;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mobile_droplist_operate_rsp extends JceStruct {
    public int retCode = 0;
    public String retMsg = "";

    public mobile_droplist_operate_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(retCode, 0);
        if (retMsg != null) {
            os.write(retMsg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        retCode = is.read(retCode, 0, false);
        retMsg = is.read(retMsg, 1, false);
    }
}
