/*
 * Contract for a record store with an explicit open and close lifecycle. It covers adding and
 * removing objects singly or by collection, counting, deleting and updating, single and list
 * queries that take string and string-array parameters, raw execute calls, table dropping and a
 * close listener. It holds no code, so each implementation decides what the string parameters and
 * returned counts mean.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface RecordStore {
    void add(Object obj);

    void addAll(Collection collection);

    void clear();

    void close();

    int count();

    int delete(String str);

    int delete(String str, String[] strArr);

    int delete(Collection collection);

    void dropTable(String str);

    void execute(String str);

    void execute(String[] strArr);

    boolean isOpen();

    void open();

    Object queryFirst(String str);

    Object queryFirst(String str, String str2, String[] strArr, String str3);

    Object queryFirst(String str, String[] strArr);

    List queryList(String str, String str2);

    List queryList(String str, String str2, int i, int i2);

    List queryList(String str, String[] strArr, String str2, int i, int i2);

    void remove(Object obj);

    void removeAll(Collection collection);

    void setCloseListener(OnDBClosedListener listener);

    void setValue(int i, String str);

    int update(Object obj, String str);

    int update(Object obj, String str, String[] strArr);
}
