/*
 * Downloads one plugin package described by a parcelable info in the fragment arguments, showing
 * its details and live progress. onCreate reads the URL, revision and locale. For a network URL,
 * onActivityCreated then starts the common downloader into the app's external Downloads directory,
 * records the URL-to-path mapping that later callbacks use to report the file, and binds the
 * detail views. Progress and success post their view updates to the UI thread, and onDestroy
 * cancels the transfer. A non-network URL is reported as an immediate success without any
 * download.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.common.activities.base.BaseFragment;
import com.syteria.debug.DownLoadQzonePluginFragment$1;
import com.syteria.debug.DownLoadQzonePluginFragment$2;
import com.syteria.debug.QzoneReplacePluginService$Arrange;
import com.syteria.debug.QzoneReplacePluginService$QZonePluginInfo;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.DownloaderFactory;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class PluginDownloadFragment extends BaseFragment implements Downloader.DownloadListener {
    /**
     * 1024-based byte units, matching the thresholds hard-coded in formatSize.
     */
    public static final int GIGABYTE = 1073741824;
    public static final int KILOBYTE = 1024;
    public static final int MEGABYTE = 1048576;
    /**
     * Filled with the downloaded size and the total size, both formatted by formatSize.
     */
    public static final String PROGRESS_FORMAT = "正在下载（%s/%s）";
    private ProgressBar progressBar;
    PluginDownloadCallback callback;
    /**
     * Maps a download URL to its destination file. It is written once in onActivityCreated, and
     * the result callbacks, which receive only the URL, read the path back from it.
     */
    ConcurrentHashMap downloadPaths = new ConcurrentHashMap();
    public TextView progressText = null;
    Downloader downloader = null;
    QzoneReplacePluginService$QZonePluginInfo pluginInfo;
    String pluginId;
    String pluginName;
    String downloadUrl;

    public static ProgressBar getProgressBar(PluginDownloadFragment pdf) {
        return pdf.progressBar;
    }

    public static void updateProgress(PluginDownloadFragment fragment, String id, long totalSize, float percent) {
        fragment.updateProgressText(id, totalSize, percent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry the info under "qZonePluginInfo"; without it, the next line
        // fails on a null reference.
        this.pluginInfo = (QzoneReplacePluginService$QZonePluginInfo) getArguments().getParcelable("qZonePluginInfo");
        QzoneReplacePluginService$QZonePluginInfo qZonePluginInfo = this.pluginInfo;
        this.downloadUrl = qZonePluginInfo.url;
        // pluginId is the revision as text, and pluginName is the locale, which also names the
        // download file.
        this.pluginId = String.valueOf(qZonePluginInfo.reversion);
        this.pluginName = this.pluginInfo.locale;
    }

    public void setCallback(PluginDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        String desPath;
        super.onActivityCreated(savedInstanceState);
        // Only http and https URLs start a download; anything else goes straight to the success
        // path with no recorded destination.
        if (URLUtil.isNetworkUrl(this.downloadUrl)) {
            DownloaderFactory downloaderFactory2 = DownloaderFactory.getInstance(BaseApplicationImpl.getContext());
            this.downloader = downloaderFactory2.getCommonDownloader();
            // The file name is qzone_plugin_<locale>_reversion, with no revision number in it, so
            // every revision for one locale goes to the same path.
            StringBuilder key = new StringBuilder();
            key.append("qzone_plugin_");
            key.append(this.pluginName);
            key.append("_reversion");
            String value = key.toString();
            Context context = BaseApplicationImpl.getApplication();
            String dirType2 = Environment.DIRECTORY_DOWNLOADS;
            // For example, locale "en" gives <app external
            // files>/Download/qzone_plugin_en_reversion.
            desPath = new File(context.getExternalFilesDir(dirType2), value).getAbsolutePath();
            // The mapping is stored before the download starts, so any callback can find the path.
            this.downloadPaths.put(this.downloadUrl, desPath);
            this.downloader.download(this.downloadUrl, desPath, this);
            this.progressBar = (ProgressBar) getView().findViewById(2131428218);
            this.progressText = (TextView) getView().findViewById(2131432891);
            // The destination path becomes the status text, which also makes the status container
            // visible.
            bindPluginInfo(createViewHolder(getView()), this.pluginInfo, desPath);
        } else {
            onDownloadSucceed(this.downloadUrl, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The downloader is set only when a network download was started, so it is the only case
        // with something to cancel.
        if (this.downloader != null) {
            this.downloader.cancel(this.downloadUrl, this);
        }
    }

    private void bindPluginInfo(PluginViewHolder holder, QzoneReplacePluginService$QZonePluginInfo pluginInfo, String downloadResult) {
        holder.nameView.setText(pluginInfo.owner);
        holder.idView.setText(String.valueOf(pluginInfo.reversion));
        holder.titleView.setText(pluginInfo.featureName);
        StringBuilder description = new StringBuilder();
        Iterator it = pluginInfo.arranges.iterator();
        while (it.hasNext()) {
            QzoneReplacePluginService$Arrange arange = (QzoneReplacePluginService$Arrange) it.next();
            // Each arrange adds one <ul> line; slot is printed under the label minVersion and
            // order under maxVersion.
            String format = String.format("<ul>LC:%s,minVersion:%d,maxVersion:%d</ul>", arange.name, Integer.valueOf(arange.slot), Integer.valueOf(arange.order));
            description.append(format);
        }
        // With an empty status, the container keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(downloadResult)) {
            holder.container.setVisibility(View.VISIBLE);
            holder.statusView.setText(downloadResult);
        }
        // The two-argument Html.fromHtml exists from API 24; flag 0 is legacy mode, and older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Spanned spanDescription = Html.fromHtml(description.toString(), 0);
            holder.descView.setText(spanDescription);
            return;
        }
        Spanned spanDescription2 = Html.fromHtml(description.toString());
        holder.descView.setText(spanDescription2);
    }

    private PluginViewHolder createViewHolder(View view) {
        PluginViewHolder holder = new PluginViewHolder(this);
        holder.titleView = (TextView) view.findViewById(2131433249);
        holder.nameView = (TextView) view.findViewById(2131433250);
        holder.idView = (TextView) view.findViewById(2131433251);
        holder.descView = (TextView) view.findViewById(2131433254);
        holder.container = (ViewGroup) view.findViewById(2131433252);
        holder.statusView = (TextView) view.findViewById(2131433253);
        return holder;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not applied.
        return inflater.inflate(2130904259, (ViewGroup) null);
    }

    @Override // com.tencent.component.network.downloader.Downloader.DownloadListener
    public void onDownloadCanceled(String url) {
    }

    @Override // com.tencent.component.network.downloader.Downloader.DownloadListener
    public void onDownloadFailed(String url, DownloadResult result) {
        PluginDownloadCallback pluginDownloadCallback = this.callback;
        if (pluginDownloadCallback != null) {
            pluginDownloadCallback.onDownloadResult(false, (String) this.downloadPaths.get(url));
        }
    }

    @Override // com.tencent.component.network.downloader.Downloader.DownloadListener
    public void onDownloadSucceed(String url, DownloadResult result) {
        // For a non-network URL, no path was recorded, so the lookup returns null, and both the
        // toast and the callback get that value.
        ToastManager util = ToastManager.getInstance();
        String msg = "插件已保存：" + ((String) this.downloadPaths.get(url));
        util.showToast(msg, 3);
        if (this.callback != null) {
            this.callback.onDownloadResult(true, (String) this.downloadPaths.get(url));
        }
        runOnUiThread(new DownLoadQzonePluginFragment$1(this));
    }

    @Override // com.tencent.component.network.downloader.Downloader.DownloadListener
    public void onDownloadProgress(String url, long totalSize, float percent) {
        runOnUiThread(new DownLoadQzonePluginFragment$2(this, url, totalSize, percent));
    }

    /**
     * The bar uses a 0 to 1000 scale with percent as a 0 to 1 fraction: 0.25 on a 4096-byte file
     * gives progress 250 and the text "1KB/4KB".
     */
    private void updateProgressText(String uRL, long totalSize, float percent) {
        this.progressBar.setMax(1000);
        this.progressBar.setProgress((int) (1000.0f * percent));
        this.progressText.setText(String.format(PROGRESS_FORMAT, formatSize(((float) totalSize) * percent), formatSize((float) totalSize)));
    }

    /**
     * Picks the unit by threshold. Under 1024 the raw float is shown, so 512 gives "512.0B". KB is
     * truncated to a whole number, so 1536 gives "1KB". MB and GB get two decimals, so 1572864
     * gives "1.50MB".
     */
    String formatSize(float size) {
        if (size < 1024.0f) {
            return size + "B";
        }
        if (size < 1048576.0f) {
            return String.format("%dKB", Integer.valueOf((int) (size / 1024.0f)));
        } else if (size < 1.07374182E9f) {
            return String.format("%.2fMB", Float.valueOf(size / 1048576.0f));
        } else {
            return String.format("%.2fGB", Float.valueOf(size / 1.07374182E9f));
        }
    }
}
