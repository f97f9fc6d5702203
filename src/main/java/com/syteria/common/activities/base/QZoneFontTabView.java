/*
 * Builds a stacked font picker from up to three panels and a shared tab bar, all bound to a weakly
 * held activity and EditText. Each add*Panel call creates its panel, inserts it at the top of this
 * layout and records it in panels, then wires a matching tab from the lazily inflated bar into
 * tabViews. selectTab shows one panel, hides the others and marks one tab as selected.
 * restoreBottomTab replays the remembered bottomTab, so the add*Panel calls must come before it
 * and before the listener setters, which act only on panels that already exist.
 */
package com.syteria.common.activities.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.FontTabFirstClickListener;
import unnamed.FontTabSecondClickListener;
import unnamed.FontTabThirdClickListener;

public class QZoneFontTabView extends LinearLayout
{
  /**
   * Held weakly together with textRef; every add*Panel checks both references and their targets
   * and silently adds nothing if either has been cleared.
   */
  public WeakReference activityRef;
  /**
   * Selects the panel restoreBottomTab brings back: 0 normal, 1 super, 2 large; any other value
   * leaves panel visibility unchanged.
   */
  public int bottomTab = 0;
  public QZoneFontPanel fontPanel;
  public QZoneLargeFontPanel largeFontPanel;
  public QZoneSuperFontPanel superFontPanel;
  /**
   * Panels in the order they were added; showPanel walks this list to show one and hide the rest.
   */
  protected ArrayList panels = new ArrayList();
  protected View contentView;
  protected long ownerId;
  /**
   * Tab views in setup order; its size decides whether restoreBottomTab shows the tab bar at all.
   */
  protected ArrayList tabViews = new ArrayList();
  protected WeakReference textRef;
  private View normalFontTab;
  private View superFontTab;
  private View largeFontTab;

  public QZoneFontTabView(Activity paramActivity, EditText paramEditText, long paramLong)
  {
    super(paramActivity);
    // Class reference kept for the dex verification workaround.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    init(paramActivity, paramEditText, paramLong);
  }

  private void init(Activity paramActivity, EditText paramEditText, long paramLong)
  {
    this.activityRef = new WeakReference(paramActivity);
    this.textRef = new WeakReference(paramEditText);
    this.ownerId = paramLong;
    // Runs inside the constructor, so a subclass override sees the subclass's own fields still at
    // their default values, because their initializers have not run yet.
    onInit();
  }

  protected void onInit()
  {
  }

  /**
   * Inflates the tab bar at most once and appends it after the existing children; panels are
   * always inserted at index 0, so the bar stays last whatever order the panels are added in.
   */
  protected void ensureContentView()
  {
    if (this.contentView == null)
    {
      this.contentView = View.inflate((Context)this.activityRef.get(), 2130970706, null);
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      addView(this.contentView, localLayoutParams);
    }
  }

  /**
   * The flag is passed through to QZoneFontPanel. The panel gets the uin from LoginData, not
   * ownerId, and unlike the other two panels it is left visible.
   */
  public void addFontPanel(boolean paramBoolean)
  {
    if ((this.activityRef != null) && (this.textRef != null) && (this.activityRef.get() != null) && (this.textRef.get() != null))
    {
      this.fontPanel = new QZoneFontPanel((Activity)this.activityRef.get(), (EditText)this.textRef.get(), LoginData.getInstance().getUin(), paramBoolean);
      // Width -1 is MATCH_PARENT; the height is 67% of the screen, e.g. a 1920 px screen gives
      // (int)(1920 * 0.67) = 1286 px.
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, (int)(ViewUtils.getScreenHeight() * 0.67F));
      // Index 0 puts each new panel above every panel added before it.
      addView(this.fontPanel, 0, localLayoutParams);
      this.panels.add(this.fontPanel);
      setupFontTab();
    }
  }

  public void addLargeFontPanel()
  {
    if ((this.activityRef != null) && (this.textRef != null) && (this.activityRef.get() != null) && (this.textRef.get() != null))
    {
      this.largeFontPanel = new QZoneLargeFontPanel((Activity)this.activityRef.get(), (EditText)this.textRef.get(), LoginData.getInstance().getUin());
      // Starts hidden, so only the normal panel shows until a tab switches panels.
      this.largeFontPanel.setVisibility(View.GONE);
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, (int)(ViewUtils.getScreenHeight() * 0.67F));
      addView(this.largeFontPanel, 0, localLayoutParams);
      this.panels.add(this.largeFontPanel);
      setupLargeFontTab();
    }
  }

  public void addSuperFontPanel()
  {
    if ((this.activityRef != null) && (this.textRef != null) && (this.activityRef.get() != null) && (this.textRef.get() != null))
    {
      this.superFontPanel = new QZoneSuperFontPanel((Activity)this.activityRef.get(), (EditText)this.textRef.get(), LoginData.getInstance().getUin());
      this.superFontPanel.setVisibility(View.GONE);
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, (int)(ViewUtils.getScreenHeight() * 0.67F));
      addView(this.superFontPanel, 0, localLayoutParams);
      this.panels.add(this.superFontPanel);
      setupSuperFontTab();
    }
  }

  /**
   * Clicking the stored tab runs the same listener the user would trigger. The direct
   * setVisibility fallback is used only when that tab was never set up, and it does not hide the
   * other panels.
   */
  public void restoreBottomTab()
  {
    switch (this.bottomTab)
    {
    case 0:
      if (this.normalFontTab != null)
        this.normalFontTab.performClick();
      else if (this.fontPanel != null)
        this.fontPanel.setVisibility(View.VISIBLE);
      break;
    case 1:
      if (this.superFontTab != null)
        this.superFontTab.performClick();
      else if (this.superFontPanel != null)
        this.superFontPanel.setVisibility(View.VISIBLE);
      break;
    case 2:
      if (this.largeFontTab != null)
        this.largeFontTab.performClick();
      else if (this.largeFontPanel != null)
        this.largeFontPanel.setVisibility(View.VISIBLE);
      break;
    default:
      break;
    }
    // With zero or one tab there is nothing to switch between, so the bar is hidden (8 is GONE, 0
    // is VISIBLE).
    if (this.tabViews.size() <= 1)
      QZoneFontPanel.setViewVisible(this.contentView, 8);
    else
      QZoneFontPanel.setViewVisible(this.contentView, 0);
    setVisibility(View.VISIBLE);
  }

  /**
   * The first view is the panel to show and the second is the tab to mark; both are matched by
   * identity against panels and tabViews.
   */
  public void selectTab(View paramView1, View paramView2)
  {
    showPanel(paramView1);
    setSelectedTab(paramView2);
  }

  public void setBottomTab(int paramInt)
  {
    this.bottomTab = paramInt;
  }

  /**
   * Does nothing until addFontPanel has created the panel, so the call order matters.
   */
  public void setFontItemClickListener(QZoneFontPanel.FontPanelOnclickListener paramFontPanelOnclickListener)
  {
    if (this.fontPanel != null)
      this.fontPanel.setFontItemClickListener(paramFontPanelOnclickListener);
  }

  public void setSuperFontItemClickListener(QZoneSuperFontPanel.SuperFontPanelOnclickListener paramSuperFontPanelOnclickListener)
  {
    if (this.superFontPanel != null)
      this.superFontPanel.setFontItemClickListener(paramSuperFontPanelOnclickListener);
  }

  public void show()
  {
    setVisibility(View.VISIBLE);
  }

  /**
   * Clears every tab first, then selects the match. A view that is not in tabViews leaves all tabs
   * unselected.
   */
  private void setSelectedTab(View paramView)
  {
    if ((paramView != null) && (this.tabViews != null))
    {
      View localView = null;
      Iterator localIterator = this.tabViews.iterator();
      while (localIterator.hasNext())
      {
        View localView2 = (View)localIterator.next();
        if (localView2 == paramView)
          localView = localView2;
        localView2.setSelected(false);
      }
      if (localView != null)
        localView.setSelected(true);
    }
  }

  /**
   * A view that is not in panels hides every panel.
   */
  private void showPanel(View paramView)
  {
    if ((paramView != null) && (this.panels != null))
    {
      Iterator localIterator = this.panels.iterator();
      while (localIterator.hasNext())
      {
        View localView = (View)localIterator.next();
        if (localView == paramView)
          localView.setVisibility(View.VISIBLE);
        else
          localView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The normal tab starts selected and the other tabs start unselected. Each call appends to
   * tabViews again, so adding the same panel twice lists its tab twice.
   */
  protected void setupFontTab()
  {
    ensureContentView();
    this.normalFontTab = this.contentView.findViewById(2131371605);
    this.normalFontTab.setSelected(true);
    this.normalFontTab.setVisibility(View.VISIBLE);
    this.normalFontTab.setOnClickListener(new FontTabFirstClickListener(this));
    this.tabViews.add(this.normalFontTab);
  }

  protected void setupLargeFontTab()
  {
    ensureContentView();
    this.largeFontTab = this.contentView.findViewById(2131371607);
    this.largeFontTab.setSelected(false);
    this.largeFontTab.setVisibility(View.VISIBLE);
    // Listener classes follow tab position, not panel name: Second goes with the super tab and
    // Third with the large tab. This matches bottomTab values 1 and 2.
    this.largeFontTab.setOnClickListener(new FontTabThirdClickListener(this));
    this.tabViews.add(this.largeFontTab);
  }

  protected void setupSuperFontTab()
  {
    ensureContentView();
    this.superFontTab = this.contentView.findViewById(2131371606);
    this.superFontTab.setSelected(false);
    this.superFontTab.setVisibility(View.VISIBLE);
    this.superFontTab.setOnClickListener(new FontTabSecondClickListener(this));
    this.tabViews.add(this.superFontTab);
  }
}
