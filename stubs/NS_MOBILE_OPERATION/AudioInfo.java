// Stand-in for the server protocol struct NS_MOBILE_OPERATION.AudioInfo (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AudioInfo extends JceStruct {
    public String playkey = "";
    public int time = 0;

    public AudioInfo() {
    }

    public AudioInfo(String playkey, int time) {
        this.playkey = playkey;
        this.time = time;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (playkey != null) {
            os.write(playkey, 0);
        }
        os.write(time, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        playkey = is.read(playkey, 0, false);
        time = is.read(time, 1, false);
    }
}
