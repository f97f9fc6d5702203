/*
 * Plain session record: a key, a response holder whose payload AdMsfSessionManager checks for a
 * JceStruct, and an extra holder.
 */
package unnamed;

public class SessionEntry {
    public String key;
    public SessionResponseHolder response;
    public ExtraHolder extra;
}
