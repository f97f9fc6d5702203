// Stand-in for the server protocol struct NS_MOBILE_FEEDS_GAMES.opData (JCE wire format).
package NS_MOBILE_FEEDS_GAMES;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class opData extends JceStruct {
    static ArrayList<Long> cache_vcDataSec;

    public String uBattleNickName = "";
    public long uBattleuin = 0L;
    public ArrayList<Long> vcDataSec;

    public opData() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (uBattleNickName != null) {
            os.write(uBattleNickName, 0);
        }
        os.write(uBattleuin, 1);
        if (vcDataSec != null) {
            os.write(vcDataSec, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        uBattleNickName = is.read(uBattleNickName, 0, false);
        uBattleuin = is.read(uBattleuin, 1, false);
        if (cache_vcDataSec == null) {
            ArrayList<Long> proto1 = new ArrayList<Long>();
            proto1.add(0L);
            cache_vcDataSec = proto1;
        }
        vcDataSec = (ArrayList<Long>) is.read(cache_vcDataSec, 2, false);
    }
}
