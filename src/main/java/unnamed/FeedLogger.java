/*
 * Callback interface passed to FeedGlobalEnv.registerLogger together with a FeedQuery.
 * Implementers supply four methods that share one signature.
 */
package unnamed;

public interface FeedLogger {
    public void d(int i, String str, Object obj);
    public void e(int i, String str, Object obj);
    public void i(int i, String str, Object obj);
    public void v(int i, String str, Object obj);
}
