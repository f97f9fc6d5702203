// Stand-in for the server protocol struct NS_MOBILE_PHOTO.edit_album_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class edit_album_req extends JceStruct {
    static Album cache_album;

    public Album album;
    public String name = "";
    public String desc = "";
    public int priv = 0;
    public int place = 0;

    public edit_album_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (album != null) {
            os.write(album, 0);
        }
        os.write(name, 1);
        os.write(desc, 2);
        os.write(priv, 3);
        os.write(place, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_album == null) {
            cache_album = new Album();
        }
        album = (Album) is.read(cache_album, 0, false);
        name = is.read(name, 1, false);
        desc = is.read(desc, 2, false);
        priv = is.read(priv, 3, false);
        place = is.read(place, 4, false);
    }
}
