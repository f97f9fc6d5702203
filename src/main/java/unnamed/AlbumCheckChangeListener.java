/*
 * Reports each toggle of the button as a usage event, passing 1 when it becomes checked and 2 when
 * it becomes unchecked.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class AlbumCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final QZoneNewAlbumActivity activity;

    public AlbumCheckChangeListener(QZoneNewAlbumActivity qZoneNewAlbumActivity) {
        this.activity = qZoneNewAlbumActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only the new checked state is reported; the button that changed is not looked at.
        LpReportInfo_pf00064.allReport(402, 19, z ? 1 : 2);
    }
}
