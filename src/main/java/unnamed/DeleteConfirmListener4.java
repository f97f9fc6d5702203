/*
 * Confirms removal of one upload item. On click it sends report (602, 6, 4) and then asks the
 * fragment to delete the item at the index fixed when this listener was built.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class DeleteConfirmListener4
        implements DialogInterface.OnClickListener
{
    final PhotoUploadFragment fragment;
    final int index;

    DeleteConfirmListener4(PhotoUploadFragment fragment, int index)
    {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // The report is sent before deleteUploadItem runs, so it goes out whatever the delete
        // does.
        LpReportInfo_pf00064.allReport(602, 6, 4);
        this.fragment.deleteUploadItem(this.index);
    }
}
