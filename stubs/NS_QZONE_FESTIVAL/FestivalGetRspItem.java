// Stand-in for the server protocol struct NS_QZONE_FESTIVAL.FestivalGetRspItem (JCE wire format).
package NS_QZONE_FESTIVAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FestivalGetRspItem extends JceStruct {
    public long festival_mdays = 0L;
    public long festival_month = 0L;
    public String festival_name = "";
    public long festival_type = 0L;
    public long festival_year = 0L;
    public int result_code = 0;

    public FestivalGetRspItem() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(festival_mdays, 0);
        os.write(festival_month, 1);
        if (festival_name != null) {
            os.write(festival_name, 2);
        }
        os.write(festival_type, 3);
        os.write(festival_year, 4);
        os.write(result_code, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        festival_mdays = is.read(festival_mdays, 0, false);
        festival_month = is.read(festival_month, 1, false);
        festival_name = is.read(festival_name, 2, false);
        festival_type = is.read(festival_type, 3, false);
        festival_year = is.read(festival_year, 4, false);
        result_code = is.read(result_code, 5, false);
    }
}
