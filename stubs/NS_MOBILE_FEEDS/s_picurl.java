// Stand-in for the server protocol struct NS_MOBILE_FEEDS.s_picurl (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class s_picurl extends JceStruct {
    public int height = 0;
    public String url = "";
    public int width = 0;

    public s_picurl() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(height, 0);
        if (url != null) {
            os.write(url, 1);
        }
        os.write(width, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        height = is.read(height, 0, false);
        url = is.read(url, 1, false);
        width = is.read(width, 2, false);
    }
}
