// Stand-in for the server protocol struct ADV_REPORT.mobile_adv_report_req (JCE wire format).
package ADV_REPORT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class mobile_adv_report_req extends JceStruct {
    static Map<Integer, String> cache_busi_param;
    static Map<Integer, String> cache_cookie;

    public int action_expectation = 0;
    public int action_type = 0;
    public String antispam_info = "";
    public Map<Integer, String> busi_param;
    public long client_time = 0L;
    public Map<Integer, String> cookie;
    public int feed_index = 0;
    public String feeds_click_attachinfo = "";
    public boolean is_filter = false;
    public boolean is_impression = false;
    public boolean is_installed = false;
    public boolean is_repeated = false;
    public boolean is_trace = false;
    public int report_posi = 0;
    public long stay_time = 0L;
    public String video_playinfo = "";
    public int write_return_code = 0;

    public mobile_adv_report_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(action_expectation, 0);
        os.write(action_type, 1);
        if (antispam_info != null) {
            os.write(antispam_info, 2);
        }
        if (busi_param != null) {
            os.write(busi_param, 3);
        }
        os.write(client_time, 4);
        if (cookie != null) {
            os.write(cookie, 5);
        }
        os.write(feed_index, 6);
        if (feeds_click_attachinfo != null) {
            os.write(feeds_click_attachinfo, 7);
        }
        os.write(is_filter, 8);
        os.write(is_impression, 9);
        os.write(is_installed, 10);
        os.write(is_repeated, 11);
        os.write(is_trace, 12);
        os.write(report_posi, 13);
        os.write(stay_time, 14);
        if (video_playinfo != null) {
            os.write(video_playinfo, 15);
        }
        os.write(write_return_code, 16);
    }

    @Override
    public void readFrom(JceInputStream is) {
        action_expectation = is.read(action_expectation, 0, false);
        action_type = is.read(action_type, 1, false);
        antispam_info = is.read(antispam_info, 2, false);
        if (cache_busi_param == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_busi_param = proto1;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 3, false);
        client_time = is.read(client_time, 4, false);
        if (cache_cookie == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_cookie = proto1;
        }
        cookie = (Map<Integer, String>) is.read(cache_cookie, 5, false);
        feed_index = is.read(feed_index, 6, false);
        feeds_click_attachinfo = is.read(feeds_click_attachinfo, 7, false);
        is_filter = is.read(is_filter, 8, false);
        is_impression = is.read(is_impression, 9, false);
        is_installed = is.read(is_installed, 10, false);
        is_repeated = is.read(is_repeated, 11, false);
        is_trace = is.read(is_trace, 12, false);
        report_posi = is.read(report_posi, 13, false);
        stay_time = is.read(stay_time, 14, false);
        video_playinfo = is.read(video_playinfo, 15, false);
        write_return_code = is.read(write_return_code, 16, false);
    }
}
