/*
 * Handles a click on the cover preview. It selects type 2 and redraws, then builds a preview URL
 * by filling album id and owner uin into a configured template, with the literal as the fallback.
 * It marks the dynamic preview as opened in the share service and launches the page. If a
 * controller is present, it flags the dynamic option selected and the dialog visible, and it
 * reports the click in every case.
 */
package unnamed;

import com.syteria.util.scheme.QZoneUrlCommUtils;

import android.view.View;

import common.config.service.QzoneConfig;

class DynamicOptionClickListener implements View.OnClickListener {
   final AlbumShareView owner;
   final AlbumPhotoController callback;

   DynamicOptionClickListener(AlbumShareView owner, AlbumPhotoController callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onClick(View view) {
      this.owner.selectedType = 2;
      this.owner.updateSelection();
      String urlTemplate = QzoneConfig.getInstance().getConfig("H5Url", "AlbumShareDynamicUrl", "https://h5.albumhost.example/dynamicAlbum/previewPhoto/{albumid}?_wv=3&_proxy=1&hostuin={hostuin}");
      String url = QZoneUrlCommUtils.replaceParam(QZoneUrlCommUtils.replaceParam(urlTemplate, "{albumid}", this.owner.albumData.albumid), "{hostuin}", this.owner.albumData.ownerUin);
      AlbumShareService.getInstance().setDynamicPreviewOpened(true);
      WebLauncher.launch(url, this.owner.context, null);
      if(this.callback != null) {
         this.callback.setDynamicSelected(true);
         this.callback.setDialogVisible(true);
      }

      StatReporter.getInstance().report(724, 2, "1", true, null);
   }
}
