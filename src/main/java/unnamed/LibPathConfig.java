/*
 * Holds a library path and a URL; both getters return an empty string in place of a null or empty
 * field, so callers never receive null.
 */
package unnamed;

import android.text.TextUtils;

public class LibPathConfig {
    private String path;
    private String url;

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return TextUtils.isEmpty(this.path) ? "" : this.path;
    }

    public String getUrl() {
        return TextUtils.isEmpty(this.url) ? "" : this.url;
    }
}
