// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_album_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class get_album_req extends JceStruct {
    public String albumid = "";
    public int bitset = 0;

    public get_album_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(albumid, 0);
        os.write(bitset, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        bitset = is.read(bitset, 1, false);
    }
}
