// Stand-in for the server protocol struct NS_MOBILE_FEEDS.cell_video (JCE wire format): the video of a feed or photo.
package NS_MOBILE_FEEDS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_video extends JceStruct {
    static s_picurl cache_coverurl;

    public String videoid = "";
    public String videourl = "";
    public s_picurl coverurl = null;
    public long videotime = 0L;
    public int width = 0;
    public int height = 0;
    public int filetype = 0;
    public int videotype = 0;

    public cell_video() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (videoid != null) {
            os.write(videoid, 0);
        }
        if (videourl != null) {
            os.write(videourl, 1);
        }
        if (coverurl != null) {
            os.write(coverurl, 2);
        }
        os.write(videotime, 3);
        os.write(width, 4);
        os.write(height, 5);
        os.write(filetype, 6);
        os.write(videotype, 7);
    }

    @Override
    public void readFrom(JceInputStream is) {
        videoid = is.readString(0, false);
        videourl = is.readString(1, false);
        if (cache_coverurl == null) {
            cache_coverurl = new s_picurl();
        }
        coverurl = (s_picurl) is.read(cache_coverurl, 2, false);
        videotime = is.read(videotime, 3, false);
        width = is.read(width, 4, false);
        height = is.read(height, 5, false);
        filetype = is.read(filetype, 6, false);
        videotype = is.read(videotype, 7, false);
    }
}
