// Stand-in for the server protocol struct NS_MOBILE_PHOTO.copy_photo_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class copy_photo_req extends JceStruct {
    static ArrayList<String> cache_photos;

    public String desc = "";
    public String dstAlbumType = "";
    public String dstAlbumid = "";
    public ArrayList<String> photos;
    public String reqSource = "";
    public long uin = 0L;

    public copy_photo_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (desc != null) {
            os.write(desc, 0);
        }
        if (dstAlbumType != null) {
            os.write(dstAlbumType, 1);
        }
        if (dstAlbumid != null) {
            os.write(dstAlbumid, 2);
        }
        if (photos != null) {
            os.write(photos, 3);
        }
        if (reqSource != null) {
            os.write(reqSource, 4);
        }
        os.write(uin, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        desc = is.read(desc, 0, false);
        dstAlbumType = is.read(dstAlbumType, 1, false);
        dstAlbumid = is.read(dstAlbumid, 2, false);
        if (cache_photos == null) {
            ArrayList<String> proto1 = new ArrayList<String>();
            proto1.add("");
            cache_photos = proto1;
        }
        photos = (ArrayList<String>) is.read(cache_photos, 3, false);
        reqSource = is.read(reqSource, 4, false);
        uin = is.read(uin, 5, false);
    }
}
