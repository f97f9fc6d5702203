package com.syteria.detail.ui.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * One list made of several adapters, shown one after another in the order they were added. Row
 * types are numbered per adapter, each adapter's after those of the adapters before it. A change
 * in any of them redraws the whole list.
 */
public class MergeListAdapter extends BaseAdapter {
	private final ArrayList<ListAdapter> adapters = new ArrayList<ListAdapter>();
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}

		@Override
		public void onInvalidated() {
			notifyDataSetInvalidated();
		}
	};

	public MergeListAdapter() {
		if (NotDoVerifyClasses.doVerify) {
			MobileQQ.class.getName();
		}
	}

	public void addAdapter(ListAdapter adapter) {
		adapters.add(adapter);
		adapter.registerDataSetObserver(observer);
		notifyDataSetChanged();
	}

	public static void notifyRefresh(MergeListAdapter adapter) {
		adapter.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		int count = 0;
		for (ListAdapter adapter : adapters) {
			count += adapter.getCount();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		for (ListAdapter adapter : adapters) {
			int count = adapter.getCount();
			if (position < count) {
				return adapter.getItem(position);
			}
			position -= count;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		int count = 0;
		for (ListAdapter adapter : adapters) {
			count += adapter.getViewTypeCount();
		}
		return Math.max(count, 1);
	}

	@Override
	public int getItemViewType(int position) {
		int typeOffset = 0;
		for (ListAdapter adapter : adapters) {
			int count = adapter.getCount();
			if (position < count) {
				int type = adapter.getItemViewType(position);
				return type < 0 ? type : typeOffset + type;
			}
			position -= count;
			typeOffset += adapter.getViewTypeCount();
		}
		return IGNORE_ITEM_VIEW_TYPE;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		for (ListAdapter adapter : adapters) {
			int count = adapter.getCount();
			if (position < count) {
				return adapter.isEnabled(position);
			}
			position -= count;
		}
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		for (ListAdapter adapter : adapters) {
			int count = adapter.getCount();
			if (position < count) {
				return adapter.getView(position, convertView, parent);
			}
			position -= count;
		}
		return null;
	}
}
