// Stand-in for the server protocol struct NS_MOBILE_QBOSS_PROTO.MobileQbossReportReq (JCE wire format).
package NS_MOBILE_QBOSS_PROTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class MobileQbossReportReq extends JceStruct {
    static ArrayList<tMobileQbossFeedBackInfo> cache_vecMobileQbossFeedBackInfo;

    public ArrayList<tMobileQbossFeedBackInfo> vecMobileQbossFeedBackInfo;

    public MobileQbossReportReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (vecMobileQbossFeedBackInfo != null) {
            os.write(vecMobileQbossFeedBackInfo, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_vecMobileQbossFeedBackInfo == null) {
            ArrayList<tMobileQbossFeedBackInfo> proto1 = new ArrayList<tMobileQbossFeedBackInfo>();
            proto1.add(new tMobileQbossFeedBackInfo());
            cache_vecMobileQbossFeedBackInfo = proto1;
        }
        vecMobileQbossFeedBackInfo = (ArrayList<tMobileQbossFeedBackInfo>) is.read(cache_vecMobileQbossFeedBackInfo, 0, false);
    }
}
