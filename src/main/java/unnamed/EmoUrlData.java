/*
 * Pair of a full image URL and its thumbnail URL, built from JSON, with the thumbnail preferred
 * for display. equals and hashCode compare both URLs, so two entries with the same URL but
 * different thumbnails are distinct.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import org.json.JSONObject;

public class EmoUrlData {
    public final String thumbUrl;
    public final String url;

    EmoUrlData(String url, String thumbUrl) {
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public static EmoUrlData fromJson(JSONObject jsonObject) {
        EmoUrlData data = null;
        if (jsonObject != null) {
            String url = jsonObject.optString("url");
            String thumbUrl = jsonObject.optString("thumbUrl");
            // At least one URL must be non-empty or null is returned. optString gives "" for a
            // missing key, so {"url":"a"} yields thumbUrl "" and a display URL of "a".
            if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(thumbUrl)) {
                data = new EmoUrlData(url, thumbUrl);
            }
        }
        return data;
    }

    /**
     * 优先显示缩略图
     */
    public String getDisplayUrl() {
        return TextUtils.isEmpty(thumbUrl) ? url : thumbUrl;
    }

    @Override
    public String toString() {
        return "EmoUrlData{" +
                "url='" + url + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmoUrlData urlData = (EmoUrlData) o;
        return ObjectsCompat.equals(url, urlData.url) &&
                ObjectsCompat.equals(thumbUrl, urlData.thumbUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return ObjectsCompat.hash(new Object[]{url, thumbUrl});
    }
}
