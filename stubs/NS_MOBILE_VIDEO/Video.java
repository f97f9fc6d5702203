// Stand-in for the server protocol struct NS_MOBILE_VIDEO.Video (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Video extends JceStruct {
    static Map<Integer, String> cache_cover;
    static Map<Integer, String> cache_map_urls;

    public int appid = 0;
    public Map<Integer, String> cover;
    public String desc = "";
    public int file_size = 0;
    public int height = 0;
    public String lloc = "";
    public Map<Integer, String> map_urls;
    public long play_time = 0L;
    public int play_type = 0;
    public int rights = 0;
    public long status = 0L;
    public String subid = "";
    public String tid = "";
    public long timestamp = 0L;
    public String toast = "";
    public String ugckey = "";
    public long uin = 0L;
    public String vid = "";
    public int visitor_num = 0;
    public int width = 0;

    public Video() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(appid, 0);
        if (cover != null) {
            os.write(cover, 1);
        }
        if (desc != null) {
            os.write(desc, 2);
        }
        os.write(file_size, 3);
        os.write(height, 4);
        if (lloc != null) {
            os.write(lloc, 5);
        }
        if (map_urls != null) {
            os.write(map_urls, 6);
        }
        os.write(play_time, 7);
        os.write(play_type, 8);
        os.write(rights, 9);
        os.write(status, 10);
        if (subid != null) {
            os.write(subid, 11);
        }
        if (tid != null) {
            os.write(tid, 12);
        }
        os.write(timestamp, 13);
        if (toast != null) {
            os.write(toast, 14);
        }
        if (ugckey != null) {
            os.write(ugckey, 15);
        }
        os.write(uin, 16);
        if (vid != null) {
            os.write(vid, 17);
        }
        os.write(visitor_num, 18);
        os.write(width, 19);
    }

    @Override
    public void readFrom(JceInputStream is) {
        appid = is.read(appid, 0, false);
        if (cache_cover == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_cover = proto1;
        }
        cover = (Map<Integer, String>) is.read(cache_cover, 1, false);
        desc = is.read(desc, 2, false);
        file_size = is.read(file_size, 3, false);
        height = is.read(height, 4, false);
        lloc = is.read(lloc, 5, false);
        if (cache_map_urls == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_map_urls = proto1;
        }
        map_urls = (Map<Integer, String>) is.read(cache_map_urls, 6, false);
        play_time = is.read(play_time, 7, false);
        play_type = is.read(play_type, 8, false);
        rights = is.read(rights, 9, false);
        status = is.read(status, 10, false);
        subid = is.read(subid, 11, false);
        tid = is.read(tid, 12, false);
        timestamp = is.read(timestamp, 13, false);
        toast = is.read(toast, 14, false);
        ugckey = is.read(ugckey, 15, false);
        uin = is.read(uin, 16, false);
        vid = is.read(vid, 17, false);
        visitor_num = is.read(visitor_num, 18, false);
        width = is.read(width, 19, false);
    }
}
