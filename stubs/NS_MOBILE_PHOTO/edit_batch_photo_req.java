// Stand-in for the server protocol struct NS_MOBILE_PHOTO.edit_batch_photo_req (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class edit_batch_photo_req extends JceStruct {
    static ArrayList<String> cache_piclist;
    static EditPhoto cache_photo;
    static Map<String, String> cache_pick_key;
    static Map<Integer, String> cache_busi_param;

    public String albumid = "";
    public ArrayList<String> piclist;
    public EditPhoto photo;
    public int flag = 0;
    public Map<String, String> pick_key;
    public Map<Integer, String> busi_param;

    public edit_batch_photo_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(albumid, 0);
        if (piclist != null) {
            os.write(piclist, 1);
        }
        if (photo != null) {
            os.write(photo, 2);
        }
        os.write(flag, 3);
        if (pick_key != null) {
            os.write(pick_key, 4);
        }
        if (busi_param != null) {
            os.write(busi_param, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        albumid = is.read(albumid, 0, false);
        if (cache_piclist == null) {
            ArrayList<String> proto = new ArrayList<String>();
            proto.add("");
            cache_piclist = proto;
        }
        piclist = (ArrayList<String>) is.read(cache_piclist, 1, false);
        if (cache_photo == null) {
            cache_photo = new EditPhoto();
        }
        photo = (EditPhoto) is.read(cache_photo, 2, false);
        flag = is.read(flag, 3, false);
        if (cache_pick_key == null) {
            Map<String, String> proto = new HashMap<String, String>();
            proto.put("", "");
            cache_pick_key = proto;
        }
        pick_key = (Map<String, String>) is.read(cache_pick_key, 4, false);
        if (cache_busi_param == null) {
            Map<Integer, String> proto = new HashMap<Integer, String>();
            proto.put(0, "");
            cache_busi_param = proto;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 5, false);
    }
}
