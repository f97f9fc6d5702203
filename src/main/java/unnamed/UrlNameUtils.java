package unnamed;

/**
 * Names for files downloaded from a url.
 */
public class UrlNameUtils {

    /**
     * The url's path after the host (after the first "/" when there is no scheme), or null when
     * there is none; with dropQuery the part from "?" on is cut off.
     */
    public static String extractName(String url, boolean dropQuery) {
        if (url == null) {
            return null;
        }
        int begin;
        if (UrlNameResolver.startsWithIgnoreCase(url, "http://")) {
            begin = url.indexOf("/", "http://".length());
        } else if (UrlNameResolver.startsWithIgnoreCase(url, "https://")) {
            begin = url.indexOf("/", "https://".length());
        } else {
            begin = url.indexOf("/");
        }
        if (begin == -1) {
            return null;
        }
        String name = url.substring(begin + 1);
        if (dropQuery) {
            int query = name.indexOf('?');
            if (query != -1) {
                name = name.substring(0, query);
            }
        }
        return name;
    }
}
