// Stand-in for the server protocol struct NS_MOBILE_PHOTO.ApplyJoinShareAlbum (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ApplyJoinShareAlbum extends JceStruct {
    public String albumid = "";
    public long owner = 0L;

    public ApplyJoinShareAlbum() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        os.write(owner, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        owner = is.read(owner, 1, false);
    }
}
