// Stand-in for the server protocol struct NS_MOBILE_MATERIAL.stBgImage (JCE wire format).
package NS_MOBILE_MATERIAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class stBgImage extends JceStruct {
    public String strUrl = "";

    public stBgImage() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (strUrl != null) {
            os.write(strUrl, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        strUrl = is.read(strUrl, 0, false);
    }
}
