// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_travel_photo_list_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class get_travel_photo_list_req extends JceStruct {
    public long uin = 0L;

    public get_travel_photo_list_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
    }
}
