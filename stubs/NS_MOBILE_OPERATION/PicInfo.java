// Stand-in for the server protocol struct NS_MOBILE_OPERATION.PicInfo (JCE wire format).
package NS_MOBILE_OPERATION;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PicInfo extends JceStruct {
    public String albumid = "";
    public int hdheight = 0;
    public String hdid = "";
    public int hdwidth = 0;
    public String imageId = "";
    public String pic_url = "";
    public int picheight = 0;
    public String pictureid = "";
    public int pictype = 0;
    public int picwidth = 0;
    public String sloc = "";
    public int sourceType = 0;

    public PicInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        os.write(hdheight, 1);
        if (hdid != null) {
            os.write(hdid, 2);
        }
        os.write(hdwidth, 3);
        if (imageId != null) {
            os.write(imageId, 4);
        }
        if (pic_url != null) {
            os.write(pic_url, 5);
        }
        os.write(picheight, 6);
        if (pictureid != null) {
            os.write(pictureid, 7);
        }
        os.write(pictype, 8);
        os.write(picwidth, 9);
        if (sloc != null) {
            os.write(sloc, 10);
        }
        os.write(sourceType, 11);
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        hdheight = is.read(hdheight, 1, false);
        hdid = is.read(hdid, 2, false);
        hdwidth = is.read(hdwidth, 3, false);
        imageId = is.read(imageId, 4, false);
        pic_url = is.read(pic_url, 5, false);
        picheight = is.read(picheight, 6, false);
        pictureid = is.read(pictureid, 7, false);
        pictype = is.read(pictype, 8, false);
        picwidth = is.read(picwidth, 9, false);
        sloc = is.read(sloc, 10, false);
        sourceType = is.read(sourceType, 11, false);
    }
}
