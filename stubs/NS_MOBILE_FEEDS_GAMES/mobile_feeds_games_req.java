// Stand-in for the server protocol struct NS_MOBILE_FEEDS_GAMES.mobile_feeds_games_req (JCE wire format).
package NS_MOBILE_FEEDS_GAMES;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_feeds_games_req extends JceStruct {
    static st_Games_OpData cache_opData;
    static Map<String, String> cache_mapExt;
    static Map<String, String> cache_mapReserve;

    public int iCmd = 0;
    public int iPrimary = 0;
    public st_Games_OpData opData;
    public int iSecondary = 0;
    public Map<String, String> mapExt;
    public Map<String, String> mapReserve;

    public mobile_feeds_games_req() {
    }

    public mobile_feeds_games_req(int iCmd, int iPrimary, st_Games_OpData opData, int iSecondary, Map<String, String> mapExt, Map<String, String> mapReserve) {
        this.iCmd = iCmd;
        this.iPrimary = iPrimary;
        this.opData = opData;
        this.iSecondary = iSecondary;
        this.mapExt = mapExt;
        this.mapReserve = mapReserve;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iCmd, 0);
        os.write(iPrimary, 1);
        if (opData != null) {
            os.write(opData, 2);
        }
        os.write(iSecondary, 3);
        if (mapExt != null) {
            os.write(mapExt, 4);
        }
        if (mapReserve != null) {
            os.write(mapReserve, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        iCmd = is.read(iCmd, 0, false);
        iPrimary = is.read(iPrimary, 1, false);
        if (cache_opData == null) {
            cache_opData = new st_Games_OpData();
        }
        opData = (st_Games_OpData) is.read(cache_opData, 2, false);
        iSecondary = is.read(iSecondary, 3, false);
        if (cache_mapExt == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_mapExt = proto1;
        }
        mapExt = (Map<String, String>) is.read(cache_mapExt, 4, false);
        if (cache_mapReserve == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_mapReserve = proto1;
        }
        mapReserve = (Map<String, String>) is.read(cache_mapReserve, 5, false);
    }
}
