// Stand-in for the server protocol struct NS_MOBILE_FEEDS_GAMES.mobile_feeds_games_rsp (JCE wire format).
package NS_MOBILE_FEEDS_GAMES;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_feeds_games_rsp extends JceStruct {
    static Map<String, String> cache_mapRsp;
    static mkData cache_mkData;
    static opData cache_opData;
    static orderData cache_orderData;

    public Map<String, String> mapRsp;
    public mkData mkData;
    public opData opData;
    public orderData orderData;

    public mobile_feeds_games_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (mapRsp != null) {
            os.write(mapRsp, 0);
        }
        if (mkData != null) {
            os.write(mkData, 1);
        }
        if (opData != null) {
            os.write(opData, 2);
        }
        if (orderData != null) {
            os.write(orderData, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_mapRsp == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_mapRsp = proto1;
        }
        mapRsp = (Map<String, String>) is.read(cache_mapRsp, 0, false);
        if (cache_mkData == null) {
            cache_mkData = new mkData();
        }
        mkData = (mkData) is.read(cache_mkData, 1, false);
        if (cache_opData == null) {
            cache_opData = new opData();
        }
        opData = (opData) is.read(cache_opData, 2, false);
        if (cache_orderData == null) {
            cache_orderData = new orderData();
        }
        orderData = (orderData) is.read(cache_orderData, 3, false);
    }
}
