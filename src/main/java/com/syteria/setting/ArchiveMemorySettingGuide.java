package com.syteria.setting;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.widget.Singleton;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import mqq.app.MobileQQ;

import unnamed.ArchiveMemoryConfigLoader;
import unnamed.ArchiveMemoryGuideSingleton;
import unnamed.ArchiveMemoryJournalWriter;
import unnamed.LongComparator;

/**
 * The guide that points the user at the archive memory setting. Its limits come from the
 * "archiveMemory" config, loaded once off the main thread; when it was shown, and whether the
 * user closed it for good, is kept in a small journal file so it survives restarts.
 */
public class ArchiveMemorySettingGuide {
    private static final Singleton sSingleton = new ArchiveMemoryGuideSingleton();
    private static final String JOURNAL_FILE = "archive_memory_guide_journal";

    /** Released once the config values below are set. */
    public final CountDownLatch configLatch = new CountDownLatch(1);
    public long canArchiveInterval;
    private int operateTimes;
    private long coldTime;
    private long operateFrequency;
    /** When the guide was shown, oldest first. */
    private final ArrayList<Long> records = new ArrayList<Long>();
    /** The user chose to leave the guide for good. */
    private boolean closed;
    private long lastDismissTime;

    public ArchiveMemorySettingGuide(Void unused) {
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        post(new ArchiveMemoryConfigLoader(this));
    }

    public static ArchiveMemorySettingGuide getInstance() {
        return (ArchiveMemorySettingGuide) sSingleton.getInstance(null);
    }

    public static int setOperateTimes(ArchiveMemorySettingGuide guide, int value) {
        guide.operateTimes = value;
        return value;
    }

    public static long setColdTime(ArchiveMemorySettingGuide guide, long value) {
        guide.coldTime = value;
        return value;
    }

    public static long setOperateFrequency(ArchiveMemorySettingGuide guide, long value) {
        guide.operateFrequency = value;
        return value;
    }

    /**
     * Reads the journal once the config is known, so old records can be dropped by coldTime.
     */
    public static void onConfigLoaded(ArchiveMemorySettingGuide guide) {
        String data = null;
        File file = journalFile();
        if (file.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file));
                data = reader.readLine();
            } catch (IOException e) {
                data = null;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        synchronized (guide) {
            if (data != null) {
                // Layout written by getJournalData: closed;lastDismissTime;record,record,...
                String[] parts = data.split(";", -1);
                try {
                    guide.closed = "1".equals(parts[0]);
                    guide.lastDismissTime = parts.length > 1 ? Long.parseLong(parts[1]) : 0L;
                    if (parts.length > 2 && parts[2].length() > 0) {
                        for (String record : parts[2].split(",")) {
                            guide.records.add(Long.valueOf(record));
                        }
                    }
                } catch (NumberFormatException e) {
                    guide.records.clear();
                }
            }
            updateRecords(guide);
        }
    }

    /**
     * Sorts the records and drops those older than the cold time.
     */
    public static void updateRecords(ArchiveMemorySettingGuide guide) {
        synchronized (guide) {
            Collections.sort(guide.records, new LongComparator(guide));
            long oldest = System.currentTimeMillis() - guide.coldTime;
            while (!guide.records.isEmpty() && guide.records.get(0) < oldest) {
                guide.records.remove(0);
            }
        }
    }

    public static String getJournalData(ArchiveMemorySettingGuide guide) {
        synchronized (guide) {
            StringBuilder sb = new StringBuilder();
            sb.append(guide.closed ? "1" : "0").append(';').append(guide.lastDismissTime).append(';');
            for (int i = 0; i < guide.records.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(guide.records.get(i));
            }
            return sb.toString();
        }
    }

    public static boolean writeJournalFile(ArchiveMemorySettingGuide guide, String data) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(journalFile());
            writer.write(data);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /** The guide dialog was shown. */
    public void markShown() {
        synchronized (this) {
            this.records.add(System.currentTimeMillis());
        }
        post(new ArchiveMemoryJournalWriter(this));
    }

    /** The user left the guide for good. */
    public void cancelGuide() {
        synchronized (this) {
            this.closed = true;
        }
        post(new ArchiveMemoryJournalWriter(this));
    }

    /** The user put the guide away for now. */
    public void dismissGuide() {
        synchronized (this) {
            this.lastDismissTime = System.currentTimeMillis();
        }
        post(new ArchiveMemoryJournalWriter(this));
    }

    /** The dialog was cancelled without an answer; kept like a dismissal. */
    public void confirmGuide() {
        dismissGuide();
    }

    private static File journalFile() {
        return new File(BaseApplication.getContext().getFilesDir(), JOURNAL_FILE);
    }

    private static void post(Runnable runnable) {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getHandler().post(runnable);
    }
}
