package com.syteria.detail.business.protocol;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Asks for the detail of one feed (its cells, comments, danmaku) by owner, app id, cell id and
 * sub id; the answer is a mobile_detail_rsp.
 */
public class QzoneGetFeedDetailRequest extends QZoneRequest {
    private static final String CMD = "getFeedDetail";

    public QzoneGetFeedDetailRequest(long hostUin, int appid, String cellId, String subId,
            Map extraInfo, Map customInfo, boolean isWeb) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("uin", hostUin);
        addParameter("appid", appid);
        addParameter("cellid", cellId);
        addParameter("subid", subId);
        addParameter("extrainfo", extraInfo);
        addParameter("custom_info", customInfo);
        addParameter("is_web", isWeb);
    }

    /**
     * The paged form: count items after the page's attach info, for the given scene.
     */
    public QzoneGetFeedDetailRequest(long hostUin, int appid, String cellId, String subId,
            int count, String attachInfo, int scene, Map busiParam) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        addParameter("uin", hostUin);
        addParameter("appid", appid);
        addParameter("cellid", cellId);
        addParameter("subid", subId);
        addParameter("count", count);
        addParameter("attach_info", attachInfo);
        addParameter("scene", scene);
        addParameter("busi_param", busiParam);
    }
}
