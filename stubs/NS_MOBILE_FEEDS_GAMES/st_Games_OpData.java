// Stand-in for the server protocol struct NS_MOBILE_FEEDS_GAMES.st_Games_OpData (JCE wire format).
package NS_MOBILE_FEEDS_GAMES;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class st_Games_OpData extends JceStruct {
    static ArrayList<Long> cache_vcIds;

    public long uOpuin = 0L;
    public ArrayList<Long> vcIds;
    public long uSecondaryId = 0L;
    public String strInfo = "";

    public st_Games_OpData() {
    }

    public st_Games_OpData(long uOpuin, ArrayList<Long> vcIds, long uSecondaryId, String strInfo) {
        this.uOpuin = uOpuin;
        this.vcIds = vcIds;
        this.uSecondaryId = uSecondaryId;
        this.strInfo = strInfo;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uOpuin, 0);
        if (vcIds != null) {
            os.write(vcIds, 1);
        }
        os.write(uSecondaryId, 2);
        if (strInfo != null) {
            os.write(strInfo, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        uOpuin = is.read(uOpuin, 0, false);
        if (cache_vcIds == null) {
            ArrayList<Long> proto1 = new ArrayList<Long>();
            proto1.add(0L);
            cache_vcIds = proto1;
        }
        vcIds = (ArrayList<Long>) is.read(cache_vcIds, 1, false);
        uSecondaryId = is.read(uSecondaryId, 2, false);
        strInfo = is.read(strInfo, 3, false);
    }
}
