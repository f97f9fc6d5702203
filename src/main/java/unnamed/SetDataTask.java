package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactDataModule;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import mqq.app.MobileQQ;

/**
 * Stores a value for a key of the current account in the React data folder.
 */
public class SetDataTask implements Runnable {
    final QzoneReactDataModule module;
    final String key;
    final String value;

    public SetDataTask(QzoneReactDataModule module, String key, String value) {
        this.module = module;
        this.key = key;
        this.value = value;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * One file a key, under a folder of the account's uin.
     */
    static File getDataFile(String key) {
        return new File(new File(QzoneReactDataModule.REACT_CACHE_DATA_DIR_RELEASE, QzoneReactDataModule.UIN), key);
    }

    @Override
    public void run() {
        File file = getDataFile(this.key);
        file.getParentFile().mkdirs();
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(this.value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            QzoneReactDataModule.safeClose(writer);
        }
    }
}
