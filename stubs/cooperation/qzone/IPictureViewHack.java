// Stand-in for the host app (cooperation.qzone.IPictureViewHack): an interface of the host the plug-in implements; the host calls none of its members here.
package cooperation.qzone;

public interface IPictureViewHack {
}
