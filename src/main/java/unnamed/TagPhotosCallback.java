package unnamed;

/**
 * Told when LocalPhotoRecommendUtil.tagPhotosIfEnabled is done with a list of photos, whether
 * they were tagged or the tagging was skipped.
 */
public interface TagPhotosCallback {
    void onTagFinished();
}
