package unnamed;

import com.velvidex.jar.request.ResponseMsg;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

class ExpressResponseListener implements ResponseListener {
    final ExpressRequestManager outer;

    ExpressResponseListener(final ExpressRequestManager outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(final int type, final ResponseMsg msg) {
        try {
            final byte[] data = msg.getData();
            if (data != null && data.length > 0) {
                final ConfigParser parser = new XmlConfigParser();
                InputStream is = null;
                is = new ByteArrayInputStream(data);
                this.outer.lastResponse = parser.parse(is);
                if (this.outer.lastResponse != null && this.outer.lastResponse.vkey != null && this.outer.lastResponse.vkey.length() > 0) {
                    synchronized (ExpressRequestManager.keyLock) {
                        ExpressRequestManager.cachedKey = this.outer.lastResponse.vkey;
                        if (ExpressRequestManager.callback != null) {
                            ExpressRequestManager.callback.onResult(UrlCallback.SUCCESS, ExpressRequestManager.cachedKey);
                            ExpressRequestManager.callback = null;
                        }
                    }
                }
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            } else {
                // schedule a retry message
                this.outer.handler.sendEmptyMessageDelayed(1001, 5000L);
                if (ExpressRequestManager.callback != null && this.outer.retryCount >= 2) {
                    ExpressRequestManager.callback.onResult(UrlCallback.FAILURE, null);
                    ExpressRequestManager.callback = null;
                }
            }
        } catch (final Throwable e2) {
            // schedule a retry message
            this.outer.handler.sendEmptyMessageDelayed(1001, 5000L);
            if (ExpressRequestManager.callback != null && this.outer.retryCount >= 2) {
                ExpressRequestManager.callback.onResult(UrlCallback.FAILURE, null);
                ExpressRequestManager.callback = null;
            }
        } finally {
            // back to idle
            this.outer.setState(0);
        }
    }
}
