/*
 * Shows local photos as a grid inside a list view, grouped under headers, with per-photo and
 * per-group selection and a cap on the total selected. setGroupData wraps each photo, preselects
 * the first maxSelect and flattens the groups into displayItems, where each header object is
 * followed by row lists of up to columns photos. getView creates or reuses header and row views
 * and binds them; the listeners made on each bind change counts shared by the adapter, the
 * wrappers and the group objects. openPreview sends one group to a preview screen, and
 * applySelectedIndexes relies on the group it saved.
 */
package unnamed;

import com.syteria.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.data.LocalPhotoTravelSubGroupInfo;
import com.syteria.misc.localphoto.ui.QzonePhotoGroupDetailActivity;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.widget.FeedImageView;
import com.tencent.mobileqq.activity.photo.PhotoPreviewActivity;
import com.tencent.widget.AbsListView;

import cooperation.qzone.util.QZLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import com.syteria.util.ViewUtils;

public class PhotoGroupGridAdapter extends BaseAdapter {

	/**
	 * Log tag used by recycleAllImages.
	 */
	private final String tag = "QzonePhotoGroupDetailGridAdapter";
	Context context;
	LayoutInflater inflater;
	/**
	 * Photos per row, and the number of cells every row view is built with.
	 */
	int columns;
	int cellSize;
	/**
	 * Cap on selected photos; 0 lifts the cap when preselecting and when checking a single box.
	 */
	int maxSelect;
	/**
	 * Running total of selected photos, changed by setGroupData, applySelectedIndexes and the
	 * click listeners.
	 */
	int selectedCount;
	/**
	 * Told the new total after each change; may be null.
	 */
	IndexCallback selectionListener;

	/**
	 * Every row holder created so far, kept so recycleAllImages can reach rows the list is not
	 * showing.
	 */
	ArrayList<PhotoRowHolder> rowHolders;
	/**
	 * Every header holder created so far, scanned by refreshHeaderText.
	 */
	ArrayList<GroupHeaderHolder> headerHolders;
	/** 所有组头 */
	ArrayList groups;
	/** 列表项：组头 PhotoGroupInfo2 或一行 ArrayList<PhotoItemWrapper> */
	ArrayList displayItems;

	/** 缓存的照片信息 */
	ArrayList<PhotoItemWrapper> photoItems;
	/**
	 * Last cache passed to setGroupData, stored even when null; openPreview does nothing while it
	 * is null.
	 */
	private LocalPhotoEventGroupCacheData groupData;
	/** 组优先级为 8 或 5 时按子组显示 */
	private boolean isPriorityGroupA;
	private boolean isPriorityGroupB;

	/**
	 * Created on first use by getRecycler.
	 */
	RowRecyclerListener recycler;
	
	/**
	 * Report values set by setReportInfo and sent by SelectGroupClickListener when a group is
	 * deselected.
	 */
	String ownerUin = "";
	String albumId = "";
	String albumType = "";
	
	public PhotoGroupGridAdapter(Context context, int columns, int margin, IndexCallback selectionListener, int maxSelect) {

		this.context = context;
		inflater = LayoutInflater.from(context);
		this.columns = columns;
		// Screen width minus the gaps between columns, split evenly; e.g. width 1080, margin 6 and
		// 4 columns give (1080 − 18) / 4 = 265 after integer division.
		cellSize = (ViewUtils.getScreenWidth() - margin * (columns - 1)) / columns;//itemView的边长
		this.selectionListener = selectionListener;
		photoItems = new ArrayList<PhotoItemWrapper>();
		displayItems = new ArrayList();
		headerHolders = new ArrayList<GroupHeaderHolder>();
		rowHolders = new ArrayList<PhotoRowHolder>();
		selectedCount = 0;
		isPriorityGroupA = false;
		isPriorityGroupB = false;
		this.maxSelect = maxSelect;
	}

	@Override
	public int getCount() {

		return displayItems != null ? displayItems.size() : 0;
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	/** view类型总数 */
	protected final int viewTypeTotal = 2;
	/** 图片行的view类型 */
	protected final int viewTypeItem = 0;
	/** 组头的view类型 */
	protected final int viewTypeHeader = 1;

	/**
	 * 在listview中这个方法给对应的位置分配了viewtype，
	 * 在getview中加以判断，根据不同的viewtype返回不同的内容
	 */
	@Override
	public int getItemViewType(int position) {

		// Header objects get the header type and row lists the item type; the list view only
		// passes back a convertView of the same type, which keeps the casts in getView valid.
		return (displayItems != null && displayItems.get(position) instanceof PhotoGroupInfo2) ? viewTypeHeader : viewTypeItem;
	}

	/** 返回所有viewType的总数 */
	@Override
	public int getViewTypeCount() {

		return viewTypeTotal;
	}

	/**
	 * 为每个子项分配view，如果是图片子项则获取一个行view，如果是组头则获取一个组头view
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 根据当前子项的类型分别执行获取view、绑定view的操作
		if (getItemViewType(position) == viewTypeItem) {
			if (convertView == null) {
				convertView = createRowView();
			}
			// The holder was attached as the tag when the view was created.
			PhotoRowHolder holder = (PhotoRowHolder) convertView.getTag();
			bindRow(holder, position);
		} else {
			if (convertView == null) {
				convertView = createHeaderView();
			}
			GroupHeaderHolder holder = (GroupHeaderHolder) convertView.getTag();
			bindHeader(holder, position);
		}
		return convertView;
	}

	private View createHeaderView() {

		// Inflated without a parent; the list view supplies layout params when it adds the view.
		View header = inflater.inflate(R.layout.layout_group_title, null);
		GroupHeaderHolder holder = new GroupHeaderHolder(this);
		holder.titleView = (TextView) header.findViewById(R.id.selectable_grid_title);
		holder.countView = (TextView) header.findViewById(R.id.selectable_grid_title_count);
		holder.selectAllView = (TextView) header.findViewById(R.id.select_all);

		header.setTag(holder);
		// Registered so refreshHeaderText can relabel this header after selection changes.
		headerHolders.add(holder);

		return header;
	}

	/** 将组头中的文本视图获取引用然后绑定数据PhotoGroupInfo，然后设置click监听 */
	private void bindHeader(GroupHeaderHolder holder, int position) {

		if (displayItems != null && displayItems.get(position) != null && displayItems.get(position) instanceof PhotoGroupInfo2) {
			PhotoGroupInfo2 info = (PhotoGroupInfo2) displayItems.get(position);
			holder.group = info;
			holder.titleView.setText(info.title);

			// The single all-photos group is built with no date text, so its header hides this
			// view.
			if (!TextUtils.isEmpty(info.dateText)) {
				holder.countView.setText(info.dateText);
				holder.countView.setVisibility(View.VISIBLE);
			} else {
				holder.countView.setText("");
				holder.countView.setVisibility(View.GONE);
			}

			holder.selectAllView.setText(info.isAllSelected() ? "取消全选" : "全选");
			// A new listener is made on every bind so the button acts on the group currently
			// shown, not on one bound earlier to this reused view.
			holder.selectAllView.setOnClickListener(new SelectGroupClickListener(this,info));//点击即全选或取消全选
		}
	}

	/** 创建一行图片view */
	private View createRowView() {

		LinearLayout row = new LinearLayout(context);
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		row.setOrientation(LinearLayout.HORIZONTAL);

		PhotoRowHolder holder = new PhotoRowHolder(this,columns);

		for (int i = 0; i < columns; i++) {

			View cell = inflater.inflate(R.layout.layout_photo_group_detail_cell, null);
			holder.cells[i] = (RelativeLayout) cell;
			holder.cellClickAreas[i] = (FrameLayout) cell.findViewById(R.id.photo_cell_click_container);
			// Clicks on the cell area are passed on to the check box, so they follow the same
			// selection rules.
			holder.cellClickAreas[i].setOnClickListener(new CheckBoxProxyClickListener(this));

			holder.checkBoxes[i] = (CheckBox) cell.findViewById(R.id.cb_photo_check);
			ViewGroup.LayoutParams params = holder.checkBoxes[i].getLayoutParams();
			// The check box is a fifth of the cell, e.g. 53 for a 265 cell.
			params.width = cellSize / 5;
			params.height = cellSize / 5;
			holder.checkBoxes[i].setLayoutParams(params);

			holder.images[i] = (FeedImageView) cell.findViewById(R.id.img);
			holder.images[i].setDefaultImage(R.drawable.bg_holder_light);
			holder.images[i].setAsyncPriority(true);
			// Images are decoded at the cell size, matching the square set below.
			holder.images[i].setAsyncClipSize(cellSize, cellSize);

			// 修改图片size 
			android.view.ViewGroup.LayoutParams iparams = holder.images[i].getLayoutParams();
			iparams.width = cellSize;
			iparams.height = cellSize;
			holder.images[i].setLayoutParams(iparams);

			// Each cell is a fixed cellSize square.
			row.addView(cell, cellSize, cellSize);
			
			// A zero-width spacer with weight 1 goes between cells, columns − 1 in all, so
			// leftover row width is shared equally between the gaps.
			if (i < columns - 1) {// 列之间的透明间隔
				View hline = new View(context);
				hline.setBackgroundColor(Color.TRANSPARENT);
				row.addView(hline);
				LinearLayout.LayoutParams hparams = (LinearLayout.LayoutParams) hline.getLayoutParams();
				hparams.width = 0;
				hparams.height = LinearLayout.LayoutParams.FILL_PARENT;
				hparams.weight = 1;
				hline.setLayoutParams(hparams);
			}
		}

		row.setTag(holder);
		// Registered so recycleAllImages can clear this row later.
		rowHolders.add(holder);

		return row;
	}

	/**
	 * 绑定一行的数据：勾选状态、点击监听和图片
	 */
	private void bindRow(PhotoRowHolder holder, int position) {

		
		if (displayItems != null && displayItems.get(position) != null && displayItems.get(position) instanceof ArrayList<?>) {

			for (int i = 0; i < columns; i++)
			{
				// A short last row hides its trailing cells as INVISIBLE, not GONE, so the shown
				// cells keep their column positions.
				if (((ArrayList<PhotoItemWrapper>) displayItems.get(position)).size() <= i) {
					holder.cells[i].setVisibility(View.INVISIBLE);
					continue;
				}
				holder.cells[i].setVisibility(View.VISIBLE);

				PhotoItemWrapper item = ((ArrayList<PhotoItemWrapper>) displayItems.get(position)).get(i);
				if (item == null)
					continue;
				holder.checkBoxes[i].setChecked(item.selected);
				holder.checkBoxes[i].setVisibility(View.VISIBLE);
				holder.cellClickAreas[i].setVisibility(View.VISIBLE);
				// New listeners are bound on every bind because a reused row may now show
				// different photos.
				holder.checkBoxes[i].setOnClickListener(new PhotoCheckChangeListener(this,item));

				LocalPhotoData pic = item.photo;
				// Only starts a load when the cell shows a different path, so rebinding the same
				// row does not restart it.
				if (holder.images[i].getImageUrl() == null || !holder.images[i].getImageUrl().equals(pic.mFilePath)) {
					holder.images[i].setAsyncImage(pic.mFilePath);
				}
				holder.images[i].setOnClickListener(new PhotoOpenClickListener(this,item));//预览图片

				if (!TextUtils.isEmpty(pic.mMimeType)) {
					// If the first piece from splitMimeType is "video" the cell gets the video
					// style; "image/gif" gets the gif style; any other type gets the plain style.
					String[] ss = MimeTypeUtils.splitMimeType(pic.mMimeType);
					if (ss != null && ss.length > 0 && ss[0].equals("video")) {
						holder.images[i].setImageType(3);
						holder.images[i].setIconPosition(2);
					} else if (pic.mMimeType.equals("image/gif")) {
						holder.images[i].setImageType(1);
						holder.images[i].setIconPosition(5);
					} else {
						holder.images[i].setImageType(0);
						holder.images[i].setIconPosition(5);
					}
				} else {
					// With no MIME type only the plain style is set and the icon position stays as
					// the reused view left it.
					holder.images[i].setImageType(0);
				}
			}
		}
	}

	/** 组头刷新 */
	void refreshHeaderText(PhotoGroupInfo2 group) {

		// Holders are matched by identity, so every header view bound to this group object is
		// relabelled; this covers views bound through setTag, not only visible ones.
		for (int i = 0; i < headerHolders.size(); i++) {
			if (headerHolders.get(i) != null && headerHolders.get(i).group == group) {
				headerHolders.get(i).selectAllView.setText(group.isAllSelected() ? "取消全选" : "全选");
			}
		}
	}

	/** 设置组数据并重建列表项 */
	public void setGroupData(LocalPhotoEventGroupCacheData cache) {

		// Stored before the null check, so a null cache clears groupData but leaves the old list
		// and counts in place.
		groupData = cache;
		if (cache != null && cache.mListLocalPhotoDatas != null) {
			isPriorityGroupA = cache.mGroupPriorityValue == 8;
			isPriorityGroupB = cache.mGroupPriorityValue == 5;
			photoItems.clear();
			selectedCount = 0;
			for (int i = 0; i < cache.mListLocalPhotoDatas.size(); i++) {
				LocalPhotoData pic = cache.mListLocalPhotoDatas.get(i);
				// E.g. maxSelect 9 and 20 photos: indexes 0–8 start selected and selectedCount
				// ends at 9; with 0 every photo starts selected.
				if (i < maxSelect || maxSelect == 0) {// 前 maxSelect 张默认选中，0 表示不限
					photoItems.add(new PhotoItemWrapper(this,pic, true, null, i));
					selectedCount++;
				} else {
					photoItems.add(new PhotoItemWrapper(this,pic, false, null, i));
				}
			}
			
			displayItems.clear();

			// Sub-groups are used only for the two priority values and a non-null sub-group list;
			// any other case shows one group covering every photo.
			if ((isPriorityGroupA || isPriorityGroupB) && groupData.mTravelGroupEachGroupInfo != null) {
				SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy年M月d日");
				for (int i = 0; i < groupData.mTravelGroupEachGroupInfo.size(); i++) {
					LocalPhotoTravelSubGroupInfo subGroup = groupData.mTravelGroupEachGroupInfo.get(i);
					int start = subGroup.mStartIndex;
					int end = subGroup.mEndIndex;
					// mDate is in seconds, hence the × 1000 for Date; the range is inclusive, so
					// start 4 and end 10 give a count of 7.
					PhotoGroupInfo2 info = new PhotoGroupInfo2(this,i, subGroup.mSubSummery, dtFormat.format(new Date(subGroup.mDate * 1000L)),
							start, end, end - start + 1);
					displayItems.add(info);//组头
					// buildRows also links each photo to this header and sets the header's
					// selected count.
					ArrayList<Object> rows = buildRows(photoItems, start, end, info);
					for (int j = 0; j < rows.size(); j++) {
						displayItems.add(rows.get(j));
					}
				}
			} else {
				// With no photos the range is 0 to −1 and the count 0; buildRows then returns no
				// rows, leaving a header alone in the list.
				PhotoGroupInfo2 info = new PhotoGroupInfo2(this,0, "全部", null, 0, photoItems.size() - 1,
						photoItems.size());
				displayItems.add(info);
				ArrayList<Object> rows = buildRows(photoItems, 0, photoItems.size() - 1, info);
				for (int j = 0; j < rows.size(); j++) {
					displayItems.add(rows.get(j));
				}
			}

			collectGroups(displayItems);

			if (selectionListener != null) {
				selectionListener.onIndexChanged(selectedCount);
			}

			notifyDataSetChanged();
		}
	}

	/** 收集列表项中的组头 */
	private void collectGroups(ArrayList gs) {

		if (gs != null) {
			if (groups == null) {
				groups = new ArrayList();
			}
			for (int i = 0; i < gs.size(); i++) {
				if (gs.get(i) instanceof PhotoGroupInfo2) {
					groups.add((PhotoGroupInfo2) gs.get(i));
				}
			}
		}
	}

	/**
	 * 把 start 到 end 范围的 photos 按列数分成行，并统计组内已选个数
	 */
	private ArrayList<Object> buildRows(ArrayList<PhotoItemWrapper> photos, int start, int end, PhotoGroupInfo2 group) {

		ArrayList<Object> rows = new ArrayList<Object>();
		// An out-of-range start or end returns no rows without setting the group's selected count
		// or the photos' group links.
		if (photos == null || photos.size() <= start || start < 0 || (photos.size() <= end)) {
			return rows;
		}

		ArrayList<PhotoItemWrapper> row = null;
		int cnt = 0;

		for (int i = start; i <= end; i++) {
			// A new row starts every columns photos counted from start; e.g. 4 columns and start 5
			// begin rows at 5, 9 and 13.
			if ((i - start) % columns == 0) {
				row = new ArrayList<PhotoItemWrapper>();
				rows.add(row);
			}
			photos.get(i).group = group;
			if (row != null) {
				row.add(photos.get(i));
			}
			cnt = photos.get(i).selected ? cnt + 1 : cnt;
		}
		group.selectedCount = cnt;

		return rows;
	}

	/** 返回已选中的照片，没有照片时返回 null */
	public ArrayList getSelectedPaths() {

		// The list holds LocalPhotoData objects of the selected photos, not path strings.
		ArrayList selections = null;
		if (photoItems != null && photoItems.size() > 0) {
			selections = new ArrayList();
			for (int i = 0; i < photoItems.size(); i++) {
				if (photoItems.get(i).selected) {
					selections.add(photoItems.get(i).photo);
				}
			}
		}
		return selections;
	}

	public RowRecyclerListener getRecycler() {

		// Created once and then reused for every call.
		if (recycler == null) {
			recycler = new ImageViewRecycler(this);
		}

		return recycler;
	}

	
	/** 最近一次预览的照片所在的组 */
	private PhotoGroupInfo2 currentGroup;
	/** 进一步预览图片 */
	void openPreview(PhotoItemWrapper item) {

		// Does nothing without group data or an item, and for a tapped video.
		if (groupData == null || item == null)
		{
			return;
		}
		if(item.photo.mIsVideoFile)
		{
			return;
		}
		
		// photopaths lists every non-video photo of the group in order; slctidxs gives the
		// positions in that list of the selected ones, and index the tapped one.
		final ArrayList<String> photopaths = new ArrayList<String>();
		final ArrayList<String> slctpaths = new ArrayList<String>();
		final ArrayList<Integer> slctidxs = new ArrayList<Integer>();
		final ArrayList<LocalPhotoData> paths = new ArrayList<LocalPhotoData>();

		int index = 0;
		// Saved for applySelectedIndexes, which resets this group when the preview returns.
		currentGroup=item.group;
		int begin = item.group.startIndex;
		for (int i = begin; i <= item.group.endIndex; i++) {
			PhotoItemWrapper it = photoItems.get(i);
			if(it.photo.mIsVideoFile)
			{
				continue;
			}
			// Group type 2 uses each photo's big URL; other types use the local file path.
			if (groupData.mGroupType == 2) {
				photopaths.add(it.photo.mBigUrl);
			} else
				photopaths.add(it.photo.mFilePath);
			if (it.selected) {
				if (groupData.mGroupType == 2) {
					slctpaths.add(it.photo.mBigUrl);
				} else
				{
					slctpaths.add(it.photo.mFilePath);
				}
				// Positions skip videos; e.g. photos [image, video, image (selected)] give two
				// paths and selected index 1.
				slctidxs.add(photopaths.size() - 1);
			}

			paths.add(it.photo);
			if (it == item) {
				index = paths.size() - 1;
			}
		}

		// Type 1 opens the photo preview activity, type 2 opens the picture viewer through
		// PhotoPreviewLauncher, and any other type opens nothing.
		if (groupData.mGroupType == 1) {
			Intent preview = new Intent();
			preview.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", photopaths);
			preview.putExtra("fromQzonePhotoGroup", true);
			preview.putExtra("PhotoConst.CURRENT_SELECTED_INDEX", index);
			preview.putExtra("PhotoConst.INIT_ACTIVITY_CLASS_NAME", context.getClass().getName());
			preview.putExtra("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.syteria.album.ui.activity"); 
			preview.putExtra("PhotoConst.SHOW_ALBUM", true);
			preview.putExtra("PhotoConst.SELECTED_INDEXS", slctidxs);
			preview.putExtra("PhotoConst.SELECTED_PATHS", slctpaths);
			
			preview.putExtra("PhotoConst.IS_CALL_IN_PLUGIN",true);
			preview.putExtra("PhotoConst.MAXUM_SELECTED_NUM", PhotoLayoutConfig.getMaxSelectCount());
			preview.putExtra("PhotoConst.PLUGIN_APK", "qzone_plugin.apk");
			preview.putExtra("PhotoConst.PLUGIN_NAME", "QZone");
			
			// Puts under the same key as above and replaces that value; e.g. maxSelect 9, total 7
			// and 3 in this group allow 9 − 7 + 3 = 5 in the preview.
			preview.putExtra("PhotoConst.MAXUM_SELECTED_NUM", maxSelect - selectedCount + item.group.selectedCount);
			preview.setClassName("com.tencent.qqlite", PhotoPreviewActivity.class.getName());
			((QzonePhotoGroupDetailActivity) context).startActivityForResult(preview, 2017031519);
		} else if (groupData.mGroupType == 2) {
			// One picture item per non-video photo, in the same order as index counts them.
			CellPictureInfo picInfo = new CellPictureInfo();
			picInfo.pics = new ArrayList<PictureItem>();
			for (LocalPhotoData pic : paths) {
				PictureItem pi = new PictureItem();
				pi.albumId = pic.mAlbumId;
				pi.lloc = pic.mlloc;
				PictureUrl purl = new PictureUrl();
				purl.url = pic.mBigUrl;
				purl.width = pic.mBigWidth;
				purl.height = pic.mBigHeight;
				pi.originUrl = purl;
				pi.bigUrl = purl;
				pi.currentUrl = purl;
				picInfo.pics.add(pi);
			}

			// Launched only when the context is an Activity.
			if (context instanceof Activity) {
				PhotoPreviewLauncher.launch((Activity) context, picInfo, index,2017031519);
			}
		}
	}

	/**
	 * 根据预览页面返回的选中索引，重设当前组的选中状态
	 */
	public void applySelectedIndexes(ArrayList selected) {

		// Needs openPreview to have run first, since it reads the group saved there.
		if (selected != null) {
			int begin = currentGroup.startIndex;
			int end = currentGroup.endIndex;

			// 先清除当前组中非视频照片的选中状态
			for (int i = begin; i <= end; i++) {
				PhotoItemWrapper it = photoItems.get(i);
				if (it == null || it.photo == null || it.photo.mIsVideoFile) {
					continue;
				}
				if (it.selected) {
					currentGroup.selectedCount--;
					selectedCount--;
				}
				it.selected = false;
			}
			
			// Ascending order lets one forward scan through the group serve every index.
			Collections.sort(selected);
			// 返回的索引只计非视频照片，逐个找到对应的照片并选中
			int loop = end;
			// Stepping back one lets the first pre-increment inside the loop land on startIndex.
			begin--;
			int actualPos = 0;
			for (int i = 0; i < selected.size(); i++) {
				int idx = (Integer) selected.get(i);
				while (begin < loop) {
					begin++;

					PhotoItemWrapper it = photoItems.get(begin);
					if (it == null || it.photo == null)
					{
						continue;
					}
					else if(!it.photo.mIsVideoFile)
					{
						actualPos++;
					}
					// E.g. group [image, video, image, image] and indexes [0, 2]: index 0 stops at
					// the first image, then the scan resumes, skips the video without counting it
					// and stops at the last image, the third non-video photo.
					if (actualPos == idx+1) {
						break;
					}
				}
				photoItems.get(begin).selected = true;
				currentGroup.selectedCount++;
				selectedCount++;
			}

			if (selectionListener != null) {
				selectionListener.onIndexChanged(selectedCount);
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Stops loads and clears images in every row created so far, visible or not, as the scrap-heap
	 * recycler does for one row.
	 */
	public void recycleAllImages() {
		for (int i = 0; i < rowHolders.size(); i++) {
			PhotoRowHolder holder = rowHolders.get(i);
			if (holder == null || holder.images == null) {
				continue;
			}
			for (int j = 0; j < holder.images.length; j++) {
				if (holder.images[j] != null) {
					holder.images[j].cancelAsyncLoadImageWithoutListener();//取消异步加载的图片和监听
					holder.images[j].setAsyncImage(null);
					QZLog.i(tag, "recycleAllImage");
				}
			}
		}
		
	}
	
	/** 设置上报信息 */
	public void setReportInfo(String uin,String albumid,String albumtype)
	{
		// Stored only; SelectGroupClickListener reads them when it reports a group deselection.
		this.ownerUin = uin;
		this.albumId = albumid;
		this.albumType = albumtype;
	}
}
