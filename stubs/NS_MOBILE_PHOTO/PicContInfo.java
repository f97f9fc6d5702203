// Stand-in for the server protocol struct NS_MOBILE_PHOTO.PicContInfo (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PicContInfo extends JceStruct {
    public String md5 = "";
    public long size = 0L;

    public PicContInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (md5 != null) {
            os.write(md5, 0);
        }
        os.write(size, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        md5 = is.read(md5, 0, false);
        size = is.read(size, 1, false);
    }
}
