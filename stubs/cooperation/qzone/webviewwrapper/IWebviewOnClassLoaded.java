// Stand-in for the host app (cooperation.qzone.webviewwrapper.IWebviewOnClassLoaded): an interface of the host the plug-in implements; told when the web view classes are loaded.
package cooperation.qzone.webviewwrapper;

public interface IWebviewOnClassLoaded {

    void onLoadClassFinish();
}
