/*
 * Builds the request payload for the recommended-video-list command: every constructor fills a new
 * get_video_float_layer_req with the caller's uin, appid, ugckey, attach_info and busi_param, then
 * stores it in the inherited req field. The overloads differ only in how scene and extend_info are
 * set. Scene is either fixed at 2 or taken from the caller. extend_info is either null, assembled
 * from require_count, the detail and play-finish flags, a tag string and an ad cookie, or passed
 * in ready-made. uniKey and getReportEventName return fixed identifiers that differ from each
 * other.
 */
package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_VIDEO.get_video_float_layer_req;

import android.text.TextUtils;

import com.syteria.common.protocol.request.QZoneRequest;

import java.util.HashMap;
import java.util.Map;

public class RecommendVideoListRequest extends QZoneRequest {
    /**
     * Passed to the superclass constructor by every overload and also returned as the report event
     * name, so renaming it changes both.
     */
    private static final String CMD = "asy_photo.getRecommVideoList";
    private static final String UNI_KEY = "getRecommVideoList";

    public RecommendVideoListRequest(long uin, int appid, String ugckey, String video_url, String attach_info, Map busi_param, String adv_cookie) {
        super(CMD);
        get_video_float_layer_req layerReq = new get_video_float_layer_req();
        layerReq.uin = uin;
        // This overload hard-codes scene 2, as does the extend_info overload below; the others
        // take scene as a parameter.
        layerReq.scene = 2;
        layerReq.appid = appid;
        layerReq.ugckey = ugckey;
        layerReq.video_url = video_url;
        layerReq.busi_param = busi_param;
        layerReq.extend_info = null;
        // TextUtils.isEmpty treats both null and "" as empty, so extend_info stays null unless a
        // real cookie is given.
        if (!TextUtils.isEmpty(adv_cookie)) {
            Map<String, String> extMap = new HashMap<String, String>();
            extMap.put("gdt_adv_cookie", adv_cookie);
            layerReq.extend_info = extMap;
        }
        layerReq.attach_info = attach_info;
        req = layerReq;
    }

    /**
     * Same as the first constructor except that scene comes from the caller.
     */
    public RecommendVideoListRequest(long uin, int appid, String ugckey, String video_url, String attach_info, Map busi_param, int scene, String adv_cookie) {
        super(CMD);
        get_video_float_layer_req layerReq = new get_video_float_layer_req();
        layerReq.uin = uin;
        layerReq.scene = scene;
        layerReq.appid = appid;
        layerReq.ugckey = ugckey;
        layerReq.video_url = video_url;
        layerReq.busi_param = busi_param;
        layerReq.extend_info = null;
        if (!TextUtils.isEmpty(adv_cookie)) {
            Map<String, String> extMap = new HashMap<String, String>();
            extMap.put("gdt_adv_cookie", adv_cookie);
            layerReq.extend_info = extMap;
        }
        layerReq.attach_info = attach_info;
        req = layerReq;
    }

    public RecommendVideoListRequest(long uin, int appid, String ugckey, String video_url, String attach_info, Map busi_param, int scene, int require_count, String adv_cookie) {
        super(CMD);
        get_video_float_layer_req layerReq = new get_video_float_layer_req();
        layerReq.uin = uin;
        layerReq.scene = scene;
        layerReq.appid = appid;
        layerReq.ugckey = ugckey;
        layerReq.video_url = video_url;
        layerReq.busi_param = busi_param;
        // A zero count is left out entirely rather than sent as "0"; for example, require_count 10
        // produces the entry require_count → "10".
        if (require_count != 0) {
            Map<String, String> extendInfo = new HashMap<String, String>();
            extendInfo.put("require_count", Integer.toString(require_count));
            layerReq.extend_info = extendInfo;
        } else {
            layerReq.extend_info = null;
        }
        if (!TextUtils.isEmpty(adv_cookie)) {
            // The cookie is merged into a map the count branch may already have made, so count 10
            // plus cookie "c" yields one map with both keys.
            if (layerReq.extend_info == null) {
                layerReq.extend_info = new HashMap<String, String>();
            }
            layerReq.extend_info.put("gdt_adv_cookie", adv_cookie);
        }
        layerReq.attach_info = attach_info;
        req = layerReq;
    }

    public RecommendVideoListRequest(long uin, int appid, String ugckey, String video_url, String attach_info, Map busi_param, int scene, int require_count, String adv_cookie, boolean bDetailRecom, boolean bPlayFinish) {
        super(CMD);
        get_video_float_layer_req layerReq = new get_video_float_layer_req();
        layerReq.uin = uin;
        layerReq.scene = scene;
        layerReq.appid = appid;
        layerReq.ugckey = ugckey;
        layerReq.video_url = video_url;
        layerReq.busi_param = busi_param;
        // The map is created only when at least one of the three inputs contributes a key;
        // otherwise it stays null and the cookie step below creates it on demand.
        if (require_count != 0 || bDetailRecom || bPlayFinish) {
            Map<String, String> extendInfo = new HashMap<String, String>();
            if (require_count != 0) {
                extendInfo.put("require_count", Integer.toString(require_count));
            }
            if (bDetailRecom) {
                // The detail flag writes two separate keys, each with the value "1".
                extendInfo.put("detail_floating", Integer.toString(1));
                extendInfo.put("VIDEO_DETAIL_RECOM", Integer.toString(1));
            }
            if (bPlayFinish) {
                extendInfo.put("VIDEO_PLAY_FINISH_PAGE", Integer.toString(1));
            }
            layerReq.extend_info = extendInfo;
        } else {
            layerReq.extend_info = null;
        }

        if (!TextUtils.isEmpty(adv_cookie)) {
            if (layerReq.extend_info == null) {
                layerReq.extend_info = new HashMap<String, String>();
            }
            layerReq.extend_info.put("gdt_adv_cookie", adv_cookie);
        }

        layerReq.attach_info = attach_info;
        req = layerReq;
    }

    public RecommendVideoListRequest(long uin, int appid, String ugckey, String video_url, String attach_info, Map busi_param, int scene, String adv_cookie, String tag_info) {
        super(CMD);
        get_video_float_layer_req layerReq = new get_video_float_layer_req();
        layerReq.uin = uin;
        layerReq.scene = scene;
        layerReq.appid = appid;
        layerReq.ugckey = ugckey;
        layerReq.video_url = video_url;
        layerReq.busi_param = busi_param;
        // Unlike the other overloads, the map is always created and TAG_INFO is always put; a null
        // tag_info is stored as a null value, which HashMap permits.
        layerReq.extend_info = new HashMap<String, String>();
        layerReq.extend_info.put("TAG_INFO", tag_info);
        if (!TextUtils.isEmpty(adv_cookie)) {
            layerReq.extend_info.put("gdt_adv_cookie", adv_cookie);
        }
        layerReq.attach_info = attach_info;
        req = layerReq;
    }

    /**
     * The caller's extend_info map is assigned as given with no keys added, video_url is left
     * unset, and get_type is set only in this overload.
     */
    public RecommendVideoListRequest(long uin, int appid, String ugckey, String attach_info, Map busi_param,
                                     Map extend_info, int get_type) {
        super(CMD);
        get_video_float_layer_req layerReq = new get_video_float_layer_req();
        layerReq.uin = uin;
        layerReq.scene = 2;
        layerReq.appid = appid;
        layerReq.ugckey = ugckey;
        layerReq.busi_param = busi_param;
        layerReq.extend_info = extend_info;
        layerReq.attach_info = attach_info;
        layerReq.get_type = get_type;
        req = layerReq;
    }

    /**
     * Returns UNI_KEY, not CMD, so it differs from the report event name below.
     */
    @Override
    public String uniKey() {
        return UNI_KEY;
    }

    @Override
    public String getReportEventName() {
        return CMD;
    }
}
