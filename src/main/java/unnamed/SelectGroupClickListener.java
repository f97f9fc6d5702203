/*
 * Toggles a whole group from its header button. If every photo in the group is selected it clears
 * them and sends two usage reports; otherwise it selects them all. It then updates the adapter
 * total, tells the listener and redraws the list.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.util.ToastUtil;

import cooperation.qzone.video.QzoneVideoBeaconReport;

/** 整组选择或取消选择 */
class SelectGroupClickListener implements View.OnClickListener {

	final PhotoGroupGridAdapter owner;
	final PhotoGroupInfo2 group;
	
	SelectGroupClickListener(PhotoGroupGridAdapter owner,PhotoGroupInfo2 group){
		this.owner = owner;
		this.group=group;
	}

	@Override
	public void onClick(View view) {
		
		{
			// 组内未选的个数超过剩余可选个数时不处理
			if( group.itemCount-group.selectedCount >  owner.maxSelect-owner.selectedCount)
			{
				ToastUtil.show("最多只能选择"+owner.maxSelect+"张图片", 3);
				return;
			}
			
			boolean init = false;
			if (group.isAllSelected()) {
				init = false;
				group.selectedCount = 0;
				ClickReport.reportActionValues(641, 2, "2", true, new String[]{owner.albumId,owner.albumType,"",owner.ownerUin} );
				QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), "photo_guide_card_detail_click_cancel_selected");
			} else {
				init = true;
				// The group count is set in one step, while the loop below changes the adapter
				// total only for photos whose flag actually flips.
				group.selectedCount = group.itemCount;
			}
			for (int i = group.startIndex; i <= group.endIndex; i++) {
				// Indexes outside the photo list are skipped.
				if (owner.photoItems == null || i >= owner.photoItems.size() || i < 0){
					continue;
				}
				if(owner.photoItems.get(i).selected!=init)
				{
					if(init)
					{
						owner.selectedCount++;
					}
					else
					{
						owner.selectedCount--;
					}
				}
				owner.photoItems.get(i).selected = init;
			}

			if (owner.selectionListener != null) {
				owner.selectionListener.onIndexChanged(owner.selectedCount);
			}

			owner.notifyDataSetChanged();

		}
	}}
