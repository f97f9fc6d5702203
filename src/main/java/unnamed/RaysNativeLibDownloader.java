/*
 * Fetches the "lib_heroplayer.jar" module through the Qzone module manager, with results reported
 * through RaysNativeLibDownloadListener. Before any download starts, the constructor registers a
 * module record for that id pointing at the inherited url field. This gives the module manager the
 * source for downloadLibrary.
 */
package unnamed;

import android.text.TextUtils;

import cooperation.qzone.networkedmodule.QzoneModuleConfigManager;
import cooperation.qzone.networkedmodule.QzoneModuleManager;

public class RaysNativeLibDownloader extends NativeLibDownloader {
    public static final String TAG = "RaysNativeLibDownloader";
    private String extraUrl;

    public RaysNativeLibDownloader(String requestUrl, String extraUrl) {
        super(requestUrl);
        this.extraUrl = null;
        this.extraUrl = extraUrl;
        // The record is built after super(requestUrl), so it reads whatever url the superclass
        // holds.
        QzoneModuleConfigManager.QzoneModuleRecord record = buildModuleRecord();
        if (record != null) {
            QzoneModuleConfigManager.getInstance().putModuleRecord(record);
        }
    }

    @Override
    void downloadLibrary() {
        QzoneModuleManager.getInstance().downloadModule("lib_heroplayer.jar", new RaysNativeLibDownloadListener(this));
    }

    private QzoneModuleConfigManager.QzoneModuleRecord buildModuleRecord() {
        QzoneModuleConfigManager.QzoneModuleRecord qzoneModuleRecord = null;
        // When the url is empty, no record is built and nothing is registered.
        if (!TextUtils.isEmpty(this.url)) {
            QzoneModuleConfigManager.QzoneModuleRecordBuilder builder = new QzoneModuleConfigManager.QzoneModuleRecordBuilder();
            builder.setModuleId("lib_heroplayer.jar").setUrl(this.url);
            qzoneModuleRecord = builder.build();
        }
        return qzoneModuleRecord;
    }
}
