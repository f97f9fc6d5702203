/*
 * Receives the result of a super-resolution model module download. Cancel and failure are only
 * logged, and progress is ignored. On success the module file is unzipped into
 * superresolution/<moduleId> under ImageEnvImpl.getLibDir() and the ImageEnvImpl is told of the
 * new model. The default model may then be preloaded.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import cooperation.qzone.util.FileUtils;

import java.io.File;

import mqq.app.MobileQQ;

public class SuperResolutionModelDownloadListener implements ModuleDownloadListener
{
    final ImageEnvImpl imageEnv;
    /**
     * The model id this listener was created for; on success it is compared with the configured
     * default, separate from the moduleId string the callbacks receive.
     */
    final int modelId;

    public SuperResolutionModelDownloadListener(ImageEnvImpl paramImageEnvImpl,int modelId )
    {
        this.imageEnv =paramImageEnvImpl;
        this.modelId = modelId;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
    public void onDownloadCanceled(String paramString)
    {
        QZLog.log("superresolution", 1, "startSuperResolutionModelDownload onDownloadCanceled. moduleId=" + paramString);
    }

    public void onDownloadFailed(String paramString)
    {
        QZLog.log("superresolution", 1, "startSuperResolutionModelDownload onDownloadFailed. moduleId=" + paramString);
    }

    public void onDownloadProgress(String paramString, float paramFloat)
    {
    }

    public void onDownloadSucceed(String moduleId)
    {
        QZLog.log("superresolution", 1, "startSuperResolutionModelDownload onDownloadSucceed. moduleId=" + moduleId);
        String downloadedFilePath = QzoneModuleManager.getInstance().getModuleFilePath(moduleId);

        File libDir = new File(ImageEnvImpl.getLibDir().getAbsolutePath() + "/superresolution/" + moduleId);
        // The existing directory is deleted first so files from an earlier copy of the module do
        // not remain beside the new ones.
        if (libDir.exists()) {
            FileUtils.delete(libDir);
        }
        libDir.mkdirs();
        FileUtils.unzip(new File(downloadedFilePath), libDir);
        ImageEnvImpl.runUpdateDownloadedModel(imageEnv);

        // The default comes from config and is 6 when unset. For example, modelId 6 with
        // readBenchmarkScore() returning -1 triggers runPreloadModel, while a score of 0 or more
        // skips it.
        int defaultModelId = QzoneConfig.getInstance().getConfig("QZoneSetting", "superResolutionDefaultModelId", 6);

        // 如果下载的模型是默认要用的模型，且当前未加载模型， 则尝试加载默认模型。
        if(modelId==defaultModelId && imageEnv.readBenchmarkScore() < 0)
        {
            ImageEnvImpl.runPreloadModel(imageEnv);
        }
    }
}
