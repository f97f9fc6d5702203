/*
 * Holds one static helper, urlToHost, that trims a URL with three successive indexOf cuts.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.component.network.utils.NetworkUtils;

public class UrlHostExtractor extends Object {

    public UrlHostExtractor() {
        super();
    }

    /**
     * <p>
     * 根据传入的URL地址，截取host之后的部分（若URL含"&"则截到第一个"&"之前），如URL地址为"http://www.example.com/user"，则返回值为"user"。
     * 非网络URL原样返回。
     * </p>
     * 
     * @param url
     *            需要处理的URL
     * @return 相应URL中host之后的部分；url为空时返回""
     */
    public static String urlToHost(String url) {
    	if (TextUtils.isEmpty(url)) {
    		return "";
    	} else if (!NetworkUtils.isNetworkUrl(url)) {
    		return url;
    	}

        String result = "";
        int nFind = url.indexOf("//");
        if (nFind != -1) {
            result = url.substring(nFind + 2);
        }
        nFind = result.indexOf("/");
        if (nFind != -1) {
            result = result.substring(nFind + 1);
        }
        nFind = result.indexOf("&");
        if (nFind != -1) {
            result = result.substring(0, nFind);
        }
        return result;
    }
}
