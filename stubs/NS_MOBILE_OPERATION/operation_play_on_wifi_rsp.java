// Stand-in for the server protocol struct NS_MOBILE_OPERATION.operation_play_on_wifi_rsp (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class operation_play_on_wifi_rsp extends JceStruct {
    public String msg = "";
    public int ret = 0;

    public operation_play_on_wifi_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (msg != null) {
            os.write(msg, 0);
        }
        os.write(ret, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        msg = is.read(msg, 0, false);
        ret = is.read(ret, 1, false);
    }
}
