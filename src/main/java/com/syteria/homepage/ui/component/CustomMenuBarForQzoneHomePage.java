/*
 * Builds a horizontal bar of menu entries. The constructor inflates a HorizontalScrollView and
 * keeps its inner LinearLayout as itemContainer, and addItem turns each NavMenuItem into a view
 * through createItemView before appending both the view and the item. Items with children get
 * their own PopupMenuPanel plus touch, click and dismiss listeners that receive this bar; items
 * without children get a click listener built from name, url and positions. itemClickListener is
 * read when an item's view is created, so it must be set before addItem. clearItems resets the
 * views, the item list and the divider counter together.
 */
package com.syteria.homepage.ui.component;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuDismissListener;
import unnamed.MenuItemReportClickListener;
import unnamed.MenuItemSelectListener;
import unnamed.MenuItemTouchListener;
import unnamed.MenuTouchListener;
import unnamed.NavMenuItem;
import unnamed.PopupMenuPanel;

/**
 * Horizontal bar whose items sit in a scrollable row. The one-argument constructor passes no
 * attributes and runs the setup in the two-argument one.
 */
public class CustomMenuBarForQzoneHomePage extends LinearLayout {
	/**
	 * Used only by refresh; nothing in this class assigns it, so refresh does nothing until it is
	 * set from outside.
	 */
	public PopupMenuPanel menuController = null;
	public View coverView;
	public MenuItemSelectListener itemClickListener;
	protected LinearLayout itemContainer;
	/**
	 * Items in the order added; index i matches the i-th view that addItem appended to
	 * itemContainer.
	 */
	protected List menuItems = new ArrayList();
	public boolean pendingDismiss = false;
	public boolean coverShowing = false;
	/**
	 * Counts views built by createItemView since the last clearItems; zero means the next view is
	 * the first and hides its divider.
	 */
	private int itemCount = 0;
	/**
	 * Bound to the main looper, so hideCoverTask posted through it runs on the UI thread.
	 */
	public Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Clears coverShowing and hides coverView, so coverView must be set through setCoverView
	 * before this task runs.
	 */
	public Runnable hideCoverTask = new HideCoverTask(this);

	public CustomMenuBarForQzoneHomePage(Context paramContext) {
		this(paramContext, null);
	}

	public CustomMenuBarForQzoneHomePage(Context paramContext, @Nullable AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		super.setFocusable(true);
		super.setOrientation(HORIZONTAL);
		super.setGravity(Gravity.CENTER_VERTICAL);
		// The inflated scroll view fills the bar; the row of items is looked up inside it by id
		// and filled later by addItem.
		HorizontalScrollView localHorizontalScrollView = (HorizontalScrollView)LayoutInflater.from(paramContext).inflate(
				2130904109, null);
		setBackgroundColor(Color.argb(255, 224, 224, 224));
		localHorizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		super.addView(localHorizontalScrollView);
		this.itemContainer = ((LinearLayout)localHorizontalScrollView.findViewById(2131428707));
		this.itemContainer.setGravity(Gravity.CENTER_VERTICAL);
	}

	public void setCoverView(View paramView) {
		this.coverView = paramView;
	}

	/**
	 * Returns null when the index is at or above the item count, e.g. index 3 with 3 items.
	 */
	public NavMenuItem getItem(int paramInt) {
		if ((this.menuItems != null) && (paramInt < this.menuItems.size())) {
			return (NavMenuItem)this.menuItems.get(paramInt);
		}
		return null;
	}

	/**
	 * Returns -1 only when menuItems is null; the field starts as an empty list.
	 */
	public int getItemCount() {
		if (this.menuItems != null) {
			return this.menuItems.size();
		}
		return -1;
	}

	/**
	 * Any configuration change triggers refresh, which reaches the popup only through
	 * menuController.
	 */
	protected void onConfigurationChanged(Configuration paramConfiguration) {
		refresh();
	}

	public void addItem(NavMenuItem paramNavMenuItem) {
		View localView = createItemView(paramNavMenuItem);
		// Every item gets weight 1, so the items share the row's spare space equally.
		LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
		localLayoutParams.gravity = Gravity.CENTER;
		localView.setFocusable(true);
		localView.setClickable(true);
		this.itemContainer.addView(localView, localLayoutParams);
		this.menuItems.add(paramNavMenuItem);
	}

	/**
	 * Must be called before addItem: createItemView hands the current listener to each popup panel
	 * as the view is built, so a later change does not reach existing panels.
	 */
	public void setOnMenuItemClickListener(MenuItemSelectListener paramPopMenuPanel2) {
		this.itemClickListener = paramPopMenuPanel2;
	}

	public void refresh() {
		if (this.menuController != null) {
			this.menuController.refresh();
		}
	}

	/**
	 * Also resets itemCount, so the next item added hides its divider again.
	 */
	public void clearItems() {
		this.itemCount = 0;
		this.itemContainer.removeAllViews();
		this.menuItems.clear();
	}

	/**
	 * Returns null for a null item. Name, url, position and sub-position are read once and passed
	 * to whichever listener is chosen below.
	 */
	protected View createItemView(NavMenuItem paramNavMenuItem) {
		View localView = null;
		if (paramNavMenuItem != null) {
			localView = LayoutInflater.from(getContext()).inflate(2130904110, null);
			ImageView localImageView = (ImageView)localView.findViewById(2131432669);
			TextView localTextView = (TextView)localView.findViewById(2131432668);
			localView.setBackgroundResource(2130838983);
			String str = paramNavMenuItem.getName();
			Object localObject = paramNavMenuItem.getUrl();
			int i = paramNavMenuItem.getPosition();
			int j = paramNavMenuItem.getSubPosition();
			// Without a name, the text view is set to GONE and takes no space.
			if (str != null) {
				localTextView.setText(str);
			} else {
				localTextView.setVisibility(View.GONE);
			}
			// localObject is reused: it held the url, but here it becomes the PopupMenuPanel,
			// filled with each non-null child in order.
			if (paramNavMenuItem.hasChildren()) {
				localImageView.setVisibility(View.VISIBLE);
				localImageView.setImageResource(2130841061);
				localObject = new PopupMenuPanel(getContext());
				int k = paramNavMenuItem.getChildCount();
				for (int m = 0; m < k; m++) {
					if (paramNavMenuItem.getChild(m) != null) {
						((PopupMenuPanel)localObject).addItem(paramNavMenuItem.getChild(m));
					}
				}
				((PopupMenuPanel)localObject).setOnDismissListener(new MenuDismissListener(this));
				localView.setOnTouchListener(new MenuTouchListener(this));
				((PopupMenuPanel)localObject).setListener(this.itemClickListener);
				MenuItemTouchListener localMenuItemClickListener = new MenuItemTouchListener(this, (PopupMenuPanel)localObject, str, i, j);
				localView.setOnClickListener(localMenuItemClickListener);
			} else {
				// Leaf items keep localObject as the url string and pass it to the click listener
				// together with the name and both positions.
				localView.setOnClickListener(new MenuItemReportClickListener(this, str, (String)localObject, i, j));
			}
			// the first item has no leading divider
			if (this.itemCount++ == 0) {
				localView.findViewById(2131432667).setVisibility(View.GONE);
			}
		}
		return localView;
	}
}
