// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_photo_list_ex_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class get_photo_list_ex_rsp extends JceStruct {
    static Album cache_albuminfo;
    static ArrayList<Photo> cache_photolist;

    public Album albuminfo;
    public long features = 0L;
    public int index = 0;
    public long left_finish = 0L;
    public ArrayList<Photo> photolist;
    public long right_finish = 0L;

    public get_photo_list_ex_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albuminfo != null) {
            os.write(albuminfo, 0);
        }
        os.write(features, 1);
        os.write(index, 2);
        os.write(left_finish, 3);
        if (photolist != null) {
            os.write(photolist, 4);
        }
        os.write(right_finish, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_albuminfo == null) {
            cache_albuminfo = new Album();
        }
        albuminfo = (Album) is.read(cache_albuminfo, 0, false);
        features = is.read(features, 1, false);
        index = is.read(index, 2, false);
        left_finish = is.read(left_finish, 3, false);
        if (cache_photolist == null) {
            ArrayList<Photo> proto1 = new ArrayList<Photo>();
            proto1.add(new Photo());
            cache_photolist = proto1;
        }
        photolist = (ArrayList<Photo>) is.read(cache_photolist, 4, false);
        right_finish = is.read(right_finish, 5, false);
    }
}
