/*
 * Builds a small view of three image slots and fills them asynchronously from the first three URLs
 * of a list. The constructor inflates the layout and binds the slots before it starts the loads.
 * Each load gets a PhotoLoadListener that keeps its slot index and writes into the shared
 * photoViews array when its image arrives. The owner only takes the inflated root through
 * getRootView.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;
import com.tencent.component.media.image.view.ExtendImageView;

import java.util.ArrayList;

public class AlbumDynamicPhotosView {
   private Context context;
   private View rootView;
   private AlbumCacheData albumData;
   ExtendImageView[] photoViews;
   /**
    * Sizes the slot array and bounds the load loop, but initViews binds exactly three slots by
    * hand.
    */
   private int photoCount = 3;
   private ArrayList photoUrls;

   public AlbumDynamicPhotosView(Context context, AlbumCacheData albumData, ArrayList photoUrls) {
      this.photoViews = new ExtendImageView[this.photoCount];
      this.context = context;
      this.albumData = albumData;
      this.photoUrls = photoUrls;
      this.initViews();
      this.loadPhotos();
   }

   private void initViews() {
      this.rootView = LayoutInflater.from(this.context).inflate(2130904063, null, false);
      this.photoViews[0] = (ExtendImageView)this.rootView.findViewById(2131432395);
      this.photoViews[1] = (ExtendImageView)this.rootView.findViewById(2131432396);
      this.photoViews[2] = (ExtendImageView)this.rootView.findViewById(2131432397);
   }

   // Only loads when there are enough URLs to fill every slot
   private void loadPhotos() {
      // With a null list or only two URLs, no request is made at all; the slots are never partly
      // filled.
      if(this.photoUrls != null && this.photoUrls.size() >= this.photoCount) {
         ImageLoader.Options options = new ImageLoader.Options();
         options.useCache = true;

         for(int index = 0; index < this.photoCount; ++index) {
            // Each listener carries its index, so every image lands in its own slot whatever order
            // the loads finish in. Each list element must be a String or the cast throws.
            ImageLoader.getInstance().loadImage((String)this.photoUrls.get(index), new PhotoLoadListener(this, index), options);
         }
      }

   }

   public View getRootView() {
      return this.rootView;
   }
}
