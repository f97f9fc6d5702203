// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_album_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class get_album_rsp extends JceStruct {
    static Album cache_album;

    public Album album;

    public get_album_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (album != null) {
            os.write(album, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_album == null) {
            cache_album = new Album();
        }
        album = (Album) is.read(cache_album, 0, false);
    }
}
