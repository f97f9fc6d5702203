// Stand-in for the server protocol struct QZONE_OPERATION_ENTRANCE.OperEntranceInfo (JCE wire format).
package QZONE_OPERATION_ENTRANCE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OperEntranceInfo extends JceStruct {
    static Map<Integer, QZONE_OPERATION_ENTRANCE.EntranceRes> cache_resTable;

    public Map<Integer, QZONE_OPERATION_ENTRANCE.EntranceRes> resTable;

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
            HashMap<Integer, QZONE_OPERATION_ENTRANCE.EntranceRes> __var_97 = new HashMap<Integer, QZONE_OPERATION_ENTRANCE.EntranceRes>();
            __var_97.put(0, new QZONE_OPERATION_ENTRANCE.EntranceRes());
            cache_resTable = __var_97;
        }
        resTable = (Map<Integer, QZONE_OPERATION_ENTRANCE.EntranceRes>) is.read(cache_resTable, 0, false);
    }
}
