/*
 * Feeds the sharing-owners list view. Rows come from confirmedMembers first and then
 * normalMembers, split at confirmedCount, while getCount uses the size of items. Row binding
 * stores per-row listeners on the activity, and those listeners later read and change these lists
 * and the count. getView also toggles the activity's empty tip view and a section header, and
 * showDeleteMenu opens a one-item sheet for deleting a member.
 */
package unnamed;

import com.tencent.widget.ActionSheet;

import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheetHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.album.business.photolist.activity.QZoneSharingOwnersListActivity;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 共享人列表适配器
 */
public final class SharingOwnersAdapter extends BaseAdapter {
	/** 全部成员 */
	ArrayList items;
	/** 非已确认成员 */
	ArrayList normalMembers;
	/** 已确认成员 */
	ArrayList confirmedMembers;
	/**
	 * Client attributes of removed members, created by the remove listener on the first removal
	 * and returned by getRemovedMembers.
	 */
	ArrayList removedMembers;
	/** 已确认成员人数 */
	int confirmedCount;
	/** 共享人条目布局 */
	final OwnerItemLayout itemLayout;

	/** 删除成员菜单 */
	private ActionSheet actionSheet;

	public final QZoneSharingOwnersListActivity activity;

	public SharingOwnersAdapter(QZoneSharingOwnersListActivity activity) {
		this.activity = activity;
		this.confirmedCount = 0;
		itemLayout = new OwnerItemLayout();
	}

	/**
	 * Returns the delete-member sheet, which stays null until showDeleteMenu runs.
	 */
	public static ActionSheet getActionSheet(SharingOwnersAdapter adapter) {
		return adapter.actionSheet;
	}

	/** 设置共享成员的列表 */
	public void setItems(ArrayList items) {
		// A null or empty list is ignored, so the previous items, lists and count stay as they
		// were.
		if ((items != null) && (items.size() >= 1)) {
			this.items = items;
			normalMembers = new ArrayList();
			confirmedMembers = new ArrayList();
			/** 把已经确认相册的成员与尚未确认相册的成员区分开来 */
			Iterator it = this.items.iterator();
			while (it.hasNext()) {
				SharingOwner member = (SharingOwner) it.next();
				if (member.confirmed) {
					confirmedMembers.add(member);
				} else {
					normalMembers.add(member);
				}

			}
			// The count comes from the split; for example, 5 owners with 2 confirmed gives rows 0
			// and 1 from confirmedMembers and rows 2 to 4 from normalMembers at indices 0 to 2.
			confirmedCount = confirmedMembers.size();
		}
	}

	@Override
	public int getCount() {
		return (this.items != null) ? this.items.size() : 0;
	}

	@Override
	public Object getItem(int paramInt) {
		return (this.items != null) ? this.items.get(paramInt) : null;
	}

	@Override
	public long getItemId(int paramInt) {
		// Ids are plain positions, so they change whenever rows move.
		return paramInt;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup paramViewGroup) {

		SharingOwnerViewHolder viewHolder;
		// New rows inflate the item layout, wrap it in the swipe-menu view and store the holder as
		// the tag. Recycled rows keep their earlier visibility and listeners, which is why each
		// branch below resets them for the current row.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity.mContext).inflate(
					2130904306, null);
			viewHolder = new SharingOwnerViewHolder(this, convertView);
			convertView = itemLayout.createView(activity.mContext, convertView,
					viewHolder, -1);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SharingOwnerViewHolder) convertView.getTag();
		}

		// Defaults used when the normal-row lookups below are skipped; the default remark parses
		// to an upload count of 0.
		String nick = "";
		String csys = "上传了0张";
		long uin = 0;

		/** 如果有已确认成员 */
		if ((confirmedCount > 0) && (position < confirmedCount)) {
			viewHolder.checkLayout.setVisibility(View.GONE);

			// Binding the first confirmed row shows the empty tip view; when no members are
			// confirmed, the other branch hides it.
			if ((position == 0) && QZoneSharingOwnersListActivity.getEmptyTipView(activity) != null) {
				QZoneSharingOwnersListActivity.getEmptyTipView(activity).setVisibility(View.VISIBLE);
			}

			// The badge is hidden only on the last confirmed row.
			if (position == confirmedCount - 1) {
				viewHolder.badgeIcon.setVisibility(View.GONE);
			} else {
				viewHolder.badgeIcon.setVisibility(View.VISIBLE);
			}

			uin = ((SharingOwner) confirmedMembers.get(position)).getUin();
			nick = ((SharingOwner) confirmedMembers.get(position)).getName();
			viewHolder.nameText.setText(nick);
			if (uin > 0)
				viewHolder.avatarView.loadAvatarByUin(uin);

			viewHolder.subtitleText
					.setText(((SharingOwner) confirmedMembers.get(position))
							.getRemark());
			viewHolder.subtitleText.setVisibility(View.VISIBLE);
			viewHolder.divider.setVisibility(View.VISIBLE);
			viewHolder.arrowIcon.setVisibility(View.GONE);
			viewHolder.timeText.setVisibility(View.VISIBLE);

			// Each bind replaces the listeners stored on the activity with new ones that carry
			// this row's uin and position.
			QZoneSharingOwnersListActivity.setOwnerUinListener(activity, new OwnerUinClickListener(this, uin));
			QZoneSharingOwnersListActivity.setAllowJoinListener(activity, new AllowJoinClickListener(this, uin, position));
			QZoneSharingOwnersListActivity.setRemoveOwnerListener(activity, new RemoveOwnerClickListener(this, position));
			viewHolder.contentLayout.setOnClickListener(QZoneSharingOwnersListActivity.getOwnerItemListener(activity));
			viewHolder.actionContainer.setOnClickListener(QZoneSharingOwnersListActivity.getOwnerActionListener(activity));
			viewHolder.avatarView.setOnClickListener(QZoneSharingOwnersListActivity.getOwnerActionListener(activity));

			// The confirmed list is passed as the data list, and the position indexes it directly.
			itemLayout.bindView(this.activity.mContext, convertView, position,
					confirmedMembers, viewHolder, QZoneSharingOwnersListActivity.getLayoutCallback(activity));
		} else {

			if (confirmedCount == 0) {
				if (QZoneSharingOwnersListActivity.getEmptyTipView(activity) != null)
					QZoneSharingOwnersListActivity.getEmptyTipView(activity).setVisibility(View.GONE);
			}

			// Normal rows read normalMembers at position minus confirmedCount; for example, a
			// count of 2 and position 3 reads index 1. Binding is skipped if that index is past
			// the end or the entry is null.
			if ((normalMembers != null)
					&& (position - confirmedCount < normalMembers.size())
					&& (normalMembers.get(position - confirmedCount) != null)) {
				// The section header and its label show only on the first normal row, and only
				// when confirmed rows sit above it.
				if ((position != confirmedCount) || (confirmedCount == 0)) {
					viewHolder.checkLayout.setVisibility(View.GONE);
				} else {
					viewHolder.countText.setText("相册成员");
					viewHolder.checkLayout.setVisibility(View.VISIBLE);
				}

				viewHolder.badgeIcon.setVisibility(View.VISIBLE);
				uin = ((SharingOwner) normalMembers.get(position
						- confirmedCount)).getUin();
				nick = ((SharingOwner) normalMembers.get(position
						- confirmedCount)).getName();
				csys = ((SharingOwner) normalMembers.get(position
						- confirmedCount)).getRemark();
				// When the checked flag (named isLastItem here) is true, the subtitle and divider
				// are hidden.
				boolean isLastItem = ((SharingOwner) normalMembers
						.get(position - confirmedCount)).isChecked();

				viewHolder.nameText.setText(nick);
				viewHolder.subtitleText.setText(csys);
				if (uin > 0) {
					viewHolder.avatarView.loadAvatarByUin(uin);
				}

				if (!isLastItem) {
					viewHolder.subtitleText.setVisibility(View.VISIBLE);
					viewHolder.divider.setVisibility(View.VISIBLE);
				} else {
					viewHolder.subtitleText.setVisibility(View.GONE);
					viewHolder.divider.setVisibility(View.GONE);
				}

				viewHolder.timeText.setVisibility(View.GONE);
			}

			// Row actions are offered only when the activity's current uin equals its owner uin
			// and the row is not that user's own entry; otherwise content clicks are cleared and
			// the arrow is hidden.
			if ((QZoneSharingOwnersListActivity.getCurrentUin(activity) == QZoneSharingOwnersListActivity.getOwnerUin(activity))
					&& (normalMembers != null)
					&& (position - confirmedCount < normalMembers.size())
					&& (normalMembers.get(position - confirmedCount) != null)
					&& (QZoneSharingOwnersListActivity.getCurrentUin(activity) != ((SharingOwner) normalMembers
							.get(position - confirmedCount)).getUin())) {
				QZoneSharingOwnersListActivity.setOwnerActionListener(activity, new OwnerActionClickListener(this, position));

				viewHolder.contentLayout
						.setOnClickListener(QZoneSharingOwnersListActivity.getDeleteOwnerListener(activity));
				viewHolder.arrowIcon.setVisibility(View.VISIBLE);
			} else {
				viewHolder.contentLayout.setOnClickListener(null);
				viewHolder.arrowIcon.setVisibility(View.GONE);
			}

			long csysNumber = 0;
			// The upload count is parsed from the number between the remark's prefix and its
			// one-character suffix; for example, 上传了12张 yields 12. A non-matching remark, or any
			// parse failure, leaves 0.
			if ((!TextUtils.isEmpty(csys)) && (csys.startsWith("上传了"))) {
				try {
					int tgtIndex = csys.length() - "张".length();
					csysNumber = Long.parseLong(csys.substring("上传了".length(),
							tgtIndex));
				} catch (Exception e) {
				}
			}
			// When the guarded block above was skipped, this listener gets the defaults: uin 0, an
			// empty name and a count of 0.
			QZoneSharingOwnersListActivity.setSharePhotosListener(activity,
					new ShareSharerPhotosClickListener(this, uin, nick,
							csysNumber));
			viewHolder.actionContainer.setOnClickListener(QZoneSharingOwnersListActivity.getSharePhotosListener(activity));
			viewHolder.avatarView.setOnClickListener(QZoneSharingOwnersListActivity.getSharePhotosListener(activity));
		}
		return convertView;
	}

	/**
	 * Builds a new one-item sheet on every call, replacing the previous one; the item text is
	 * configurable, and the delete listener receives the row's position and top.
	 */
	final void showDeleteMenu(int position, int top) {
		ArrayList menuItems = new ArrayList();
		String text = QzoneConfig.getInstance().getConfig(
				"QZoneTextSetting", "ActionSheetDeleteMember",
				"删除成员");
		ActionMenuItem item = new ActionMenuItem(0, text, 0, 0, 2);
		menuItems.add(item);
		actionSheet = ActionSheetHelper.createActionSheet(activity, menuItems,
				new DeleteSharingOwnerListener(this, position, top));
		actionSheet.addCancelButton(2131495391);
		ActionSheetHelper.show(activity, actionSheet);
	}

	/**
	 * Null until the first member is removed.
	 */
	public ArrayList getRemovedMembers() {
		return removedMembers;
	}
}
