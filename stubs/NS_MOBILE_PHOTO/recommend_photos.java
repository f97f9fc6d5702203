// Stand-in for the server protocol struct NS_MOBILE_PHOTO.recommend_photos (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class recommend_photos extends JceStruct {
    static ArrayList<Photo> cache_recommend_photos;

    public long recommend_id = 0L;
    public ArrayList<Photo> recommend_photos;

    public recommend_photos() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(recommend_id, 0);
        if (recommend_photos != null) {
            os.write(recommend_photos, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        recommend_id = is.read(recommend_id, 0, false);
        if (cache_recommend_photos == null) {
            ArrayList<Photo> proto1 = new ArrayList<Photo>();
            proto1.add(new Photo());
            cache_recommend_photos = proto1;
        }
        recommend_photos = (ArrayList<Photo>) is.read(cache_recommend_photos, 1, false);
    }
}
