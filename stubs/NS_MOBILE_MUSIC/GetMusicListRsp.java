// Stand-in for the server protocol struct NS_MOBILE_MUSIC.GetMusicListRsp (JCE wire format).
package NS_MOBILE_MUSIC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetMusicListRsp extends JceStruct {

    public GetMusicListRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
