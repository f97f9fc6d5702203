// Stand-in for the host app (cooperation.qzone.remote.logic.RemoteHandleConst): an interface of the host the plug-in implements; the host calls none of its members here.
package cooperation.qzone.remote.logic;

public interface RemoteHandleConst {
}
