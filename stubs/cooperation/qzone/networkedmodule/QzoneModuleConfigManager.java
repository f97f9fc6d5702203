// Stand-in for the host app (cooperation.qzone.networkedmodule.QzoneModuleConfigManager): the records of downloadable modules (id, address, checksum, version), kept in memory.
package cooperation.qzone.networkedmodule;

import java.util.concurrent.ConcurrentHashMap;

public class QzoneModuleConfigManager {

    public static class QzoneModuleRecord {
        public String moduleId;
        public String url;
        public String md5;
        public String version;
        public String qua;
    }

    public static class QzoneModuleRecordBuilder {

        private final QzoneModuleRecord record = new QzoneModuleRecord();

        public QzoneModuleRecordBuilder setModuleId(String moduleId) {
            record.moduleId = moduleId;
            return this;
        }

        public QzoneModuleRecordBuilder setUrl(String url) {
            record.url = url;
            return this;
        }

        public QzoneModuleRecordBuilder setMd5(String md5) {
            record.md5 = md5;
            return this;
        }

        public QzoneModuleRecordBuilder setVersion(String version) {
            record.version = version;
            return this;
        }

        public QzoneModuleRecordBuilder setQua(String qua) {
            record.qua = qua;
            return this;
        }

        public QzoneModuleRecord build() {
            QzoneModuleRecord r = new QzoneModuleRecord();
            r.moduleId = record.moduleId;
            r.url = record.url;
            r.md5 = record.md5;
            r.version = record.version;
            r.qua = record.qua;
            return r;
        }
    }

    private static final QzoneModuleConfigManager INSTANCE = new QzoneModuleConfigManager();

    private final ConcurrentHashMap<String, QzoneModuleRecord> records = new ConcurrentHashMap<String, QzoneModuleRecord>();

    public static QzoneModuleConfigManager getInstance() {
        return INSTANCE;
    }

    public void addRecord(QzoneModuleRecord record) {
        if (record != null && record.moduleId != null) {
            records.putIfAbsent(record.moduleId, record);
        }
    }

    public void updateRecord(QzoneModuleRecord record) {
        putModuleRecord(record);
    }

    public void putModuleRecord(QzoneModuleRecord record) {
        if (record != null && record.moduleId != null) {
            records.put(record.moduleId, record);
        }
    }

}
