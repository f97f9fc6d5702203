/*
 * Handles taps on the album menu list of a category details page. It compares the tapped item's
 * description with titles held by the controller and picks one of three actions. The self-album
 * entry calls access$5300 with 1 and then refreshes. The prompt entry opens an AlbumEditDialog
 * wired to ConfirmDialogListener and CancelDialogListener. The intelligent-tab entry reports a
 * stat and calls access$5300 with 2. Each check reads the controller's adapter items again rather
 * than keeping a local copy.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import android.view.View;
import android.widget.AdapterView;

public class AlbumItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PhotoCategoryDetailsController controller;

  public AlbumItemClickListener(PhotoCategoryDetailsController controller)
  {
    this.controller = controller;
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Leaves before reset() when there is no adapter, or when the tapped description equals
    // currentTitle, so re-selecting the current entry leaves the adapter as it was. A null items
    // list makes this test false, so reset() still runs.
    if ((this.controller.adapter == null) || ((this.controller.adapter.items != null) && (this.controller.adapter.items.get(paramInt) != null) && (((MenuItem)this.controller.adapter.items.get(paramInt)).getDescription() != null) && (((MenuItem)this.controller.adapter.items.get(paramInt)).getDescription().equals(this.controller.currentTitle))))
      return;
    this.controller.adapter.reset();
    // After the reset, a null list, item or description ends the handling, so only described items
    // reach the title comparisons.
    if ((this.controller.adapter.items == null) || (this.controller.adapter.items.get(paramInt) == null) || (((MenuItem)this.controller.adapter.items.get(paramInt)).getDescription() == null))
      return;
    if (((MenuItem)this.controller.adapter.items.get(paramInt)).getDescription().equals(this.controller.selfAlbumTitle))
    {
      PhotoCategoryDetailsController.access$5300(this.controller, 1);
      this.controller.refreshAfterAction();
      return;
    }
    if (((MenuItem)this.controller.adapter.items.get(paramInt)).getDescription().equals(this.controller.promptTitle))
    {
      AlbumEditDialog localAlbumEditDialog = new AlbumEditDialog(this.controller.activity, 2131624335);
      localAlbumEditDialog.setContentView(2130904020);
      localAlbumEditDialog.setState(2);
      localAlbumEditDialog.setTitle(this.controller.promptTitle);
      localAlbumEditDialog.setSubtitle(this.controller.promptSubtitle);
      // The secondary button carries the confirm listener and the primary button carries the
      // cancel listener.
      localAlbumEditDialog.setSecondaryButton("确定", new ConfirmDialogListener(this));
      localAlbumEditDialog.setPrimaryButton("取消", new CancelDialogListener(this));
      localAlbumEditDialog.show();
      StatReporter.getInstance().report("326", "6", "4");
      return;
    }
    if (!((MenuItem)this.controller.adapter.items.get(paramInt)).getDescription().equals(this.controller.intelligentTabTitle))
      return;
    // Only types 1 and 4 report a stat, each with its own codes. Any other type skips the report
    // but still reaches access$5300 with 2.
    switch (PhotoCategoryDetailsController.getCategory(this.controller).categoryType)
    {
    case 1:
      StatReporter.getInstance().report("326", "6", "12");
      break;
    case 4:
      StatReporter.getInstance().report("326", "9", "5");
      break;
    default:
      break;
    }
    PhotoCategoryDetailsController.access$5300(this.controller, 2);
  }
}
