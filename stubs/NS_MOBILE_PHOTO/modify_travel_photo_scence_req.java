// Stand-in for the server protocol struct NS_MOBILE_PHOTO.modify_travel_photo_scence_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class modify_travel_photo_scence_req extends JceStruct {

    public modify_travel_photo_scence_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
