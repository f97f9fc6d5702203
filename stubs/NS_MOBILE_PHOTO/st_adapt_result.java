// Stand-in for the server protocol struct NS_MOBILE_PHOTO.st_adapt_result (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class st_adapt_result extends JceStruct {
    public int deleted = 0;

    public st_adapt_result() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(deleted, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        deleted = is.read(deleted, 0, false);
    }
}
