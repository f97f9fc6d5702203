// Stand-in for the server protocol struct NS_MOBILE_VIDEO.stDCReportRsp (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class stDCReportRsp extends JceStruct {
    public String nothing = "";

    public stDCReportRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (nothing != null) {
            os.write(nothing, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        nothing = is.read(nothing, 0, false);
    }
}
