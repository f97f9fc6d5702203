// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_title (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_title extends JceStruct {
    public String title = "";

    public cell_title() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (title != null) {
            os.write(title, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        title = is.read(title, 0, false);
    }
}
