// Stand-in for the server protocol struct NS_MOBILE_VIDEO.get_video_float_layer_rsp (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class get_video_float_layer_rsp extends JceStruct {
    static WeishiAggregatePageRsp cache_aggregate_page_rsp;
    static ArrayList<NS_MOBILE_FEEDS.single_feed> cache_all_after_paster_adv;
    static ArrayList<NS_MOBILE_FEEDS.single_feed> cache_all_videolist_data;
    static Map<Integer, String> cache_busi_param;
    static Map<String, String> cache_extend_info;
    static qzone_weisi_rsp cache_qzone_weisi_rsp;
    static video_floating_layer_search_bar cache_search_bar;

    public WeishiAggregatePageRsp aggregate_page_rsp;
    public ArrayList<NS_MOBILE_FEEDS.single_feed> all_after_paster_adv;
    public ArrayList<NS_MOBILE_FEEDS.single_feed> all_videolist_data;
    public String attach_info = "";
    public Map<Integer, String> busi_param;
    public Map<String, String> extend_info;
    public int hasmore = 0;
    public qzone_weisi_rsp qzone_weisi_rsp;
    public video_floating_layer_search_bar search_bar;

    public get_video_float_layer_rsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (aggregate_page_rsp != null) {
            os.write(aggregate_page_rsp, 0);
        }
        if (all_after_paster_adv != null) {
            os.write(all_after_paster_adv, 1);
        }
        if (all_videolist_data != null) {
            os.write(all_videolist_data, 2);
        }
        if (attach_info != null) {
            os.write(attach_info, 3);
        }
        if (busi_param != null) {
            os.write(busi_param, 4);
        }
        if (extend_info != null) {
            os.write(extend_info, 5);
        }
        os.write(hasmore, 6);
        if (qzone_weisi_rsp != null) {
            os.write(qzone_weisi_rsp, 7);
        }
        if (search_bar != null) {
            os.write(search_bar, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_aggregate_page_rsp == null) {
            cache_aggregate_page_rsp = new WeishiAggregatePageRsp();
        }
        aggregate_page_rsp = (WeishiAggregatePageRsp) is.read(cache_aggregate_page_rsp, 0, false);
        if (cache_all_after_paster_adv == null) {
            ArrayList<NS_MOBILE_FEEDS.single_feed> proto1 = new ArrayList<NS_MOBILE_FEEDS.single_feed>();
            proto1.add(new NS_MOBILE_FEEDS.single_feed());
            cache_all_after_paster_adv = proto1;
        }
        all_after_paster_adv = (ArrayList<NS_MOBILE_FEEDS.single_feed>) is.read(cache_all_after_paster_adv, 1, false);
        if (cache_all_videolist_data == null) {
            ArrayList<NS_MOBILE_FEEDS.single_feed> proto1 = new ArrayList<NS_MOBILE_FEEDS.single_feed>();
            proto1.add(new NS_MOBILE_FEEDS.single_feed());
            cache_all_videolist_data = proto1;
        }
        all_videolist_data = (ArrayList<NS_MOBILE_FEEDS.single_feed>) is.read(cache_all_videolist_data, 2, false);
        attach_info = is.read(attach_info, 3, false);
        if (cache_busi_param == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_busi_param = proto1;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 4, false);
        if (cache_extend_info == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_extend_info = proto1;
        }
        extend_info = (Map<String, String>) is.read(cache_extend_info, 5, false);
        hasmore = is.read(hasmore, 6, false);
        if (cache_qzone_weisi_rsp == null) {
            cache_qzone_weisi_rsp = new qzone_weisi_rsp();
        }
        qzone_weisi_rsp = (qzone_weisi_rsp) is.read(cache_qzone_weisi_rsp, 7, false);
        if (cache_search_bar == null) {
            cache_search_bar = new video_floating_layer_search_bar();
        }
        search_bar = (video_floating_layer_search_bar) is.read(cache_search_bar, 8, false);
    }
}
