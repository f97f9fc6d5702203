// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_id (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_id extends JceStruct {
    public String cellid = "";
    public String subid = "";

    public cell_id() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (cellid != null) {
            os.write(cellid, 0);
        }
        if (subid != null) {
            os.write(subid, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        cellid = is.read(cellid, 0, false);
        subid = is.read(subid, 1, false);
    }
}
