// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_photo_list_2_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import NS_MOBILE_FEEDS.s_picdata;

import java.util.ArrayList;

public class get_photo_list_2_rsp extends JceStruct {
    static Album cache_album;
    static ArrayList<s_picdata> cache_photos;

    public Album album;
    public ArrayList<s_picdata> photos;
    public int total = 0;

    public get_photo_list_2_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (album != null) {
            os.write(album, 0);
        }
        if (photos != null) {
            os.write(photos, 1);
        }
        os.write(total, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_album == null) {
            cache_album = new Album();
        }
        album = (Album) is.read(cache_album, 0, false);
        if (cache_photos == null) {
            cache_photos = new ArrayList<s_picdata>();
            cache_photos.add(new s_picdata());
        }
        photos = (ArrayList<s_picdata>) is.read(cache_photos, 1, false);
        total = is.read(total, 2, false);
    }
}
