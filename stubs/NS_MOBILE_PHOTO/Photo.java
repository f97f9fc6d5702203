// Stand-in for the server protocol struct NS_MOBILE_PHOTO.Photo (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Photo extends JceStruct {
    static Map<Integer, String> cache_busi_param;
    static face_info cache_face_info;
    static label_info cache_label_info;
    static ArrayList<NS_MOBILE_FEEDS.stPhotoTag> cache_photoTag;
    static pic_host_nick cache_pic_host_nick;
    static NS_MOBILE_FEEDS.cell_video cache_videodata;

    public String albumid = "";
    public String bigurl = "";
    public Map<Integer, String> busi_param;
    public int cmtnum = 0;
    public String curkey = "";
    public String currenturl = "";
    public String desc = "";
    public face_info face_info;
    public int flag = 0;
    public int isIndependentUgc = 0;
    public label_info label_info;
    public int likenum = 0;
    public String lloc = "";
    public String midurl = "";
    public int mylike = 0;
    public int opmask = 0;
    public int opsynflag = 0;
    public ArrayList<NS_MOBILE_FEEDS.stPhotoTag> photoTag;
    public pic_host_nick pic_host_nick;
    public int quanflag = 0;
    public String sloc = "";
    public String smallurl = "";
    public String thumburl = "";
    public int type = 0;
    public long uin = 0L;
    public String unikey = "";
    public int uploadtime = 0;
    public String url = "";
    public NS_MOBILE_FEEDS.cell_video videodata;
    public int videoflag = 0;

    public Photo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albumid != null) {
            os.write(albumid, 0);
        }
        if (bigurl != null) {
            os.write(bigurl, 1);
        }
        if (busi_param != null) {
            os.write(busi_param, 2);
        }
        os.write(cmtnum, 3);
        if (curkey != null) {
            os.write(curkey, 4);
        }
        if (currenturl != null) {
            os.write(currenturl, 5);
        }
        if (desc != null) {
            os.write(desc, 6);
        }
        if (face_info != null) {
            os.write(face_info, 7);
        }
        os.write(flag, 8);
        os.write(isIndependentUgc, 9);
        if (label_info != null) {
            os.write(label_info, 10);
        }
        os.write(likenum, 11);
        if (lloc != null) {
            os.write(lloc, 12);
        }
        if (midurl != null) {
            os.write(midurl, 13);
        }
        os.write(mylike, 14);
        os.write(opmask, 15);
        os.write(opsynflag, 16);
        if (photoTag != null) {
            os.write(photoTag, 17);
        }
        if (pic_host_nick != null) {
            os.write(pic_host_nick, 18);
        }
        os.write(quanflag, 19);
        if (sloc != null) {
            os.write(sloc, 20);
        }
        if (smallurl != null) {
            os.write(smallurl, 21);
        }
        if (thumburl != null) {
            os.write(thumburl, 22);
        }
        os.write(type, 23);
        os.write(uin, 24);
        if (unikey != null) {
            os.write(unikey, 25);
        }
        os.write(uploadtime, 26);
        if (url != null) {
            os.write(url, 27);
        }
        if (videodata != null) {
            os.write(videodata, 28);
        }
        os.write(videoflag, 29);
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        bigurl = is.read(bigurl, 1, false);
        if (cache_busi_param == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_busi_param = proto1;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 2, false);
        cmtnum = is.read(cmtnum, 3, false);
        curkey = is.read(curkey, 4, false);
        currenturl = is.read(currenturl, 5, false);
        desc = is.read(desc, 6, false);
        if (cache_face_info == null) {
            cache_face_info = new face_info();
        }
        face_info = (face_info) is.read(cache_face_info, 7, false);
        flag = is.read(flag, 8, false);
        isIndependentUgc = is.read(isIndependentUgc, 9, false);
        if (cache_label_info == null) {
            cache_label_info = new label_info();
        }
        label_info = (label_info) is.read(cache_label_info, 10, false);
        likenum = is.read(likenum, 11, false);
        lloc = is.read(lloc, 12, false);
        midurl = is.read(midurl, 13, false);
        mylike = is.read(mylike, 14, false);
        opmask = is.read(opmask, 15, false);
        opsynflag = is.read(opsynflag, 16, false);
        if (cache_photoTag == null) {
            ArrayList<NS_MOBILE_FEEDS.stPhotoTag> proto1 = new ArrayList<NS_MOBILE_FEEDS.stPhotoTag>();
            proto1.add(new NS_MOBILE_FEEDS.stPhotoTag());
            cache_photoTag = proto1;
        }
        photoTag = (ArrayList<NS_MOBILE_FEEDS.stPhotoTag>) is.read(cache_photoTag, 17, false);
        if (cache_pic_host_nick == null) {
            cache_pic_host_nick = new pic_host_nick();
        }
        pic_host_nick = (pic_host_nick) is.read(cache_pic_host_nick, 18, false);
        quanflag = is.read(quanflag, 19, false);
        sloc = is.read(sloc, 20, false);
        smallurl = is.read(smallurl, 21, false);
        thumburl = is.read(thumburl, 22, false);
        type = is.read(type, 23, false);
        uin = is.read(uin, 24, false);
        unikey = is.read(unikey, 25, false);
        uploadtime = is.read(uploadtime, 26, false);
        url = is.read(url, 27, false);
        if (cache_videodata == null) {
            cache_videodata = new NS_MOBILE_FEEDS.cell_video();
        }
        videodata = (NS_MOBILE_FEEDS.cell_video) is.read(cache_videodata, 28, false);
        videoflag = is.read(videoflag, 29, false);
    }
}
