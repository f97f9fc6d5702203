// Stand-in for the host app (cooperation.qzone.networkedmodule.ModuleDownloadListener): told how a module download goes.
package cooperation.qzone.networkedmodule;

public interface ModuleDownloadListener {

    void onDownloadSucceed(String moduleId);

    void onDownloadFailed(String moduleId);

    void onDownloadCanceled(String moduleId);

    void onDownloadProgress(String moduleId, float progress);
}
