// Stand-in for the server protocol struct NS_QZONE_FESTIVAL.FestivalGetReq (JCE wire format): the days whose festivals are asked for.
package NS_QZONE_FESTIVAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

public class FestivalGetReq extends JceStruct {
    static ArrayList<FestivalGetReqItem> cache__vec_festivals;

    public ArrayList<FestivalGetReqItem> _vec_festivals;

    public FestivalGetReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (_vec_festivals != null) {
            os.write(_vec_festivals, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache__vec_festivals == null) {
            ArrayList<FestivalGetReqItem> proto1 = new ArrayList<FestivalGetReqItem>();
            proto1.add(new FestivalGetReqItem());
            cache__vec_festivals = proto1;
        }
        _vec_festivals = (ArrayList<FestivalGetReqItem>) is.read(cache__vec_festivals, 0, false);
    }
}
