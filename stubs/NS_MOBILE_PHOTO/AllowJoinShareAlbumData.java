// Stand-in for the server protocol struct NS_MOBILE_PHOTO.AllowJoinShareAlbumData (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AllowJoinShareAlbumData extends JceStruct {
    public String albumid = "";
    public long joiner = 0L;
    public long owner = 0L;

    public AllowJoinShareAlbumData() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        os.write(joiner, 1);
        os.write(owner, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        joiner = is.read(joiner, 1, false);
        owner = is.read(owner, 2, false);
    }
}
