/*
 * Orders photos by mDate, newest first; if either photo is null, the pair counts as equal.
 * Example: dates 10 and 20 compare as 1, placing 20 first.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoData;

import java.util.Comparator;

final class PhotoDateComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return this.compareByDate((LocalPhotoData) a, (LocalPhotoData) b);
    }

    public int compareByDate(LocalPhotoData a, LocalPhotoData b) {
        return b != null && a != null ? (b.mDate == a.mDate ? 0 : (b.mDate > a.mDate ? 1 : -1)) : 0;
    }
}
