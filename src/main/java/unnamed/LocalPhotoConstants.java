package unnamed;

import common.config.service.QzoneConfig;

/**
 * Limits and hours the local photo recommendation shares. The hours are the hour of day at which
 * a photo day starts (times before it belong to the day before), read from the same config as
 * the photo guide's event start hour.
 */
public class LocalPhotoConstants {
    public static final int DAY_BOUNDARY_HOUR = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventStartHour", 4);
    public static final int DAY_START_HOUR = DAY_BOUNDARY_HOUR;
    public static final int WINDOW_TYPE = DAY_BOUNDARY_HOUR;
    public static final int H = DAY_BOUNDARY_HOUR;
    // Most photos the marker tags in one pass; longer lists are not tagged.
    public static final int MAX_PHOTO_COUNT = 50;
    // Most photos one scan shows in the recommended groups.
    public static final int MAX_DISPLAY_PHOTO_COUNT = 50;
    // Fewest non-video photos a group needs to be turned into a video.
    public static final int MIN_PHOTO_COUNT = 3;
    public static final int HIGH_DEVICE_GROUP_PHOTO_COUNT = 50;
    public static final int MIDDLE_DEVICE_GROUP_PHOTO_COUNT = 40;
    public static final int LOW_DEVICE_GROUP_PHOTO_COUNT = 30;
    // The page that uploads the photos put in SelectedPhotoStore.
    public static final String UPLOAD_TARGET = "mqzone://arouse/uploadphoto";
}
