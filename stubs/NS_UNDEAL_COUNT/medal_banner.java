// Stand-in for the server protocol struct NS_UNDEAL_COUNT.medal_banner (JCE wire format).
package NS_UNDEAL_COUNT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class medal_banner extends JceStruct {
    public String bannerText = "";
    public String jumpSchema = "";
    public String jumpUrl = "";
    public int retcode = 0;

    public medal_banner() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (bannerText != null) {
            os.write(bannerText, 0);
        }
        if (jumpSchema != null) {
            os.write(jumpSchema, 1);
        }
        if (jumpUrl != null) {
            os.write(jumpUrl, 2);
        }
        os.write(retcode, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        bannerText = is.read(bannerText, 0, false);
        jumpSchema = is.read(jumpSchema, 1, false);
        jumpUrl = is.read(jumpUrl, 2, false);
        retcode = is.read(retcode, 3, false);
    }
}
