// Stand-in for the host app (cooperation.qzone.remote.Callback): the answer of a remote call.
package cooperation.qzone.remote;

public interface Callback {

    void onResult(Object result);
}
