// Stand-in for the server protocol struct NS_MOBILE_PHOTO.event_photo (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class event_photo extends JceStruct {
    static lbs_info cache_lbs;

    public lbs_info lbs;
    public byte[] longTag;
    public long modifytime = 0L;
    public long shoottime = 0L;
    public int tag = 0;

    public event_photo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (lbs != null) {
            os.write(lbs, 0);
        }
        if (longTag != null) {
            os.write(longTag, 1);
        }
        os.write(modifytime, 2);
        os.write(shoottime, 3);
        os.write(tag, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_lbs == null) {
            cache_lbs = new lbs_info();
        }
        lbs = (lbs_info) is.read(cache_lbs, 0, false);
        longTag = is.read(longTag, 1, false);
        modifytime = is.read(modifytime, 2, false);
        shoottime = is.read(shoottime, 3, false);
        tag = is.read(tag, 4, false);
    }
}
