// Stand-in for the server protocol struct NS_MOBILE_PHOTO.PhotoSearchBoxItem (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;

public class PhotoSearchBoxItem extends JceStruct {
    static ArrayList<PhotoSearchBoxItemElem> cache_elems;

    public ArrayList<PhotoSearchBoxItemElem> elems;

    public PhotoSearchBoxItem() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (elems != null) {
            os.write(elems, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_elems == null) {
            ArrayList<PhotoSearchBoxItemElem> proto1 = new ArrayList<PhotoSearchBoxItemElem>();
            proto1.add(new PhotoSearchBoxItemElem());
            cache_elems = proto1;
        }
        elems = (ArrayList<PhotoSearchBoxItemElem>) is.read(cache_elems, 0, false);
    }
}
