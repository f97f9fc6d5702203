// Stand-in for the server protocol struct NS_MOBILE_FEEDS.stFaceItem (JCE wire format).
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class stFaceItem extends JceStruct {
    public String faceUrl = "";
    public String targetnick = "";

    public stFaceItem() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (faceUrl != null) {
            os.write(faceUrl, 0);
        }
        if (targetnick != null) {
            os.write(targetnick, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        faceUrl = is.read(faceUrl, 0, false);
        targetnick = is.read(targetnick, 1, false);
    }
}
