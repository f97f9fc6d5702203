/*
 * Opens the details screen for the category row the user taps. The tapped position is shifted by
 * the header count to index the adapter, and the summary found there is wrapped into an Intent.
 * The Intent is started for result from the controller's activity, so the result comes back to
 * that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoCategoryDetailsActivity;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePhotoCategoryAdapter;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.widget.AdapterView;

import cooperation.qzone.util.QZLog;

public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
   final PhotoCategoryController controller;

   public CategoryItemClickListener(PhotoCategoryController controller) {
      this.controller = controller;
   }

   @Override
   public void onItemClick(AdapterView parent, View itemView, int position, long id) {
      QZLog.i("PhotoCategoryController", "click position " + position);
      QZonePhotoCategoryAdapter adapter = PhotoCategoryController.getAdapter(this.controller);
      // list positions include the header rows
      PhotoCategorySummaryInfo info = (PhotoCategorySummaryInfo)adapter.getItem(position - PhotoCategoryController.getListView(this.controller).getHeaderCount());
      // A null item from the adapter starts nothing.
      if(info != null) {
         Intent intent = new Intent();
         // The details screen reads the summary under "categoryBusiType", as the face scanners pass it.
         ParcelableWrapper.putDataToIntent(intent, "categoryBusiType", info);
         intent.setClass(this.controller.activity, QzonePhotoCategoryDetailsActivity.class);
         // Request code 17 is the value the activity's result handling must match to recognise
         // this return.
         this.controller.activity.startActivityForResult(intent, 17);
      }

   }
}
