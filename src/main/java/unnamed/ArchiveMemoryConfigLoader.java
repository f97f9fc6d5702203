/*
 * Loads four archive-memory settings from the "archiveMemory" config section into the guide that
 * was passed in, then signals that loading is done. Each read gives a fallback number as its last
 * argument. Three values go through static setters on ArchiveMemorySettingGuide, and
 * canArchiveInterval is written straight to the field. onConfigLoaded runs before the latch is
 * released.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.setting.ArchiveMemorySettingGuide;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class ArchiveMemoryConfigLoader implements Runnable {
    final ArchiveMemorySettingGuide guide;

    public ArchiveMemoryConfigLoader(ArchiveMemorySettingGuide archiveMemorySettingGuide) {
        this.guide = archiveMemorySettingGuide;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ArchiveMemorySettingGuide.setOperateTimes(this.guide, QzoneConfig.getInstance().getConfig("archiveMemory", "memory_operate_times", 5));
        ArchiveMemorySettingGuide.setColdTime(this.guide, QzoneConfig.getInstance().getConfig("archiveMemory", "memory_cold_time", 7776000000L));
        ArchiveMemorySettingGuide.setOperateFrequency(this.guide, QzoneConfig.getInstance().getConfig("archiveMemory", "memory_operate_frequency", 3600000L));
        this.guide.canArchiveInterval = QzoneConfig.getInstance().getConfig("archiveMemory", "memory_can_archive_interval", 2592000000L);
        ArchiveMemorySettingGuide.onConfigLoaded(this.guide);
        // Counting down last means a thread waiting on configLatch resumes only after all four
        // values are stored and onConfigLoaded has returned.
        this.guide.configLatch.countDown();
    }
}
