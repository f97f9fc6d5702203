/*
 * Handles the reply to a vkey change request on the given looper. Message 1000110 carries a
 * QZoneResult in its data bundle under "result", and message.obj is used as the url token. The
 * handler clears the runnable's queued 1000110 messages for that token and records the outcome as
 * the runnable's retry url, which is null on timeout or failure. On success with a non-empty retry
 * url, it also caches that url in the loader's retry url map, keyed by the url key parsed from the
 * origin url. It ends by counting down the runnable's latch, which releases any thread awaiting
 * the reply. Other message codes are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.util.QZLog;

public class ChangeVkeyHandler extends FeedHandler {
    final QZoneVideoLoader.ChangeVkeyRunnable runnable;

    public ChangeVkeyHandler(QZoneVideoLoader.ChangeVkeyRunnable runnable, Looper looper) {
        this.runnable = runnable;
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1000110: {
                Bundle data = message.getData();
                SmartParcelable parcelable;
                QZoneResult result;
                // A missing bundle, a missing "result" entry or an entry of another type all leave
                // result null, and a null result is handled as a timeout.
                if (data != null && (parcelable = ParcelableWrapper.getDataFromBudle(data, "result")) != null
                        && parcelable instanceof QZoneResult) {
                    result = (QZoneResult) parcelable;
                } else {
                    result = null;
                }
                if (result == null) {
                    QZLog.e("QZoneVideoLoader", "change vkey time out. url=" + ((String) message.obj));
                    // Passing message.obj as the token removes only queued 1000110 messages whose
                    // obj is that same object.
                    QZoneVideoLoader.ChangeVkeyRunnable.getHandler(this.runnable).removeMessages(1000110, message.obj);
                    QZoneVideoLoader.ChangeVkeyRunnable.setRetryUrl(this.runnable, null);
                } else {
                    QZoneVideoLoader.ChangeVkeyRunnable.getHandler(this.runnable).removeMessages(1000110, message.obj);
                    // The result's data is cast to a Bundle and read before success is checked.
                    String changeSuccessUrl = ((Bundle) result.getData()).getString("retryUrl");
                    if (result.getSucceed()) {
                        QZoneVideoLoader.ChangeVkeyRunnable.setRetryUrl(this.runnable, changeSuccessUrl);
                        QZLog.i("QZoneVideoLoader", 1, "change vkey success. originRrl=" + QZoneVideoLoader.ChangeVkeyRunnable.getOriginUrl(this.runnable) + " retryUrl=" + QZoneVideoLoader.ChangeVkeyRunnable.getRetryUrl(this.runnable));
                        // An empty retry url is kept on the runnable but not cached.
                        if (!TextUtils.isEmpty(QZoneVideoLoader.ChangeVkeyRunnable.getRetryUrl(this.runnable))) {
                            String urlKey = QZoneVideoLoader.getUrlKeyParser(this.runnable.loader).getUrlKey(QZoneVideoLoader.ChangeVkeyRunnable.getOriginUrl(this.runnable));
                            // If the parser yields no key for the origin url, nothing is cached.
                            if (!TextUtils.isEmpty(urlKey)) {
                                QZoneVideoLoader.getRetryUrlMap(this.runnable.loader).put(urlKey, QZoneVideoLoader.ChangeVkeyRunnable.getRetryUrl(this.runnable));
                            }
                        }
                    } else {
                        QZLog.e("QZoneVideoLoader", "change vkey failed. url=" + QZoneVideoLoader.ChangeVkeyRunnable.getOriginUrl(this.runnable));
                        QZoneVideoLoader.ChangeVkeyRunnable.setRetryUrl(this.runnable, null);
                    }
                }
                // This runs on every 1000110 path, including timeout and failure, so a waiter
                // never blocks past this message.
                QZoneVideoLoader.ChangeVkeyRunnable.getLatch(this.runnable).countDown();
                break;
            }
            default:
                break;
        }
    }
}
