package com.syteria.proxy.albumcomponent.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * A menu of text rows in a popup window below the view that opens it; the item click listener
 * gets the tapped position, which indexes items.
 */
public class PopupMenu
{
  public ArrayList items = new ArrayList();
  private final ListView listView;
  private final ArrayAdapter labelAdapter;
  private final PopupWindow popupWindow;

  public PopupMenu(Context context)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.listView = new ListView(context);
    this.labelAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, new ArrayList());
    this.listView.setAdapter(this.labelAdapter);
    this.popupWindow = new PopupWindow(this.listView, ViewUtils.dpToPx(140.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
    this.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
    this.popupWindow.setOutsideTouchable(true);
  }

  public void addItem(String label)
  {
    this.items.add(new PopupMenu$ListItem(label));
    this.labelAdapter.add(label);
  }

  public void clearItems()
  {
    this.items.clear();
    this.labelAdapter.clear();
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
  {
    this.listView.setOnItemClickListener(listener);
  }

  public void showMenu(View anchor)
  {
    if (!this.popupWindow.isShowing())
      this.popupWindow.showAsDropDown(anchor);
  }

  public void hideMenu()
  {
    dismiss();
  }

  public void dismiss()
  {
    if (this.popupWindow.isShowing())
      this.popupWindow.dismiss();
  }
}
