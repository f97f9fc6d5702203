package unnamed;

import com.facebook.react.bridge.Callback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactBaseModule;
import com.syteria.react.module.QzoneReactDataModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import mqq.app.MobileQQ;

/**
 * Reads the value stored for a key of the current account and hands it to the JS callback.
 */
public class GetDataTask implements Runnable {
    final QzoneReactDataModule module;
    final String key;
    final Callback callback;

    public GetDataTask(QzoneReactDataModule module, String key, Callback callback) {
        this.module = module;
        this.key = key;
        this.callback = callback;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        File file = SetDataTask.getDataFile(this.key);
        if (!file.exists()) {
            this.callback.invoke(this.module.getResult(QzoneReactBaseModule.RET_CODE_ERR, QzoneReactBaseModule.RET_MSG_ERR, ""));
            return;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            StringBuilder value = new StringBuilder();
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                value.append(buffer, 0, count);
            }
            this.callback.invoke(this.module.getResult(QzoneReactBaseModule.RET_CODE_SUC, QzoneReactBaseModule.RET_MSG_SUC, value.toString()));
        } catch (IOException e) {
            this.callback.invoke(this.module.getResult(QzoneReactBaseModule.RET_CODE_ERR, QzoneReactBaseModule.RET_MSG_ERR, ""));
        } finally {
            QzoneReactDataModule.safeClose(reader);
        }
    }
}
