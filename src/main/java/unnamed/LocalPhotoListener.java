package unnamed;

import java.util.ArrayList;

/**
 * Takes the photo groups of the friend feed page's local photo check and shows them as a bubble
 * when there are any.
 */
class LocalPhotoListener implements GuideListCallback {
    final FriendFeedFragment fragment;

    LocalPhotoListener(FriendFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGuideListLoaded(ArrayList list) {
        if (list != null && !list.isEmpty()) {
            LocalPhotoStruct localPhotoStruct = new LocalPhotoStruct();
            localPhotoStruct.eventList = list;
            fragment.reportLocalPhotoEvents(localPhotoStruct);
        }
    }
}
