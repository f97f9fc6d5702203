/*
 * Comparator for boxed Long values in ascending natural order, built with a guide reference that
 * compare does not read.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.setting.ArchiveMemorySettingGuide;

import java.util.Comparator;

import mqq.app.MobileQQ;

public class LongComparator implements Comparator {
    final ArchiveMemorySettingGuide guide;

    public LongComparator(ArchiveMemorySettingGuide archiveMemorySettingGuide) {
        this.guide = archiveMemorySettingGuide;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public int compare(Object first, Object second) {
        // A non-Long argument throws ClassCastException and a null one throws
        // NullPointerException. For example, compare(3L, 7L) is negative and compare(7L, 7L) is
        // zero.
        return compareValues((Long) first, (Long) second);
    }

    public int compareValues(Long first, Long second) {
        return first.compareTo(second);
    }
}
