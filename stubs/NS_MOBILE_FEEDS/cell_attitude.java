// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_attitude (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_attitude extends JceStruct {
    public int num = 0;

    public cell_attitude() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(num, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        num = is.read(num, 0, false);
    }
}
