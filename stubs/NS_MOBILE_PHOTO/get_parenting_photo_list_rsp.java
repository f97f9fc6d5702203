// Stand-in for the server protocol struct NS_MOBILE_PHOTO.get_parenting_photo_list_rsp (JCE wire format).
package NS_MOBILE_PHOTO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class get_parenting_photo_list_rsp extends JceStruct {
    static Album cache_albuminfo;
    static Map<Integer, String> cache_busi_param;
    static ArrayList<NS_MOBILE_FEEDS.s_picdata> cache_photolist;
    static recommend_photos cache_recommend_photos;
    static s_outshare cache_shareinfo;
    static ArrayList<TimeEvent> cache_timeevent;
    static ArrayList<TabTimeLine> cache_timeline;

    public Album albuminfo;
    public String attach_info = "";
    public Map<Integer, String> busi_param;
    public long features = 0L;
    public int hasmore = 0;
    public int photo_search_status = 0;
    public ArrayList<NS_MOBILE_FEEDS.s_picdata> photolist;
    public recommend_photos recommend_photos;
    public s_outshare shareinfo;
    public ArrayList<TimeEvent> timeevent;
    public ArrayList<TabTimeLine> timeline;

    public get_parenting_photo_list_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (albuminfo != null) {
            os.write(albuminfo, 0);
        }
        if (attach_info != null) {
            os.write(attach_info, 1);
        }
        if (busi_param != null) {
            os.write(busi_param, 2);
        }
        os.write(features, 3);
        os.write(hasmore, 4);
        os.write(photo_search_status, 5);
        if (photolist != null) {
            os.write(photolist, 6);
        }
        if (recommend_photos != null) {
            os.write(recommend_photos, 7);
        }
        if (shareinfo != null) {
            os.write(shareinfo, 8);
        }
        if (timeevent != null) {
            os.write(timeevent, 9);
        }
        if (timeline != null) {
            os.write(timeline, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_albuminfo == null) {
            cache_albuminfo = new Album();
        }
        albuminfo = (Album) is.read(cache_albuminfo, 0, false);
        attach_info = is.read(attach_info, 1, false);
        if (cache_busi_param == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_busi_param = proto1;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 2, false);
        features = is.read(features, 3, false);
        hasmore = is.read(hasmore, 4, false);
        photo_search_status = is.read(photo_search_status, 5, false);
        if (cache_photolist == null) {
            ArrayList<NS_MOBILE_FEEDS.s_picdata> proto1 = new ArrayList<NS_MOBILE_FEEDS.s_picdata>();
            proto1.add(new NS_MOBILE_FEEDS.s_picdata());
            cache_photolist = proto1;
        }
        photolist = (ArrayList<NS_MOBILE_FEEDS.s_picdata>) is.read(cache_photolist, 6, false);
        if (cache_recommend_photos == null) {
            cache_recommend_photos = new recommend_photos();
        }
        recommend_photos = (recommend_photos) is.read(cache_recommend_photos, 7, false);
        if (cache_shareinfo == null) {
            cache_shareinfo = new s_outshare();
        }
        shareinfo = (s_outshare) is.read(cache_shareinfo, 8, false);
        if (cache_timeevent == null) {
            ArrayList<TimeEvent> proto1 = new ArrayList<TimeEvent>();
            proto1.add(new TimeEvent());
            cache_timeevent = proto1;
        }
        timeevent = (ArrayList<TimeEvent>) is.read(cache_timeevent, 9, false);
        if (cache_timeline == null) {
            ArrayList<TabTimeLine> proto1 = new ArrayList<TabTimeLine>();
            proto1.add(new TabTimeLine());
            cache_timeline = proto1;
        }
        timeline = (ArrayList<TabTimeLine>) is.read(cache_timeline, 10, false);
    }
}
