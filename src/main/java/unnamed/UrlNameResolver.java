/*
 * Base for strategies that turn a network URL into a name: resolve filters the input and then
 * calls the subclass extractName. getDefaultResolver and getZipResolver each create one shared
 * subclass instance on first use, under a lock on the class, and then reuse it.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.URLUtil;

public abstract class UrlNameResolver  
{
    public UrlNameResolver()
    {
    }

    public abstract String extractName(String s);

    public static UrlNameResolver getDefaultResolver()
    {
        if(defaultResolver == null)
            synchronized(UrlNameResolver.class)
            {
                if(defaultResolver == null)
                    defaultResolver = new DefaultUrlNameResolver();
            }
        return defaultResolver;
    }

    public static UrlNameResolver getZipResolver()
    {
        if(zipResolver == null)
            synchronized(UrlNameResolver.class)
            {
                if(zipResolver == null)
                    zipResolver = new ZipUrlNameResolver();
            }
        return zipResolver;
    }

    // only network urls are resolved, anything else is returned unchanged
    public final String resolve(String url)
    {
        // URLUtil.isNetworkUrl accepts only http and https URLs, so subclasses reach extractName
        // through here only with those schemes.
        String name = url;
        if(!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url))
            name = extractName(url);
        return name;
    }

    static boolean startsWithIgnoreCase(String source, String Targetstr)
    {
        return source == Targetstr || source != null && Targetstr != null && source.regionMatches(true, 0, Targetstr, 0, Targetstr.length());
    }

    private static UrlNameResolver defaultResolver = null;
    private static UrlNameResolver cachedResolver = null;
    private static UrlNameResolver zipResolver = null;
    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";

}
