// Stand-in for the server protocol struct NS_MOBILE_QBOSS_PROTO.MobileQbossAdvRsp (JCE wire format).
package NS_MOBILE_QBOSS_PROTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MobileQbossAdvRsp extends JceStruct {
    static Map<Integer, ArrayList<BOSSStrategyCenter.tAdvDesc>> cache_mapAdv;

    public int iRet = 0;
    public Map<Integer, ArrayList<BOSSStrategyCenter.tAdvDesc>> mapAdv;

    public MobileQbossAdvRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iRet, 0);
        if (mapAdv != null) {
            os.write(mapAdv, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        iRet = is.read(iRet, 0, false);
        if (cache_mapAdv == null) {
            ArrayList<BOSSStrategyCenter.tAdvDesc> proto2 = new ArrayList<BOSSStrategyCenter.tAdvDesc>();
            proto2.add(new BOSSStrategyCenter.tAdvDesc());
            HashMap<Integer, ArrayList<BOSSStrategyCenter.tAdvDesc>> proto1 = new HashMap<Integer, ArrayList<BOSSStrategyCenter.tAdvDesc>>();
            proto1.put(0, proto2);
            cache_mapAdv = proto1;
        }
        mapAdv = (Map<Integer, ArrayList<BOSSStrategyCenter.tAdvDesc>>) is.read(cache_mapAdv, 1, false);
    }
}
