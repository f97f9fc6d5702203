// Stand-in for the server protocol struct NS_MOBILE_AD_BANNER.MultiBanner (JCE wire format).
package NS_MOBILE_AD_BANNER;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MultiBanner extends JceStruct {
    public boolean bNeedPiecewise = false;
    public String coverurl = "";
    public String jmpUrl = "";
    public int livetype = 0;
    public int num = 0;
    public String roomid = "";
    public String schemaurl = "";
    public String strNicks = "";
    public String summary = "";
    public long uUin = 0L;
    public String videoUrl = "";

    public MultiBanner() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(bNeedPiecewise, 0);
        if (coverurl != null) {
            os.write(coverurl, 1);
        }
        if (jmpUrl != null) {
            os.write(jmpUrl, 2);
        }
        os.write(livetype, 3);
        os.write(num, 4);
        if (roomid != null) {
            os.write(roomid, 5);
        }
        if (schemaurl != null) {
            os.write(schemaurl, 6);
        }
        if (strNicks != null) {
            os.write(strNicks, 7);
        }
        if (summary != null) {
            os.write(summary, 8);
        }
        os.write(uUin, 9);
        if (videoUrl != null) {
            os.write(videoUrl, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        bNeedPiecewise = is.read(bNeedPiecewise, 0, false);
        coverurl = is.read(coverurl, 1, false);
        jmpUrl = is.read(jmpUrl, 2, false);
        livetype = is.read(livetype, 3, false);
        num = is.read(num, 4, false);
        roomid = is.read(roomid, 5, false);
        schemaurl = is.read(schemaurl, 6, false);
        strNicks = is.read(strNicks, 7, false);
        summary = is.read(summary, 8, false);
        uUin = is.read(uUin, 9, false);
        videoUrl = is.read(videoUrl, 10, false);
    }
}
