/*
 * Handler on a caller-supplied Looper that serves the config editor's two message codes. Message
 * 4368 loads every config into the activity's config map through QZConfigProviderUtils and, on
 * success, posts a runnable to the UI thread. Message 4369 clears and then reloads the QzoneConfig
 * singleton, and any other code is only logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.debug.QzoneWnsConfigEditerActivity;
import com.syteria.debug.QzoneWnsConfigEditerActivity$1$1;

import com.tencent.common.config.provider.QZConfigProviderUtils;

import common.config.service.QzoneConfig;
import com.syteria.util.QZLog;

public class ConfigEditerHandler extends Handler {
    public final QzoneWnsConfigEditerActivity activity;

    public ConfigEditerHandler(QzoneWnsConfigEditerActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        QZLog.log("QzoneWnsConfigEditerActivity", 4, "获取msg " + msg.what);
        switch (msg.what) {
            case 4368: {
                try {
                    // If loading fails the UI runnable is never posted, so the list keeps its
                    // earlier contents.
                    if (!QZConfigProviderUtils.loadAllConfigs(QzoneWnsConfigEditerActivity.getConfigMap(activity))) {
                        QZLog.error("QzoneWnsConfigEditerActivity", "QZConfigProviderUtils.loadAllConfigs failed!!");
                        return;
                    }

                    // The looper need not be the main one, so the view update is posted with
                    // runOnUiThread.
                    activity.runOnUiThread(new QzoneWnsConfigEditerActivity$1$1(this));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            case 4369: {
                QzoneConfig.getInstance().clearConfigs();
                QzoneConfig.getInstance().loadAllConfigs();
                return;
            }
        }
    }
}
