// Stand-in for the server protocol struct QZONE_OPERATION_ENTRANCE.OperEntranceInfo (JCE wire format).
package QZONE_OPERATION_ENTRANCE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OperEntranceInfo extends JceStruct {
    static Map<Integer, EntranceRes> cache_resTable;

    public Map<Integer, EntranceRes> resTable;

    public OperEntranceInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (resTable != null) {
            os.write(resTable, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_resTable == null) {
            HashMap<Integer, EntranceRes> proto1 = new HashMap<Integer, EntranceRes>();
            proto1.put(0, new EntranceRes());
            cache_resTable = proto1;
        }
        resTable = (Map<Integer, EntranceRes>) is.read(cache_resTable, 0, false);
    }
}
