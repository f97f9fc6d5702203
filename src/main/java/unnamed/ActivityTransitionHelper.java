package unnamed;

import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

/**
 * Media kind of a picked file from its MIME type.
 */
public class ActivityTransitionHelper {

    /**
     * 0 for an image, 1 for a video, -1 for anything else or no MIME type.
     */
    public static int getMediaType(LocalMediaInfo info) {
        if (info == null || info.mMimeType == null) {
            return -1;
        }
        if (info.mMimeType.startsWith("image")) {
            return 0;
        }
        if (info.mMimeType.startsWith("video")) {
            return 1;
        }
        return -1;
    }

    /**
     * Where a tall cover is cropped: the share of its hidden height above the shown part. The
     * code names no setting for it, so the crop keeps the middle.
     */
    public static float getVerticalFocusRatio() {
        return 0.5F;
    }
}
