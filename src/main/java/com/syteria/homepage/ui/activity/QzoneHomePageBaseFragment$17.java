/*
 * Opens a settings web page when the intent asks for it. The intent's jump_to_dynamic_setting
 * extra is read only while dynamicSettingOpened is clear and isResumed(1024) holds. If the extra
 * is true, the flag is set first, so later runs skip this while it stays set. The code then fills
 * the uin, host uin and star placeholders of a URL template and opens the page with WebLauncher.
 */
package com.syteria.homepage.ui.activity;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;

import common.config.service.QzoneConfig;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import unnamed.WebLauncher;

public class QzoneHomePageBaseFragment$17 implements Runnable {
    final QzoneHomePageBaseFragment fragment;

    public QzoneHomePageBaseFragment$17(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!this.fragment.dynamicSettingOpened && this.fragment.isResumed(1024)) {
            this.fragment.jumpToDynamicSetting = this.fragment.getIntent().getBooleanExtra("jump_to_dynamic_setting", false);
            if (this.fragment.jumpToDynamicSetting) {
                this.fragment.dynamicSettingOpened = true;
                String defaultUrl = "https://h5.qzone.qq.com/specialcare/setting?_wv=3&uin={uin}&hostuin={hostuin}&isstar={isstar}";
                // The config value takes the place of the built-in template; an empty result skips
                // opening the page, though the flag stays set.
                String ph_setting_url = QzoneConfig.getInstance().getConfig("H5Url", "QZoneUserHomeDynamicSettingUrl", defaultUrl);
                if (!TextUtils.isEmpty(ph_setting_url)) {
                    String inputurl = QZoneUrlCommUtils.replaceParam(QZoneUrlCommUtils.replaceParam(ph_setting_url, "{uin}", LoginData.getInstance().getUin()), "{hostuin}", this.fragment.hostUin);
                    // A null hostInfo counts as not a star user and writes 0.
                    if (this.fragment.hostInfo != null && this.fragment.hostInfo.isStarSpaceUser()) {
                        inputurl = QZoneUrlCommUtils.replaceParam(inputurl, "{isstar}", 1L);
                    } else {
                        inputurl = QZoneUrlCommUtils.replaceParam(inputurl, "{isstar}", 0L);
                    }
                    WebLauncher.open(inputurl, this.fragment.getActivity(), null);
                }
            }
        }
    }
}
