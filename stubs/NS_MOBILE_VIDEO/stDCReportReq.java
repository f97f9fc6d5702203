// Stand-in for the server protocol struct NS_MOBILE_VIDEO.stDCReportReq (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class stDCReportReq extends JceStruct {
    static ArrayList<stMetaReportDataItem> cache_data;

    public ArrayList<stMetaReportDataItem> data;
    public String dcid = "";

    public stDCReportReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (data != null) {
            os.write(data, 0);
        }
        if (dcid != null) {
            os.write(dcid, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_data == null) {
            ArrayList<stMetaReportDataItem> proto1 = new ArrayList<stMetaReportDataItem>();
            proto1.add(new stMetaReportDataItem());
            cache_data = proto1;
        }
        data = (ArrayList<stMetaReportDataItem>) is.read(cache_data, 0, false);
        dcid = is.read(dcid, 1, false);
    }
}
