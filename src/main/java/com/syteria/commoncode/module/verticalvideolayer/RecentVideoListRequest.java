package com.syteria.commoncode.module.verticalvideolayer;

import com.syteria.common.protocol.request.QZoneRequest;

/**
 * The request for a space's recent videos, the window start to end. The server's reply is not in
 * this tree and the plug-in holds no command for it, so the request names none and carries its
 * parameters. The caller passes fixed values (1, then 0, "", 0) for the third and the sixth to
 * eighth arguments; what they mean is not in this tree, so they go under their position.
 */
public class RecentVideoListRequest extends QZoneRequest {

    public RecentVideoListRequest(long uin, long hostUin, int param3, int start, int end, int param6,
                                  String param7, int param8, int reqType) {
        super(null);
        addParameter("uin", uin);
        addParameter("hostUin", hostUin);
        addParameter("param3", param3);
        addParameter("start", start);
        addParameter("end", end);
        addParameter("param6", param6);
        addParameter("param7", param7);
        addParameter("param8", param8);
        addParameter("reqType", reqType);
    }
}
