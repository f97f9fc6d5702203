// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_summary (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_summary extends JceStruct {
    public String summary = "";

    public cell_summary() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (summary != null) {
            os.write(summary, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        summary = is.read(summary, 0, false);
    }
}
