package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.R;

import android.view.View;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class IconItemClickListener implements View.OnClickListener {
    final LocalPhotoFragment fragment;
    final IconItem icon;
    final int position;

    IconItemClickListener(LocalPhotoFragment fragment, IconItem item, int i) {
        this.fragment = fragment;
        this.icon = item;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // The gif chooser link shows a toast instead of opening when the host reports no GIF
        // support. The click is reported in both cases, using the id from bindIconList.
        if ("mqzone://arouse/choosegif".equals(icon.url) && !QZoneHelper.isGifPlaySupported()) {
            ToastUtil.show(R.string.local_photo_file_not_exists, 4);
        } else {
            WebLauncher.launch(icon.url, fragment.getActivity(), null);
        }
        LpReportInfo_pf00064.allReport(326,15,position);
    }
}
