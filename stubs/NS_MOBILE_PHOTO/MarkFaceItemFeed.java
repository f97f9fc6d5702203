// Stand-in for the server protocol struct NS_MOBILE_PHOTO.MarkFaceItemFeed (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MarkFaceItemFeed extends JceStruct {
    public String albumid = "";
    public String op = "";

    public MarkFaceItemFeed() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        if (op != null) {
            os.write(op, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        op = is.read(op, 1, false);
    }
}
