package com.syteria.business.plusunion.plusoperation;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.util.QZLog;

import org.json.JSONObject;

import unnamed.PlusMenuService;

public class PlusMenuService$2 implements Runnable {
    final PlusMenuService service;

    public PlusMenuService$2(PlusMenuService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Restore the cached plus-menu configuration for the current account
        PlusMenuService.setMenuData(service, LocalMultiProcConfig.getString4Uin("friendplusmenudata", "", LoginData.getInstance().getUin()));
        // An empty cache restores nothing and leaves every field unchanged.
        if (!TextUtils.isEmpty(PlusMenuService.getMenuData(service))) {
            try {
                JSONObject jObj = new JSONObject(PlusMenuService.getMenuData(service));
                PlusMenuService.setResZip(service, jObj.optString("res_zip"));
                PlusMenuService.setResZipMd5(service, jObj.optString("res_zip_md5"));
                PlusMenuService.setBgImagePath(service, jObj.optString("bg_image_path"));
                // A missing key yields 0 here and an empty string for the optString fields.
                PlusMenuService.setBgDuration(service, jObj.optLong("bg_duration"));
                PlusMenuService.setBgStartTime(service, jObj.optLong("bg_start_time"));
                PlusMenuService.setBgEndTime(service, jObj.optLong("bg_end_time"));
                PlusMenuService.setTipsName(service, jObj.optString("tips_name"));
                PlusMenuService.setTipsId(service, jObj.optString("tips_id"));
                QZLog.d(PlusMenuService.TAG, 2,
                        new Object[]{"plusMenuData:tip_text=", PlusMenuService.getTipText(service), ",takeVideoTipId=", PlusMenuService.getTakeVideoTipId(service)});
                // The success flag is set only when the cached background is already available;
                // otherwise it keeps its previous value, so nothing is applied.
                if (service.isResourceAvailable(PlusMenuService.getBgImagePath(service))) {
                    PlusMenuService.setDownloadSuccess(service, true);
                    PlusMenuService.applyResource(service, PlusMenuService.getBgImagePath(service));
                }
            } catch (Exception e) {
                // Any parse failure marks the download as failed, but fields already set from the
                // JSON before the failing key keep their new values.
                PlusMenuService.setDownloadSuccess(service, false);
                QZLog.e(PlusMenuService.TAG, "downloadZip fail", e);
            }
        }
    }
}
