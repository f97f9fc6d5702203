/*
 * Null-tolerant collection helpers: read-only views that turn null into an empty collection, and a
 * comma-joined string for logging.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class CollectionUtils {

    public static <T> List<T> unmodifiableListOrEmpty(List<T> lst2) {
        return lst2 == null ? Collections.<T>emptyList() : Collections.unmodifiableList(lst2);
    }

    public static <T> Set<T> unmodifiableSetOrEmpty(Set<T> set2) {
        return set2 == null ? Collections.<T>emptySet() : Collections.unmodifiableSet(set2);
    }

    @SuppressWarnings("rawtypes")
    public static String joinToString(Iterable lst) {
        String result;
        if (lst == null) return "null";
        StringBuilder buf = new StringBuilder();
        for (Object o : lst) {
            buf.append(",").append(o.toString());
        }
        if (buf.length() == 0) {
            result = "empty";
        } else {
            result = buf.substring(1);
        }
        return result;
    }
}
