// Stand-in for the host app's cacheable service proxy (QZoneCacheableServiceProxy): it sends a request through the plug-in's request engine, and the callback gets the engine's result.
package com.syteria.commoncode.module.verticalvideolayer;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.common.requestengine.request.WnsRequest;

import unnamed.RequestManager;

public class QZoneCacheableServiceProxy {

    public QZoneCacheableServiceProxy() {
    }

    public void send(QZoneRequest request, QZoneServiceCallback callback) {
        RequestManager.getInstance().sendRequest(new WnsRequest(request.getRequestCmd(), null, 0, null, callback));
    }
}
