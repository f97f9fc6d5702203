// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_like (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_like extends JceStruct {
    public int isliked = 0;
    public int num = 0;

    public cell_like() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(isliked, 0);
        os.write(num, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        isliked = is.read(isliked, 0, false);
        num = is.read(num, 1, false);
    }
}
