/*
 * Table schema that can also answer a four-string query with an Android Pair.
 */
package unnamed;

import android.util.Pair;

public interface DBPairTableSchema extends DBTableSchema {
    Pair queryPair(String paramString1, String paramString2, String paramString3, String paramString4);
}
