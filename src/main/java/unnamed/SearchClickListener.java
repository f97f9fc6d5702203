/*
 * Opens the H5 search screen for the fragment's uin. The result url, built from that uin, and a
 * hint string from resources go in as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.homepage.ui.activity.QzoneSearchH5Activity;

import cooperation.qzone.util.QZLog;

class SearchClickListener implements View.OnClickListener {

    final MoodListFragment f;

    SearchClickListener(MoodListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        // The uin is turned into text before the result url is built from it.
        String resultUrl = QzoneSearchH5Activity.buildResultUrl(1, String.valueOf(this.f.uin));
        QZLog.i(MoodListFragment.TAG, 2, "resultUrl:" + resultUrl);
        String hint = this.f.getResources().getString(2131495288);
        Intent intent = new Intent(this.f.getActivity(), QzoneSearchH5Activity.class);
        intent.putExtra("search_result_url", resultUrl);
        intent.putExtra("search_box_hint", hint);
        this.f.startActivity(intent);
    }
}
