package unnamed;

import java.util.ArrayList;

/**
 * The local photo event groups found by a photo check, shown as one bubble.
 */
public class LocalPhotoStruct {
    /**
     * The LocalPhotoEventGroupCacheData groups.
     */
    public ArrayList eventList;
}
