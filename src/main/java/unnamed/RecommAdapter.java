/*
 * Supplies the item views for one page of recommended videos in a FeedVideoRecommView, reading the
 * feed list, page size, layout mode and context from that view. Each position maps to entry page *
 * itemsPerPage + position of recommendFeeds, whose cover and title fill a recycled or newly
 * inflated row. The view's last item shows an extra inner layout and a blank title, and every
 * bound row gets a RecommItemClickListener holding this adapter and the position.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedVideoRecommView;
import com.syteria.proxy.feedcomponent.model.FeedVideoRecommendInfo;
import com.tencent.component.media.image.view.AsyncImageView;

import mqq.app.MobileQQ;

public class RecommAdapter extends BaseAdapter {
   final FeedVideoRecommView recommView;
   /**
    * Page index that offsets positions into recommendFeeds; RecommItemClickListener reads it
    * through the adapter.
    */
   int page;


   public RecommAdapter(FeedVideoRecommView view, int page) {
      this.recommView = view;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

      this.page = page;
   }

   public int getCount() {
      // Every page reports the full page size, whatever number of feeds remains for it.
      return this.recommView.getItemsPerPage();
   }

   public Object getItem(int position) {
      // The item is only the boxed position; the feed itself is found with the index formula used
      // in getView.
      return Integer.valueOf(position);
   }

   public long getItemId(int position) {
      return (long)position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      LinearLayout itemLayout;
      if(convertView == null) {
         // Layout mode 1 inflates one item layout and any other mode the other.
         if(1 == this.recommView.layoutMode) {
            itemLayout = (LinearLayout)LayoutInflater.from(this.recommView.context).inflate(FeedResources.getLayoutId(1681), (ViewGroup)null);
         } else {
            itemLayout = (LinearLayout)LayoutInflater.from(this.recommView.context).inflate(FeedResources.getLayoutId(1680), (ViewGroup)null);
         }
      } else {
         itemLayout = (LinearLayout)convertView;
      }

      AsyncImageView coverView = (AsyncImageView)itemLayout.findViewById(FeedResources.getViewId(2450));
      TextView titleText = (TextView)itemLayout.findViewById(FeedResources.getViewId(2451));
      LinearLayout lastItemLayout = (LinearLayout)itemLayout.findViewById(FeedResources.getViewId(2452));
      titleText.setGravity(Gravity.LEFT);
      // Example: page 2 with 4 items per page and position 1 reads entry 9.
      FeedVideoRecommendInfo info = (FeedVideoRecommendInfo)this.recommView.recommendFeeds.get(this.page * this.recommView.getItemsPerPage() + position);
      coverView.setAsyncImage(info.coverUrl);
      coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      titleText.setText(info.title);
      if(this.recommView.isLastItem(this.page, position)) {
         lastItemLayout.setVisibility(View.VISIBLE);
         // The title set just above is overwritten with a single space for the last item.
         titleText.setText(" ");
      } else {
         // Hiding it again matters because a recycled row may come from the last item, where it
         // was made visible.
         lastItemLayout.setVisibility(View.GONE);
      }

      itemLayout.setOnClickListener(new RecommItemClickListener(this, position));
      return itemLayout;
   }
}
