// Stand-in for the host app (cooperation.qzone.webviewwrapper.IWebviewListener): told when the wrapped web view finished a page.
package cooperation.qzone.webviewwrapper;

public interface IWebviewListener {

    void onPageFinished();
}
