/*
 * Gathers the string keys used to look up configuration values. Each constant only names a key, so
 * changing a string here changes which stored setting is read, and no value or default is kept in
 * this class.
 */
package unnamed;

public final class ConfigKeys {
    public static final String cacheTimeKey     = "cacheTime";       // 缓存时间
    public static final String shuoshuoTextKey  = "textShuoshuo";    // 说说的文案
    public static final String photoTextKey     = "textPhoto";       // 相册的文案
    public static final String videoTextKey     = "textVideo";       // 视频的文案
    public static final String startTimeKey     = "startTime";       // 开始时间
    public static final String endTimeKey       = "endTime";         // 结束时间
    public static final String openBusinessKey  = "openBusiness";
    public static final String businessUrlKey   = "businessURL";
    public static final String imageUrlKey      = "imageUrl";        // 图片地址
    public static final String openPhotoCarouselKey  = "openPhotoCarousel"; // 相册轮播开关
}
