// Stand-in for the server protocol struct NS_MOBILE_PHOTO.TabTimeLine (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TabTimeLine extends JceStruct {
    public long begin_time = 0L;
    public long end_time = 0L;
    public long month = 0L;
    public long year = 0L;

    public TabTimeLine() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(begin_time, 0);
        os.write(end_time, 1);
        os.write(month, 2);
        os.write(year, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        begin_time = is.read(begin_time, 0, false);
        end_time = is.read(end_time, 1, false);
        month = is.read(month, 2, false);
        year = is.read(year, 3, false);
    }
}
