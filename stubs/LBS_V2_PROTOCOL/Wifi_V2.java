// Stand-in for the server protocol struct LBS_V2_PROTOCOL.Wifi_V2 (JCE wire format).
package LBS_V2_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Wifi_V2 extends JceStruct {
    public int iRssi = 0;
    public String strMac = "";

    public Wifi_V2() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iRssi, 0);
        if (strMac != null) {
            os.write(strMac, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        iRssi = is.read(iRssi, 0, false);
        strMac = is.read(strMac, 1, false);
    }
}
