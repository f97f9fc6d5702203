// Stand-in for the server protocol struct NS_MOBILE_PHOTO.face_info (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class face_info extends JceStruct {
    public String url = "";

    public face_info() {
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
