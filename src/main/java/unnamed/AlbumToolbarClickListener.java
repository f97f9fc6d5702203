/*
 * Dispatches clicks on the album editor's option rows by view id, and every click first marks the
 * activity as changed. Some rows open further pages or a type selector, others pass their id to
 * onOptionSelected. The type and share rows also hide their red dots and, in edit mode 0, call
 * RecommendFlagUtil.markForced with the dot's key.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class AlbumToolbarClickListener implements View.OnClickListener {
    final QZoneNewAlbumActivity activity;

    public AlbumToolbarClickListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Set before the switch, so even ids that match no case count as a change.
        QZoneNewAlbumActivity.setChanged(this.activity, true);
        switch (view.getId()) {
            case 2131432254:
                // The entry stays disabled until the page is back in front, so a second tap opens
                // no second settings page.
                view.setEnabled(false);
                if (QZoneNewAlbumActivity.getEditMode(this.activity) == 0) {
                    LpReportInfo_pf00064.allReport(402, 16);
                }
                QZoneNewAlbumActivity.onPrimaryEntryClick(this.activity);
                return;
            case 2131432262:
                QZoneNewAlbumActivity.showTypeSelector(this.activity);
                // The type dot is marked and hidden only in edit mode 0 and only when the dot
                // exists.
                if (QZoneNewAlbumActivity.getEditMode(this.activity) != 0 || QZoneNewAlbumActivity.getTypeRedDot(this.activity) == null) {
                    return;
                }
                RecommendFlagUtil.markForced("keyTypeNewRedDot");
                QZoneNewAlbumActivity.getTypeRedDot(this.activity).setVisibility(View.GONE);
                return;
            case 2131432281:
                // Hides view 2131432284 and then falls through, so this id also reaches
                // onOptionSelected.
                this.activity.findViewById(2131432284).setVisibility(View.GONE);
                // falls through
            case 2131432268:
            case 2131432275:
            case 2131432278:
                QZoneNewAlbumActivity.onOptionSelected(this.activity, view.getId());
                return;
            case 2131432271:
                // Unlike the type dot, this dot is hidden in any edit mode, while its flag is
                // marked only in mode 0.
                if (QZoneNewAlbumActivity.getShareRedDot(this.activity) != null) {
                    QZoneNewAlbumActivity.getShareRedDot(this.activity).setVisibility(View.GONE);
                }
                if (QZoneNewAlbumActivity.getEditMode(this.activity) == 0 && QZoneNewAlbumActivity.getShareRedDot(this.activity) != null) {
                    RecommendFlagUtil.markForced("keyShareNewRedDot");
                }
                QZoneNewAlbumActivity.onOptionSelected(this.activity, view.getId());
                return;
            case 2131432295:
                this.activity.onActionClick();
                return;
            default:
                return;
        }
    }
}
