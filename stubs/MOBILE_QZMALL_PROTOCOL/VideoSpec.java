// Stand-in for the server protocol struct MOBILE_QZMALL_PROTOCOL.VideoSpec (JCE wire format).
package MOBILE_QZMALL_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class VideoSpec extends JceStruct {
    public long uiDuration = 0L;
    public long uiHeight = 0L;
    public long uiSize = 0L;
    public long uiWidth = 0L;

    public VideoSpec() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uiDuration, 0);
        os.write(uiHeight, 1);
        os.write(uiSize, 2);
        os.write(uiWidth, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        uiDuration = is.read(uiDuration, 0, false);
        uiHeight = is.read(uiHeight, 1, false);
        uiSize = is.read(uiSize, 2, false);
        uiWidth = is.read(uiWidth, 3, false);
    }
}
