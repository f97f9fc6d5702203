package unnamed;

public class BottomBarItem {
    // Logical type constants for different item categories
    public static final int TYPE_1 = 1;  // 照片/视频
    public static final int TYPE_2 = 2;  // 标签
    public static final int TYPE_3 = 3;  // 地点
    public static final int TYPE_4 = 4;  // 制作照片小视频
    public static final int TYPE_5 = 5;  // 趣味配图
    public static final int TYPE_6 = 6;  // 录声音
    public static final int TYPE_7 = 7;  // 照片生成GIF
    /**
     * No default item uses TYPE_8; LayoutPanelClickListener reports this id for its clicks.
     */
    public static final int TYPE_8 = 8;

    // Item ID
    public final int itemId;

    // Display title
    public final String title;

    // Icon URL
    public final String iconUrl;

    // MD5 of the icon picture
    public final String jumpUrl;

    // Default icon resource id
    public final int defaultIconRes;

    /**
     * Default items use the TYPE_ constants as itemId; items parsed from config use jump_id
     * instead.
     */
    public BottomBarItem(int itemId, String title, String iconUrl, String jumpUrl, int defaultIconRes) {
        this.itemId = itemId;
        this.title = title;
        this.iconUrl = iconUrl;
        this.jumpUrl = jumpUrl;
        this.defaultIconRes = defaultIconRes;
    }

    @Override
    public String toString() {
        // Leaves out jumpUrl and defaultIconRes; used in log output.
        StringBuilder sb = new StringBuilder();
        sb.append("mId=").append(itemId).append(",");
        sb.append("mTitle=").append(title).append(",");
        sb.append("mIconUrl=").append(iconUrl);
        return sb.toString();
    }
}
