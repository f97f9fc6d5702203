// Stand-in for the server protocol struct NS_QZONE_FESTIVAL.FestivalGetReqItem (JCE wire format).
package NS_QZONE_FESTIVAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FestivalGetReqItem extends JceStruct {
    public int mdays = 0;
    public int month = 0;
    public long time = 0L;
    public int year = 0;

    public FestivalGetReqItem() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(mdays, 0);
        os.write(month, 1);
        os.write(time, 2);
        os.write(year, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        mdays = is.read(mdays, 0, false);
        month = is.read(month, 1, false);
        time = is.read(time, 2, false);
        year = is.read(year, 3, false);
    }
}
