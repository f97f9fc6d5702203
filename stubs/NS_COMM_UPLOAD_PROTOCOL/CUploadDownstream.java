// Stand-in for the server protocol struct NS_COMM_UPLOAD_PROTOCOL.CUploadDownstream (JCE wire format).
package NS_COMM_UPLOAD_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CUploadDownstream extends JceStruct {
    public String serverID = "";

    public CUploadDownstream() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (serverID != null) {
            os.write(serverID, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        serverID = is.read(serverID, 0, false);
    }
}
