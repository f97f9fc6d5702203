package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.util.LocalPhotoGuideManager;

import java.util.Comparator;

/**
 * Orders the guide's groups by when they were first saved, newest first. Null groups and equal
 * times compare as equal.
 */
public class EventGroupSaveTimeComparator implements Comparator {
    final LocalPhotoGuideManager manager;

    public EventGroupSaveTimeComparator(LocalPhotoGuideManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Object o1, Object o2) {
        LocalPhotoEventGroupCacheData first = (LocalPhotoEventGroupCacheData) o1;
        LocalPhotoEventGroupCacheData second = (LocalPhotoEventGroupCacheData) o2;
        if (first == null || second == null || first.mCacheFirstSaveTime == second.mCacheFirstSaveTime) {
            return 0;
        }
        return second.mCacheFirstSaveTime > first.mCacheFirstSaveTime ? 1 : -1;
    }
}
