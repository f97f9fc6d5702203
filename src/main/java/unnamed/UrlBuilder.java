/*
 * Collects query parameters in a map and adds them to a base URL when the URL is built.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * URL构建器
 * 用于构建带参数的URL字符串
 */
public class UrlBuilder {
    private String baseUrl;
    /**
     * Adding a key a second time overwrites its value. The parameters are appended in HashMap
     * iteration order, not in the order they were added.
     */
    private Map params = new HashMap();

    public UrlBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * 添加URL参数
     * @param key 参数名
     * @param value 参数值
     */
    public void addParam(String key, String value) {
        this.params.put(key, value);
    }

    /**
     * 构建最终的URL字符串
     * @return 构建好的URL
     */
    public String build() {
        // With no parameters the base URL comes back unchanged, without being parsed.
        if (this.params.isEmpty()) {
            return this.baseUrl;
        }

        Uri.Builder builder = Uri.parse(this.baseUrl).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
            // appendQueryParameter encodes both the key and the value.
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }
}
