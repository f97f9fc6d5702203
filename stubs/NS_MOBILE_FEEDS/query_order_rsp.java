// Stand-in for the server protocol struct NS_MOBILE_FEEDS.query_order_rsp (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class query_order_rsp extends JceStruct {
    public int iProduct = 0;
    public int iResult = 0;
    public int iStatus = 0;

    public query_order_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iProduct, 0);
        os.write(iResult, 1);
        os.write(iStatus, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        iProduct = is.read(iProduct, 0, false);
        iResult = is.read(iResult, 1, false);
        iStatus = is.read(iStatus, 2, false);
    }
}
