/*
 * Untyped holder for a session response; isValidSession accepts it only when the payload is a
 * JceStruct.
 */
package unnamed;

public class SessionResponseHolder {
    public Object payload;

    public SessionResponseHolder() {
    }
}
