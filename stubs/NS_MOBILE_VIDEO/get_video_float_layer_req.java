// Stand-in for the server protocol struct NS_MOBILE_VIDEO.get_video_float_layer_req (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class get_video_float_layer_req extends JceStruct {
    static Map<Integer, String> cache_busi_param;
    static Map<String, String> cache_extend_info;
    static QzoneWeisiReqcommendReq cache_qzone_weisi_req;

    public int appid = 0;
    public String attach_info = "";
    public Map<Integer, String> busi_param;
    public Map<String, String> extend_info;
    public int get_type = 0;
    public byte[] layer_user_session_action;
    public QzoneWeisiReqcommendReq qzone_weisi_req;
    public int req_type = 0;
    public String rooftop_id = "";
    public int scene = 0;
    public String ugckey = "";
    public long uin = 0L;
    public String video_url = "";

    public get_video_float_layer_req() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(appid, 0);
        if (attach_info != null) {
            os.write(attach_info, 1);
        }
        if (busi_param != null) {
            os.write(busi_param, 2);
        }
        if (extend_info != null) {
            os.write(extend_info, 3);
        }
        os.write(get_type, 4);
        if (layer_user_session_action != null) {
            os.write(layer_user_session_action, 5);
        }
        if (qzone_weisi_req != null) {
            os.write(qzone_weisi_req, 6);
        }
        os.write(req_type, 7);
        if (rooftop_id != null) {
            os.write(rooftop_id, 8);
        }
        os.write(scene, 9);
        if (ugckey != null) {
            os.write(ugckey, 10);
        }
        os.write(uin, 11);
        if (video_url != null) {
            os.write(video_url, 12);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        appid = is.read(appid, 0, false);
        attach_info = is.read(attach_info, 1, false);
        if (cache_busi_param == null) {
            HashMap<Integer, String> proto1 = new HashMap<Integer, String>();
            proto1.put(0, "");
            cache_busi_param = proto1;
        }
        busi_param = (Map<Integer, String>) is.read(cache_busi_param, 2, false);
        if (cache_extend_info == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_extend_info = proto1;
        }
        extend_info = (Map<String, String>) is.read(cache_extend_info, 3, false);
        get_type = is.read(get_type, 4, false);
        layer_user_session_action = is.read(layer_user_session_action, 5, false);
        if (cache_qzone_weisi_req == null) {
            cache_qzone_weisi_req = new QzoneWeisiReqcommendReq();
        }
        qzone_weisi_req = (QzoneWeisiReqcommendReq) is.read(cache_qzone_weisi_req, 6, false);
        req_type = is.read(req_type, 7, false);
        rooftop_id = is.read(rooftop_id, 8, false);
        scene = is.read(scene, 9, false);
        ugckey = is.read(ugckey, 10, false);
        uin = is.read(uin, 11, false);
        video_url = is.read(video_url, 12, false);
    }
}
