/*
 * Grid adapter showing an album's sharers as avatars plus a trailing add cell. Selection lives in
 * two structures that must stay in step: selectedStates, a map keyed by the position as a string,
 * and selectedList, the Integer positions picked. Position 0 starts selected and cannot be
 * toggled. Other cells toggle through SharerClickListener, and the add cell opens the friend
 * picker through AddSharerClickListener. getCount and bindItem both compare the selection size
 * with the maximum share count to decide whether the add cell exists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.widget.AvatarClickImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareGridAdapter extends BaseAdapter {
   private static final String TAG = "QzonePhotoGroupDetailShareGridAdapter";
   /**
    * Integer positions of selected sharers; its size is the selected count checked against the
    * share maximum.
    */
   ArrayList selectedList;
   Context context;
   OnSelectChangedListener listener;
   /**
    * Keys are String.valueOf(position); values are Boolean selection flags.
    */
   Map selectedStates;
   public static final String KEY_POSITION = "position";
   AlbumCacheData albumData;
   /**
    * One instance serves every add cell; it reads album data from this adapter at click time.
    */
   private View.OnClickListener addClickListener = new AddSharerClickListener(this);

   public void setOnSelectChangedListener(OnSelectChangedListener listener) {
      this.listener = listener;
   }

   public ShareGridAdapter(Context context, AlbumCacheData albumData) {
      this.context = context;
      this.albumData = albumData;
      this.selectedList = new ArrayList();
      this.selectedStates = new HashMap();
   }

   public void setAlbumData(AlbumCacheData albumData) {
      this.albumData = albumData;
   }

   public int getCount() {
      int result = 0;
      // With 4 sharers and a max of 3: 2 selected gives 5 cells, the last being add; 3 selected
      // gives 4.
      if(this.albumData != null && this.albumData.sharingAlbumClientAttrArrayList != null) {
         result = this.albumData.sharingAlbumClientAttrArrayList.size();
         // extra cell for the "add" button while more sharers can be chosen
         if(this.getSelectedCount() < AlbumManager2.getInstance().getMaxShareCount()) {
            ++result;
         }
      }

      return result;
   }

   public Object getItem(int position) {
      return null;
   }

   public long getItemId(int position) {
      return 0L;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      ShareViewHolder holder = null;
      if(convertView == null) {
         // Inflated without a parent; the holder caches the avatar and name views and configures
         // the avatar once.
         convertView = LayoutInflater.from(this.context).inflate(2130904224, (ViewGroup)null);
         holder = new ShareViewHolder(this);
         holder.avatarView = (AvatarClickImageView)convertView.findViewById(2131433094);
         holder.avatarView.setDefaultAvatar(2130838349);
         holder.avatarView.setSelector(0);
         holder.avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
         holder.avatarView.setSelectedBitmapLayer(2130841308);
         holder.nameView = (TextView)convertView.findViewById(2131433095);
         convertView.setTag(holder);
      } else {
         holder = (ShareViewHolder)convertView.getTag();
      }

      this.bindItem(position, holder);
      return convertView;
   }

   public Map getSelectedStates() {
      return this.selectedStates;
   }

   public ArrayList getSelectedList() {
      return this.selectedList;
   }

   private void bindItem(final int position, final ShareViewHolder holder) {
      // The first bind of a position seeds its state: position 0 true, every other position false.
      if(this.selectedStates.get(String.valueOf(position)) == null) {
         if(position == 0) {
            this.selectedStates.put(String.valueOf(position), new Boolean(true));
         } else {
            this.selectedStates.put(String.valueOf(position), new Boolean(false));
         }
      }

      boolean isSelected = ((Boolean)this.selectedStates.get(String.valueOf(position))).booleanValue();
      // The add cell's position equals the sharer count, so it passes this check.
      if(position <= this.albumData.sharingAlbumClientAttrArrayList.size() || this.albumData.sharingAlbumClientAttrArrayList.size() == 0) {
         int count = this.getCount();
         // The last cell is the add cell only while the selection is below the maximum, matching
         // getCount.
         if(this.getSelectedCount() < AlbumManager2.getInstance().getMaxShareCount() && position == count - 1) {
            this.setAddAvatar(holder.avatarView);
            holder.avatarView.setSelectedBackground(false);
            holder.avatarView.setOnClickListener(this.addClickListener);
            holder.nameView.setText("添加");
         } else {
            holder.avatarView.setSelector(0);
            this.setSharerAvatar(holder.avatarView, ((SharingAlbumClientAttr)this.albumData.sharingAlbumClientAttrArrayList.get(position)).uin);
            if(isSelected) {
               holder.avatarView.setSelectedBackground(true);
            } else {
               holder.avatarView.setSelectedBackground(false);
            }

            final Integer index = new Integer(position);
            // Position 0 gets no click listener, so it cannot be deselected, and it is recorded in
            // selectedList.
            if(position != 0) {
               holder.avatarView.setOnClickListener(new SharerClickListener(this, position, holder, index));
            } else {
               holder.avatarView.setOnClickListener(null);
               if(isSelected) {
                  holder.avatarView.setSelectedBackground(true);
               }

               // Adds position 0 to an empty list so the first sharer counts as selected.
               if(this.selectedList.size() == 0) {
                  this.selectedList.add(index);
               } else if(this.selectedList.get(index) == null) {
                  this.selectedList.add(index);
               }
            }

            holder.nameView.setText(this.getSharerName(this.albumData, position));
         }
      }

   }

   /**
    * Falls back from the sharer's nick to its attribute nick and finally to the uin as text.
    */
   private String getSharerName(AlbumCacheData albumData, int position) {
      String sharerName = null;
      sharerName = ((SharingAlbumClientAttr)albumData.sharingAlbumClientAttrArrayList.get(position)).qq_nick;
      if(TextUtils.isEmpty(sharerName)) {
         sharerName = ((SharingAlbumClientAttr)albumData.sharingAlbumClientAttrArrayList.get(position)).uinAttr.nick;
         if(TextUtils.isEmpty(sharerName)) {
            sharerName = String.valueOf(((SharingAlbumClientAttr)albumData.sharingAlbumClientAttrArrayList.get(position)).uin);
         }
      }

      return sharerName;
   }

   /**
    * The add cell shows a fixed default image, with loadAvatar called for 0 instead of a sharer's
    * uin.
    */
   private void setAddAvatar(AvatarClickImageView view) {
      view.setDefaultAvatar(2130840634);
      view.loadAvatar(0L);
   }

   private void setSharerAvatar(AvatarClickImageView view, long uin) {
      view.setDefaultAvatar(2130838349);
      view.loadAvatar(uin);
   }

   /**
    * True whenever the list size is not exactly one, including an empty list.
    */
   public boolean isMultiSelected() {
      boolean ret = false;
      if(this.selectedList != null && this.selectedList.size() != 1) {
         ret = true;
      }

      return ret;
   }

   public int getSelectedCount() {
      int result = 0;
      if(this.selectedList != null) {
         result = this.selectedList.size();
      }

      return result;
   }

   public ArrayList getSelectedItems() {
      return this.selectedList;
   }
}
