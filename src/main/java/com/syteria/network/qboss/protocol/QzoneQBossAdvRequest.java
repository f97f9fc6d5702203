// Stand-in for the fetch request of the QBoss ad service (the album's ad, banner and push positions): the ad service is not here and the plug-in holds no command for it, so this request names none and, like every request, is finished unanswered.
package com.syteria.network.qboss.protocol;

import com.syteria.common.protocol.request.QZoneRequest;

public class QzoneQBossAdvRequest extends QZoneRequest {

    public QzoneQBossAdvRequest(long uin, int advPosId) {
        this(uin, advPosId, false);
    }

    public QzoneQBossAdvRequest(long uin, int advPosId, boolean unusedFlag) {
        super(null);
        addParameter("uin", uin);
        addParameter("advPosId", advPosId);
    }

    public QzoneQBossAdvRequest(long uin, int advPosId, int count, boolean unusedFlag) {
        this(uin, advPosId, unusedFlag);
        addParameter("count", count);
    }
}
