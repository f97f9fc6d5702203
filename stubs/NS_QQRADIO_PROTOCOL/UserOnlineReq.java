// Stand-in for the server protocol struct NS_QQRADIO_PROTOCOL.UserOnlineReq (JCE wire format).
package NS_QQRADIO_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserOnlineReq extends JceStruct {
    public String anchorId = "";
    public int relativeTime = 0;
    public String roomId = "";
    public int type = 0;
    public String uid = "";

    public UserOnlineReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (anchorId != null) {
            os.write(anchorId, 0);
        }
        os.write(relativeTime, 1);
        if (roomId != null) {
            os.write(roomId, 2);
        }
        os.write(type, 3);
        if (uid != null) {
            os.write(uid, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        anchorId = is.read(anchorId, 0, false);
        relativeTime = is.read(relativeTime, 1, false);
        roomId = is.read(roomId, 2, false);
        type = is.read(type, 3, false);
        uid = is.read(uid, 4, false);
    }
}
