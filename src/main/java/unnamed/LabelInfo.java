/*
 * Holds a label's title, subtitle, action text, icon URL and target together with the VideoManager
 * given at construction; only that VideoManager reference is final, and the strings stay public
 * and writable.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.proxy.VideoManager;

class LabelInfo {
    public String actionText;
    final VideoManager feedInfo;
    public String iconUrl;
    public String subtitle;
    public String target;
    public String title;

    public LabelInfo(VideoManager viewInfo, String title, String subtitle, String actionText, String iconUrl, String target) {
        this.feedInfo = viewInfo;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.iconUrl = iconUrl;
        this.target = target;
    }
}
