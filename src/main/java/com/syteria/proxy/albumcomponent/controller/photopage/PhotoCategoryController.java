package com.syteria.proxy.albumcomponent.controller.photopage;

import com.syteria.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePhotoCategoryAdapter;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.syteria.widget.QZonePullToRefreshListView;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.CategoryBlockClickListener;
import unnamed.CategoryItemClickListener;
import unnamed.CategoryRefreshListener;
import unnamed.LoadDbTask;

/**
 * The photo category list page: the owner's categories from the cache first, then from the
 * server; tapping a category's block names the person through the friend picker.
 */
public class PhotoCategoryController extends AlbumBaseViewController {

	private QZonePullToRefreshListView listView;
	private QZonePhotoCategoryAdapter adapter;
	private Long ownerUin;
	private ArrayList categories = new ArrayList();
	// The category whose block was tapped last; the friend picker's answer names it.
	private int selectedIndex = -1;

	public PhotoCategoryController(Activity hostActivity) {
		super(hostActivity);
		// 防止类被预校验
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onShellActivityCreate(Activity hostActivity) {
		super.onShellActivityCreate(hostActivity);
		hostActivity.setContentView(R.layout.qzone_photo_category_list);
		ownerUin = AlbumEnvCommon.getInstance().getUin();
		AlbumPhotoCategory.getInstance().registerEvents(activity);
		listView = (QZonePullToRefreshListView) findViewInActivity(R.id.photo_category_listview);
		adapter = new QZonePhotoCategoryAdapter(activity, ownerUin.longValue());
		adapter.setOnItemBlockClick(new CategoryBlockClickListener(this));
		listView.setOnRefreshListener(new CategoryRefreshListener(this));
		listView.getListView().setAdapter(adapter);
		listView.getListView().setOnItemClickListener(new CategoryItemClickListener(this));
		AlbumEnvCommon.getInstance().getBackgroundHandler().post(new LoadDbTask(this));
	}

	@Override
	public void onShellStop(Activity hostActivity) {
		super.onShellStop(hostActivity);
		AlbumPhotoCategory.getInstance().unregisterEvents(activity);
	}

	@Override
	public void handleResult(ResultWrapper result, int code) {
		super.handleResult(result, code);
		boolean success = result != null && result.getSucceed();
		switch (code) {
		case 12:
			// The cached categories; with none cached the list is asked of the server.
			if (success && result.getData() instanceof ArrayList && ((ArrayList) result.getData()).size() > 0) {
				showCategories((ArrayList) result.getData());
			} else {
				requestCategories();
			}
			break;
		case 1000200:
			if (listView != null) {
				listView.onRefreshComplete();
			}
			if (success && result.getData() instanceof ArrayList) {
				showCategories((ArrayList) result.getData());
			}
			break;
		case 1000203:
			// A category was named: the list is read again.
			if (success) {
				reloadData(this);
			} else {
				AlbumEnvCommon.getInstance().showToast("修改备注失败");
			}
			break;
		}
	}

	@Override
	public void handleEvent(EventWrapper event) {
		super.handleEvent(event);
		// 16: a category page changed the categories.
		if (event != null && "QzoneAlbum".equals(event.getEventName()) && event.getEventType() == 16) {
			reloadData(this);
		}
	}

	/**
	 * The friend picker (request 1001) answers with the friend the tapped category shows; an empty
	 * remark falls back to the friend's name, as on the details page.
	 */
	@Override
	public void dispatchActivityResult(Activity requestActivity, int requestCode, int resultCode, Intent data) {
		super.dispatchActivityResult(requestActivity, requestCode, resultCode, data);
		if (requestCode != 1001 || resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		if (selectedIndex < 0 || selectedIndex >= categories.size()) {
			return;
		}
		String friendUin = data.getStringExtra("extra_choose_friend_uin");
		String remark = data.getStringExtra("extraChooseFriendRemark");
		if (TextUtils.isEmpty(remark)) {
			remark = data.getStringExtra("extra_choose_friend_name");
		}
		int operationType = !TextUtils.isEmpty(friendUin) ? 1 : 2;
		AlbumManager.getInstance().modifyCategory(getListener(this), ownerUin.longValue(), operationType, null, (PhotoCategorySummaryInfo) categories.get(selectedIndex), friendUin, remark);
	}

	private void requestCategories() {
		AlbumManager.getInstance().listAllCategories(getListener(this), ownerUin.longValue(), false);
	}

	private void showCategories(ArrayList list) {
		categories = list;
		adapter.setCategories(categories);
	}

	public static QZonePhotoCategoryAdapter getAdapter(PhotoCategoryController controller) {
		return controller.adapter;
	}

	public static QZonePullToRefreshListView getListView(PhotoCategoryController controller) {
		return controller.listView;
	}

	public static void reloadData(PhotoCategoryController controller) {
		controller.requestCategories();
	}

	public static void selectCategoryBlock(PhotoCategoryController controller, int position) {
		controller.selectedIndex = position;
	}

	/**
	 * The activity the friend picker for the tapped category starts from.
	 */
	public static Activity getCategoryId(PhotoCategoryController controller) {
		return controller.activity;
	}

	public static String getLogTag() {
		return "PhotoCategoryController";
	}

	public static long getDbKey(PhotoCategoryController controller) {
		return controller.ownerUin.longValue();
	}

	public static Handler getListener(PhotoCategoryController controller) {
		return AlbumEnvEntryPageSection.getInstance().getHandler(controller.activity);
	}
}
