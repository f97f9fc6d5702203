/*
 * Handles a tap on a photo's check box. It refuses a check beyond the adapter's limit; otherwise
 * it stores the new state, adjusts the group and total counts, relabels the group header if its
 * all-selected state flipped, and reports the new total.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.view.View;
import android.widget.CheckBox;

/** 更新每个小组和所有组的计数，最大选择区操作 */
class PhotoCheckChangeListener implements View.OnClickListener {

	final PhotoGroupGridAdapter owner;
	final PhotoItemWrapper item;
	
	PhotoCheckChangeListener(PhotoGroupGridAdapter owner,PhotoItemWrapper item){
		this.owner =owner;
		this.item = item;
	}

	@Override
	public void onClick(View view) {

		if (view instanceof CheckBox) {
			boolean chkd = ((CheckBox) view).isChecked();
			// A maxSelect of 0 means no limit; the box has already toggled by the time this runs,
			// so a refused check is undone here.
			if (chkd && owner.selectedCount >= owner.maxSelect && owner.maxSelect != 0) {
				((CheckBox) view).setChecked(false);
				ToastUtil.show("最多只能选择" + owner.maxSelect + "张图片", 3);
			} else {
				boolean management = item.group.isAllSelected();//接下来个数操作会影响当前group的全选状态
				item.selected=chkd;
				if (chkd) {
					item.group.selectedCount++;
					owner.selectedCount++;
				} else {
					item.group.selectedCount--;
					owner.selectedCount--;
				}

				// 全选状态变化时刷新组头文字
				if(management!=item.group.isAllSelected())
				{
					owner.refreshHeaderText(item.group);
				}
				
				if (owner.selectionListener != null) {
					owner.selectionListener.onIndexChanged(owner.selectedCount);
				}
			}
		}
	}}
