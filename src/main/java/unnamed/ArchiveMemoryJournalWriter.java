/*
 * Runnable that refreshes the guide's records and then writes the guide's journal data to its
 * journal file. It logs the value that writeJournalFile returns under the tag
 * "ArchiveMemorySettingGuide".
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.setting.ArchiveMemorySettingGuide;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class ArchiveMemoryJournalWriter implements Runnable {
    final ArchiveMemorySettingGuide guide;

    public ArchiveMemoryJournalWriter(ArchiveMemorySettingGuide archiveMemorySettingGuide) {
        this.guide = archiveMemorySettingGuide;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ArchiveMemorySettingGuide.updateRecords(this.guide);
        // updateRecords has already run, so getJournalData reads the refreshed records. The
        // write's result is only logged and changes nothing here.
        QZLog.i("ArchiveMemorySettingGuide", 2, "writeJournalFile:" + ArchiveMemorySettingGuide.writeJournalFile(this.guide, ArchiveMemorySettingGuide.getJournalData(this.guide)));
    }
}
