package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.syteria.app.ImageEnvImpl;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.ToastUtil;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.mobileqq.utils.DeviceInfoUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.QUA;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.NetworkState;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * The plug-in's side of the video views (FeedVideoEnv.ExternalFunc): config, click and lp
 * reports, toasts, and the floating video window that a tapped feed video closes.
 */
public class FeedVideoEnvAdapter implements FeedVideoEnv.ExternalFunc {

    public FeedVideoEnvAdapter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getWnsConfig(String mainKey, String secondKey, String defaultValue) {
        return QzoneConfig.getInstance().getConfig(mainKey, secondKey, defaultValue);
    }

    @Override
    public void reportClick(String actionType, String subActionType, String reserves) {
        ClickReport.reportWithFields(actionType, subActionType, reserves, null, false);
    }

    @Override
    public void reportToLp00064(int actionType, int subActionType, int reserves) {
        LpReportInfo_pf00064.report(actionType, subActionType, reserves);
    }

    /**
     * MTA, the analytics SDK, is not part of the plug-in (QzoneVerticalVideoInterface's MTA
     * reports are empty too): nothing is sent.
     */
    @Override
    public void reportMTA(String eventKey, Map<String, String> params) {
    }

    /**
     * The carrier's free-traffic (king card) state comes from the host, which gives none here.
     */
    @Override
    public boolean isFreeTraffic() {
        return false;
    }

    /**
     * A release build, as QzoneVerticalVideoInterface.isDebugVersion answers the video layer.
     */
    @Override
    public boolean isDebugVersion() {
        return false;
    }

    @Override
    public void showDebugDialog(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).show();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void hideWindowPlay() {
        QzoneVideoWindowPlayManager.hideWindow();
    }

    /**
     * The plug-in shows no play tips outside the video views, so there is nothing to hide.
     */
    @Override
    public void hidePlayTips() {
    }

    @Override
    public boolean getCurrentLoadingImgStatus() {
        return ImageEnvImpl.getCurrentLoadingImgStatus();
    }

    /**
     * A feed video that starts from a tap closes the floating video window, as FeedVideoClickHandler
     * does through hideWindowPlay.
     */
    @Override
    public void onVideoClick() {
        hideWindowPlay();
    }

    @Override
    public void onAutoPlayClick() {
        hideWindowPlay();
    }

    @Override
    public Map<String, String> getEnvParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("qua", QUA.getQUA3());
        params.put("model", DeviceInfoUtil.getHardwareModel());
        params.put("os_version", DeviceInfoUtil.getOSVersion());
        params.put("network_type", String.valueOf(NetworkState.getNetworkType()));
        return params;
    }
}
