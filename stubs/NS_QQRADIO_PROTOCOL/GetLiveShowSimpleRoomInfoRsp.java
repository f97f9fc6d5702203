// Stand-in for the server protocol struct NS_QQRADIO_PROTOCOL.GetLiveShowSimpleRoomInfoRsp (JCE wire format).
package NS_QQRADIO_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetLiveShowSimpleRoomInfoRsp extends JceStruct {
    static recordPlayInfo cache_recordPlayInfo;

    public int isRecordVideo = 0;
    public String multiVideoStreamUrl = "";
    public recordPlayInfo recordPlayInfo;
    public int roomStatus = 0;
    public String roomid = "";

    public GetLiveShowSimpleRoomInfoRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(isRecordVideo, 0);
        if (multiVideoStreamUrl != null) {
            os.write(multiVideoStreamUrl, 1);
        }
        if (recordPlayInfo != null) {
            os.write(recordPlayInfo, 2);
        }
        os.write(roomStatus, 3);
        if (roomid != null) {
            os.write(roomid, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        isRecordVideo = is.read(isRecordVideo, 0, false);
        multiVideoStreamUrl = is.read(multiVideoStreamUrl, 1, false);
        if (cache_recordPlayInfo == null) {
            cache_recordPlayInfo = new recordPlayInfo();
        }
        recordPlayInfo = (recordPlayInfo) is.read(cache_recordPlayInfo, 2, false);
        roomStatus = is.read(roomStatus, 3, false);
        roomid = is.read(roomid, 4, false);
    }
}
