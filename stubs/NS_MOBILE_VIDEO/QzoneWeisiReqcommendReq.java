// Stand-in for the server protocol struct NS_MOBILE_VIDEO.QzoneWeisiReqcommendReq (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class QzoneWeisiReqcommendReq extends JceStruct {
    static ArrayList<QzoneWeisiReqcommendKey> cache_keys;

    public String aggregate_name = "";
    public String aggregate_page_id = "";
    public int entrance_type = 0;
    public int index = 0;
    public ArrayList<QzoneWeisiReqcommendKey> keys;

    public QzoneWeisiReqcommendReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (aggregate_name != null) {
            os.write(aggregate_name, 0);
        }
        if (aggregate_page_id != null) {
            os.write(aggregate_page_id, 1);
        }
        os.write(entrance_type, 2);
        os.write(index, 3);
        if (keys != null) {
            os.write(keys, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        aggregate_name = is.read(aggregate_name, 0, false);
        aggregate_page_id = is.read(aggregate_page_id, 1, false);
        entrance_type = is.read(entrance_type, 2, false);
        index = is.read(index, 3, false);
        if (cache_keys == null) {
            ArrayList<QzoneWeisiReqcommendKey> proto1 = new ArrayList<QzoneWeisiReqcommendKey>();
            proto1.add(new QzoneWeisiReqcommendKey());
            cache_keys = proto1;
        }
        keys = (ArrayList<QzoneWeisiReqcommendKey>) is.read(cache_keys, 4, false);
    }
}
