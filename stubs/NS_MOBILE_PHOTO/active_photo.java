// Stand-in for the server protocol struct NS_MOBILE_PHOTO.active_photo (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class active_photo extends JceStruct {
    public String albumid = "";
    public String desc = "";
    public String photoid = "";
    public String title = "";

    public active_photo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        if (desc != null) {
            os.write(desc, 1);
        }
        if (photoid != null) {
            os.write(photoid, 2);
        }
        if (title != null) {
            os.write(title, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        desc = is.read(desc, 1, false);
        photoid = is.read(photoid, 2, false);
        title = is.read(title, 3, false);
    }
}
