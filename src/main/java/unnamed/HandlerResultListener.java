/*
 * Relays album request responses to a Handler by tagging a non-null response with message code
 * 999909 and sending it to the stored handler. Nothing is sent when either the response or the
 * handler is null.
 */
package unnamed;

import android.os.Handler;

import com.syteria.album.protocol.AbsCompatRequest;

public final class HandlerResultListener implements AlbumRequestCallback {
    final Handler handler;

    public HandlerResultListener(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        if (netResponse != null && this.handler != null) {
            netResponse.setWhat(999909);
            netResponse.sendToHandler(this.handler);
        }
    }
}
