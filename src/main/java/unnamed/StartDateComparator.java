/*
 * Orders event-group records by start date, newest first; a null on either side compares as equal.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import java.util.Comparator;

class StartDateComparator implements Comparator {
    final LocalPhotoGuideManager owner;

    StartDateComparator(LocalPhotoGuideManager owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareStartDate((LocalPhotoEventGroupCacheData) o1,
                (LocalPhotoEventGroupCacheData) o2);
    }

    public int compareStartDate(LocalPhotoEventGroupCacheData first, LocalPhotoEventGroupCacheData second) {
        // For example, first 100 and second 200 gives 1, which puts first after second; equal
        // dates give 0.
        return second != null && first != null && second.mStartDate != first.mStartDate
                ? (second.mStartDate > first.mStartDate ? 1 : -1)
                : 0;
    }
}
