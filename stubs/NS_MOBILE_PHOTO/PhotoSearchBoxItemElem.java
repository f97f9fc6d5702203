// Stand-in for the server protocol struct NS_MOBILE_PHOTO.PhotoSearchBoxItemElem (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PhotoSearchBoxItemElem extends JceStruct {
    public String categoryid = "";
    public int type = 0;

    public PhotoSearchBoxItemElem() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (categoryid != null) {
            os.write(categoryid, 0);
        }
        os.write(type, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        categoryid = is.read(categoryid, 0, false);
        type = is.read(type, 1, false);
    }
}
