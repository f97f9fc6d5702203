/*
 * Opens the unpublished-moods web page and sends a report. The url template comes from the config
 * service, with a built-in default. Its {hostuin} and {uin} placeholders are filled with the
 * logged-in account's uin and the fragment's uin.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class UnpublishClickListener implements View.OnClickListener {

    final MoodListFragment f;

    UnpublishClickListener(MoodListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // replace swaps every occurrence of each placeholder; a configured template without them
        // is opened as is.
        WebLauncher.openUrl(
            QzoneConfig.getInstance().getConfig("UnpublishShuoShuo", "UnpublishShuoShuoH5Url", "https://h5.moodfeed.example/timing/feeds/{hostuin}/{uin}?_proxy=1&_wv=1027&_wwv=4&_proxyByURL=1")
                .replace("{hostuin}", String.valueOf(LoginData.getInstance().getUin()))
                .replace("{uin}", String.valueOf(this.f.uin)),
            this.f.getActivity(),
            null
        );

        LpReportInfo_pf00064.allReport(630, 7, 1);
    }
}
