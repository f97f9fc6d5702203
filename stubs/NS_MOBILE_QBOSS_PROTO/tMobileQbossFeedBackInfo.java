// Stand-in for the server protocol struct NS_MOBILE_QBOSS_PROTO.tMobileQbossFeedBackInfo (JCE wire format).
package NS_MOBILE_QBOSS_PROTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class tMobileQbossFeedBackInfo extends JceStruct {
    public int iOperSource = 0;
    public int iOperType = 0;
    public String sQBosstrace = "";
    public String sQua = "";
    public String sUserID = "";
    public long uiUin = 0L;

    public tMobileQbossFeedBackInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iOperSource, 0);
        os.write(iOperType, 1);
        if (sQBosstrace != null) {
            os.write(sQBosstrace, 2);
        }
        if (sQua != null) {
            os.write(sQua, 3);
        }
        if (sUserID != null) {
            os.write(sUserID, 4);
        }
        os.write(uiUin, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        iOperSource = is.read(iOperSource, 0, false);
        iOperType = is.read(iOperType, 1, false);
        sQBosstrace = is.read(sQBosstrace, 2, false);
        sQua = is.read(sQua, 3, false);
        sUserID = is.read(sUserID, 4, false);
        uiUin = is.read(uiUin, 5, false);
    }
}
