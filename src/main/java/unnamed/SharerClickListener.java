/*
 * Toggles the selection of a sharer other than the first in the share grid. It keeps the adapter's
 * selected list, its per-position state map and the avatar highlight in step, then notifies the
 * select-change listener.
 */
package unnamed;

import android.view.View;

class SharerClickListener implements View.OnClickListener {
   final int position;
   final ShareViewHolder holder;
   final Integer index;
   final ShareGridAdapter adapter;

   SharerClickListener(ShareGridAdapter adapter, int position, ShareViewHolder holder, Integer index) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
      this.index = index;
   }

   public void onClick(View v) {
      // The state entry exists because bindItem fills it before attaching this listener.
      if(!((Boolean)this.adapter.selectedStates.get(String.valueOf(this.position))).booleanValue()) {
         this.holder.avatarView.setSelectedBackground(true);
         this.adapter.selectedList.add(this.index);
         this.adapter.selectedStates.put(String.valueOf(this.position), new Boolean(true));
      } else {
         this.holder.avatarView.setSelectedBackground(false);
         // index is an Integer, so this removes by value, not by list position.
         this.adapter.selectedList.remove(this.index);
         this.adapter.selectedStates.put(String.valueOf(this.position), new Boolean(false));
      }

      if(this.adapter.listener != null) {
         this.adapter.listener.onSelectChanged();
      }

   }
}
