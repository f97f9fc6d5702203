// Stand-in for the server protocol struct NS_MOBILE_VIDEO.stMetaReportDataItem (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class stMetaReportDataItem extends JceStruct {
    static Map<String, String> cache_data;

    public Map<String, String> data;

    public stMetaReportDataItem() {
    }

    public stMetaReportDataItem(Map<String, String> data) {
        this.data = data;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (data != null) {
            os.write(data, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_data == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_data = proto1;
        }
        data = (Map<String, String>) is.read(cache_data, 0, false);
    }
}
