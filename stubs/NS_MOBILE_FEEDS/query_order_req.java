// Stand-in for the server protocol struct NS_MOBILE_FEEDS.query_order_req (JCE wire format): asks for the data plan ordered on a SIM card.
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class query_order_req extends JceStruct {
    public long lUin = 0L;
    public String strPhoneNum = "";
    public String strIMSI = "";

    public query_order_req() {
    }

    public query_order_req(long lUin, String strPhoneNum, String strIMSI) {
        this.lUin = lUin;
        this.strPhoneNum = strPhoneNum;
        this.strIMSI = strIMSI;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(lUin, 0);
        if (strPhoneNum != null) {
            os.write(strPhoneNum, 1);
        }
        if (strIMSI != null) {
            os.write(strIMSI, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        lUin = is.read(lUin, 0, false);
        strPhoneNum = is.readString(1, false);
        strIMSI = is.readString(2, false);
    }
}
