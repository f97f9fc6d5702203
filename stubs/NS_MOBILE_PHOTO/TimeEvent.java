// Stand-in for the server protocol struct NS_MOBILE_PHOTO.TimeEvent (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TimeEvent extends JceStruct {
    public String copywriter = "";

    public TimeEvent() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (copywriter != null) {
            os.write(copywriter, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        copywriter = is.read(copywriter, 0, false);
    }
}
