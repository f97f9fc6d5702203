// Stand-in for the server protocol struct NS_MOBILE_AD_BANNER.OneVideoInfo (JCE wire format).
package NS_MOBILE_AD_BANNER;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OneVideoInfo extends JceStruct {
    public int actiontype = 0;
    public String actionurl = "";
    public String clientkey = "";
    public int commentCount = 0;
    public String coverurl = "";
    public long createtime = 0L;
    public int filetype = 0;
    public int height = 0;
    public int ifLiked = 0;
    public String likeKey = "";
    public int likeNum = 0;
    public String qqUrl = "";
    public String shuoid = "";
    public String toast = "";
    public String ugckey = "";
    public String videoid = "";
    public int videostatus = 0;
    public long videotime = 0L;
    public int videotype = 0;
    public String videourl = "";
    public String weixinUrl = "";
    public int width = 0;

    public OneVideoInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(actiontype, 0);
        if (actionurl != null) {
            os.write(actionurl, 1);
        }
        if (clientkey != null) {
            os.write(clientkey, 2);
        }
        os.write(commentCount, 3);
        if (coverurl != null) {
            os.write(coverurl, 4);
        }
        os.write(createtime, 5);
        os.write(filetype, 6);
        os.write(height, 7);
        os.write(ifLiked, 8);
        if (likeKey != null) {
            os.write(likeKey, 9);
        }
        os.write(likeNum, 10);
        if (qqUrl != null) {
            os.write(qqUrl, 11);
        }
        if (shuoid != null) {
            os.write(shuoid, 12);
        }
        if (toast != null) {
            os.write(toast, 13);
        }
        if (ugckey != null) {
            os.write(ugckey, 14);
        }
        if (videoid != null) {
            os.write(videoid, 15);
        }
        os.write(videostatus, 16);
        os.write(videotime, 17);
        os.write(videotype, 18);
        if (videourl != null) {
            os.write(videourl, 19);
        }
        if (weixinUrl != null) {
            os.write(weixinUrl, 20);
        }
        os.write(width, 21);
    }

    @Override
    public void readFrom(JceInputStream is) {
        actiontype = is.read(actiontype, 0, false);
        actionurl = is.read(actionurl, 1, false);
        clientkey = is.read(clientkey, 2, false);
        commentCount = is.read(commentCount, 3, false);
        coverurl = is.read(coverurl, 4, false);
        createtime = is.read(createtime, 5, false);
        filetype = is.read(filetype, 6, false);
        height = is.read(height, 7, false);
        ifLiked = is.read(ifLiked, 8, false);
        likeKey = is.read(likeKey, 9, false);
        likeNum = is.read(likeNum, 10, false);
        qqUrl = is.read(qqUrl, 11, false);
        shuoid = is.read(shuoid, 12, false);
        toast = is.read(toast, 13, false);
        ugckey = is.read(ugckey, 14, false);
        videoid = is.read(videoid, 15, false);
        videostatus = is.read(videostatus, 16, false);
        videotime = is.read(videotime, 17, false);
        videotype = is.read(videotype, 18, false);
        videourl = is.read(videourl, 19, false);
        weixinUrl = is.read(weixinUrl, 20, false);
        width = is.read(width, 21, false);
    }
}
