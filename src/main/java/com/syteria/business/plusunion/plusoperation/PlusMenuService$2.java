/*
 * Restores the plus-menu configuration cached for the logged-in account into a
 * PlusMenuDataManager. It reads a JSON string stored under "friendplusmenudata" for the current
 * uin and copies its resource-zip, background-time and tips fields into the manager through static
 * accessors. It then marks the download as successful and applies the background image only when
 * the manager reports that image is available.
 */
package com.syteria.business.plusunion.plusoperation;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.util.QZLog;

import org.json.JSONObject;

import unnamed.PlusMenuDataManager;

public class PlusMenuService$2 implements Runnable {
    final PlusMenuDataManager service;

    public PlusMenuService$2(PlusMenuDataManager service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Restore the cached plus-menu configuration for the current account
        PlusMenuDataManager.setMenuData(service, LocalMultiProcConfig.getString4Uin("friendplusmenudata", "", LoginData.getInstance().getUin()));
        // An empty cached string, which is the default when nothing is stored, skips parsing and
        // leaves the other fields unchanged.
        if (!TextUtils.isEmpty(PlusMenuDataManager.getMenuData(service))) {
            try {
                // Missing keys give "" or 0 through optString and optLong instead of throwing, so
                // mainly malformed JSON reaches the catch.
                JSONObject jObj = new JSONObject(PlusMenuDataManager.getMenuData(service));
                PlusMenuDataManager.setResZip(service, jObj.optString("res_zip"));
                PlusMenuDataManager.setResZipMd5(service, jObj.optString("res_zip_md5"));
                PlusMenuDataManager.setBgImagePath(service, jObj.optString("bg_image_path"));
                PlusMenuDataManager.setBgDuration(service, jObj.optLong("bg_duration"));
                PlusMenuDataManager.setBgStartTime(service, jObj.optLong("bg_start_time"));
                PlusMenuDataManager.setBgEndTime(service, jObj.optLong("bg_end_time"));
                PlusMenuDataManager.setTipsName(service, jObj.optString("tips_name"));
                PlusMenuDataManager.setTipsId(service, jObj.optString("tips_id"));
                QZLog.d(PlusMenuDataManager.TAG, 2,
                        new Object[]{"plusMenuData:tip_text=", PlusMenuDataManager.getTipText(service), ",takeVideoTipId=", PlusMenuDataManager.getTakeVideoTipId(service)});
                if (service.isResourceAvailable(PlusMenuDataManager.getBgImagePath(service))) {
                    PlusMenuDataManager.setDownloadSuccess(service, true);
                    PlusMenuDataManager.applyResource(service, PlusMenuDataManager.getBgImagePath(service));
                }
            } catch (Exception e) {
                // Any exception in the block, including one from applyResource, clears the success
                // flag.
                PlusMenuDataManager.setDownloadSuccess(service, false);
                QZLog.e(PlusMenuDataManager.TAG, "downloadZip fail", e);
            }
        }
    }
}
