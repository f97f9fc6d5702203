// Stand-in for the server protocol struct NS_QQRADIO_PROTOCOL.OneVideoPlayInfo (JCE wire format).
package NS_QQRADIO_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OneVideoPlayInfo extends JceStruct {
    public String url = "";

    public OneVideoPlayInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (url != null) {
            os.write(url, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        url = is.read(url, 0, false);
    }
}
