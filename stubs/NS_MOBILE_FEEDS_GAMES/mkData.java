// Stand-in for the server protocol struct NS_MOBILE_FEEDS_GAMES.mkData (JCE wire format).
package NS_MOBILE_FEEDS_GAMES;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mkData extends JceStruct {
    public String strZipUrl = "";

    public mkData() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (strZipUrl != null) {
            os.write(strZipUrl, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        strZipUrl = is.read(strZipUrl, 0, false);
    }
}
