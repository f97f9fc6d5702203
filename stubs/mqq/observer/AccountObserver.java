// Stand-in for the host app (mqq.observer.AccountObserver): told of account events; the host's login is not here, so none arrive.
package mqq.observer;

public class AccountObserver {

    public void onUpdateSKey(String skey, String uin) {
    }
}
