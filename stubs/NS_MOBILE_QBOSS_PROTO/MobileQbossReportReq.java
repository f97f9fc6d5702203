// Stand-in for the server protocol struct NS_MOBILE_QBOSS_PROTO.MobileQbossReportReq (JCE wire format).
package NS_MOBILE_QBOSS_PROTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class MobileQbossReportReq extends JceStruct {
    static ArrayList<NS_MOBILE_QBOSS_PROTO.tMobileQbossFeedBackInfo> cache_vecMobileQbossFeedBackInfo;

    public ArrayList<NS_MOBILE_QBOSS_PROTO.tMobileQbossFeedBackInfo> vecMobileQbossFeedBackInfo;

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
            ArrayList<NS_MOBILE_QBOSS_PROTO.tMobileQbossFeedBackInfo> __var_77 = new ArrayList<NS_MOBILE_QBOSS_PROTO.tMobileQbossFeedBackInfo>();
            __var_77.add(new NS_MOBILE_QBOSS_PROTO.tMobileQbossFeedBackInfo());
            cache_vecMobileQbossFeedBackInfo = __var_77;
        }
        vecMobileQbossFeedBackInfo = (ArrayList<NS_MOBILE_QBOSS_PROTO.tMobileQbossFeedBackInfo>) is.read(cache_vecMobileQbossFeedBackInfo, 0, false);
    }
}
