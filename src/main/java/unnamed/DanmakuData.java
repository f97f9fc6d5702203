/*
 * Plain holder for one danmaku item: type, level and order as ints, plus the text and avatar image
 * URL as strings, each with a getter and setter and no validation.
 */
package unnamed;

/**
 * 弹幕数据
 */
public class DanmakuData {

    private int type;
    private int level;
    private int order;
    private String text;
    private String avatarImageUrl;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }


    @Override
    public String toString() {
        // Only text and avatar URL are printed; type, level and order are left out, so two items
        // that differ only in those print the same.
        return "DanmakuData{" +
                "text='" + text + '\'' +
                ", avatarImageUrl='" + avatarImageUrl + '\'' +
                '}';
    }
}
