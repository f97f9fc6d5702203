// Stand-in for the server protocol struct NS_QZONE_FESTIVAL.FestivalGetRsp (JCE wire format).
package NS_QZONE_FESTIVAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class FestivalGetRsp extends JceStruct {
    static ArrayList<FestivalGetRspItem> cache__vec_festivals;

    public ArrayList<FestivalGetRspItem> _vec_festivals;

    public FestivalGetRsp() {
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
            ArrayList<FestivalGetRspItem> proto1 = new ArrayList<FestivalGetRspItem>();
            proto1.add(new FestivalGetRspItem());
            cache__vec_festivals = proto1;
        }
        _vec_festivals = (ArrayList<FestivalGetRspItem>) is.read(cache__vec_festivals, 0, false);
    }
}
