// Stand-in for the server protocol struct NS_MOBILE_CUSTOM.stFileInfo (JCE wire format).
package NS_MOBILE_CUSTOM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class stFileInfo extends JceStruct {
    public String strFileUrl = "";

    public stFileInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (strFileUrl != null) {
            os.write(strFileUrl, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        strFileUrl = is.read(strFileUrl, 0, false);
    }
}
