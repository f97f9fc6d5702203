// Stand-in for the server protocol struct NS_MOBILE_PHOTO.create_album_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class create_album_rsp extends JceStruct {
    public String albumid = "";

    public create_album_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
    }
}
