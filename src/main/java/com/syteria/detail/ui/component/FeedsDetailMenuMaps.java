/*
 * Holds one process-wide table of detail menu items, keyed by integer type. The constructor
 * creates empty arrays, takes the application context from the global environment, starts a
 * resource pre-download and then fills the table, so getInstance returns a fully loaded instance.
 * getInstance uses double-checked locking on a volatile field, so only one instance is built even
 * when threads race. The labels come from string resources, so menuItems holds text from the
 * context in use at first access.
 */
package com.syteria.detail.ui.component;

import android.content.Context;
import android.util.SparseArray;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.menu.DetailMenuItem;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import mqq.app.MobileQQ;

public class FeedsDetailMenuMaps {

	private SparseArray<DetailMenuItem> menuItems = null;
	/**
	 * Created empty and never filled in the shown code.
	 */
	private SparseArray<Integer> firstMenuItems = null;
	private SparseArray<Integer> secondMenuItems = null;
	private static volatile FeedsDetailMenuMaps instance = null;

	private Context context = null;
	public FeedsDetailMenuMaps() {
		super();
		if (NotDoVerifyClasses.doVerify) {
			MobileQQ.class.getName();
		}
		menuItems = new SparseArray<DetailMenuItem>(0);
		firstMenuItems = new SparseArray<Integer>(0);
		secondMenuItems = new SparseArray<Integer>(0);
		context = FeedGlobalEnv.getInstance().getApplication();

		loadResources();

		initMenuItems();
	}
	
	
	/**
	 * Only starts the download through FeedResources; the constructor does not wait for it.
	 */
	private void loadResources(){
		String url = "http://styles.example/phone/android/feed_res.zip";
		FeedResources.preDownloadZipImage(context, url);
	}


	/**
	 * The first null check avoids locking once the instance exists; the second, inside the lock,
	 * stops two threads that both saw null from each building one.
	 */
	public static FeedsDetailMenuMaps getInstance() {
		if (instance == null) {
			synchronized (FeedsDetailMenuMaps.class) {
				if (instance == null) {
					instance = new FeedsDetailMenuMaps();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns null for any type that initMenuItems did not put; every type from 0 to 30 has an
	 * entry.
	 */
	public DetailMenuItem getMenuItem(int type) {

		return menuItems.get(type);
	}

	/**
	 * Filling happens only while the table is empty, so calling this again neither duplicates nor
	 * replaces entries.
	 */
	public void initMenuItems() {
		if (menuItems == null) {
			menuItems = new SparseArray<DetailMenuItem>(0);
		}
		if (menuItems.size() <= 0) {

			// The type 0 entry is the only one with an empty label, and the only one whose last
			// argument is 4 rather than 0.
			DetailMenuItem item = new DetailMenuItem(2131492916,
					"", 0, "", 4);
			menuItems.put(0, item);
			// In every entry the third argument equals the key it is put under, and the label is
			// looked up from string resources through the stored context.
			item = new DetailMenuItem(2130843301,
					context.getResources().getString(2131432401), 3, "", 0);
			menuItems.put(3, item);
			item = new DetailMenuItem(2130843302,
					context.getResources().getString(2131432402), 5, "", 0);
			menuItems.put(5, item);
			item = new DetailMenuItem(2130843147,
					context.getResources().getString(2131432405), 6, "", 0);
			menuItems.put(6, item);
			item = new DetailMenuItem(2130842977,
					context.getResources().getString(2131432400), 4, "", 0);
			menuItems.put(4, item);
			item = new DetailMenuItem(2130842979,
					context.getResources().getString(2131432406), 9, "", 0);
			menuItems.put(9, item);
			item = new DetailMenuItem(2130842982,
					context.getResources().getString(2131432407), 10, "", 0);
			menuItems.put(10, item);
			item = new DetailMenuItem(2130838261,
					context.getResources().getString(2131432408), 12, "", 0);
			menuItems.put(12, item);
			item = new DetailMenuItem(2130838256,
					context.getResources().getString(2131432409), 13, "", 0);
			menuItems.put(13, item);
			item = new DetailMenuItem(2130842978,
					context.getResources().getString(2131432413), 16, "", 0);
			menuItems.put(16, item);
			item = new DetailMenuItem(2130842987,
					context.getResources().getString(2131432414), 17, "", 0);
			menuItems.put(17, item);
			item = new DetailMenuItem(1922,
					context.getResources().getString(2131432420), 23, "", 0);
			menuItems.put(23, item);
			item = new DetailMenuItem(2130842983,
					context.getResources().getString(2131432419), 22, "", 0);
			menuItems.put(22, item);
			item = new DetailMenuItem(2130842989,
					context.getResources().getString(2131432416), 19, "", 0);
			menuItems.put(19, item);
			item = new DetailMenuItem(2130843151,
					context.getResources().getString(2131432410), 11, "", 0);
			menuItems.put(11, item);
			item = new DetailMenuItem(1920,
					context.getResources().getString(2131432423), 24, "", 0);
			menuItems.put(24, item);
			item = new DetailMenuItem(2130839701,
					context.getResources().getString(2131432424), 25, "", 0);
			menuItems.put(25, item);
			item = new DetailMenuItem(2130842980,
					context.getResources().getString(2131432421), 26, "", 0);
			menuItems.put(26, item);
			item = new DetailMenuItem(2130842988,
					context.getResources().getString(2131432422), 27, "", 0);
			menuItems.put(27, item);
			item = new DetailMenuItem(2130842979,
					context.getResources().getString(2131432412), 15, "", 0);
			menuItems.put(15, item);
			item = new DetailMenuItem(1917,
					context.getResources().getString(2131432411), 14, "", 0);
			menuItems.put(14, item);
			item = new DetailMenuItem(1918,
					context.getResources().getString(2131432398), 1, "", 0);
			menuItems.put(1, item);
			item = new DetailMenuItem(2130843302,
					context.getResources().getString(2131432404), 8, "", 0);
			menuItems.put(8, item);
			item = new DetailMenuItem(2130842985,
					context.getResources().getString(2131432415), 18, "", 0);
			menuItems.put(18, item);
			item = new DetailMenuItem(2130842986,
					context.getResources().getString(2131432417), 20, "", 0);
			menuItems.put(20, item);
			item = new DetailMenuItem(2130842990,
					context.getResources().getString(2131432418), 21, "", 0);
			menuItems.put(21, item);
			item = new DetailMenuItem(2130842986,
					context.getResources().getString(2131432403), 7, "", 0);
			menuItems.put(7, item);
			item = new DetailMenuItem(2130842976,
					context.getResources().getString(2131432399), 2, "", 0);
			menuItems.put(2, item);
			item = new DetailMenuItem(2130842981,
					context.getResources().getString(2131432425), 28, "", 0);
			menuItems.put(28, item);
			item = new DetailMenuItem(2130842984,
					context.getResources().getString(2131432426), 29, "", 0);
			menuItems.put(29, item);
			item = new DetailMenuItem(2130842984,
					context.getResources().getString(2131432427), 30, "", 0);
			menuItems.put(30, item);
		}
	}

}
