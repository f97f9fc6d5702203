/*
 * Provides a checkbox panel that switches a weakly held EditText between its original text size
 * and a configured large size, for vip users only. The constructor records the EditText's original
 * size and line limit so that unchecking can restore them. When a non-vip user checks the box, the
 * check is undone and the vip page is opened. saveState and loadState store the checkbox state per
 * uin, but loadState only returns the stored value and does not apply it.
 */
package com.syteria.common.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.IVipComponentUI;
import com.syteria.proxy.vipcomponent.VipComponentProxy;
import com.syteria.util.ViewUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

import unnamed.LargeFontPanelClickListener;
import unnamed.LargeFontPanelToggleListener;
import unnamed.LargeFontPanelUpdateRunnable;
import unnamed.LargeFontPanelEmptyClickListener;

public class QZoneLargeFontPanel extends LinearLayout
  implements CompoundButton.OnCheckedChangeListener
{
  /**
   * Rewritten on every setVisibility call to one of two fixed texts, chosen by vip status.
   */
  protected TextView hintText;
  protected long uin;
  public CheckBox checkBox;
  protected Handler mainHandler;
  public WeakReference textRef;
  public WeakReference activityRef;
  /**
   * Stored in pixels, since getTextSize returns pixels; that is why the restore uses
   * COMPLEX_UNIT_PX.
   */
  private float originalTextSize;
  private int originalMaxLines;
  private View.OnClickListener clickListener;

  // Lets the listener classes outside this package open the yellow vip page.
  public static void callJumpToYellowVip(QZoneLargeFontPanel paramPanel)
  {
    paramPanel.jumpToYellowVip();
  }

  public QZoneLargeFontPanel(Activity paramActivity, EditText paramEditText, long paramLong)
  {
    super(paramActivity);
    // Class reference kept for the dex verification workaround.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.clickListener = new LargeFontPanelEmptyClickListener(this);
    init(paramActivity, paramEditText, paramLong);
  }

  private void init(Activity paramActivity, EditText paramEditText, long paramLong)
  {
    this.activityRef = new WeakReference(paramActivity);
    this.textRef = new WeakReference(paramEditText);
    // getMaxLines exists only from API 16. The -1 marker makes onCheckedChanged fall back to 7
    // lines.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
      this.originalMaxLines = paramEditText.getMaxLines();
    else
      this.originalMaxLines = -1;
    this.originalTextSize = paramEditText.getTextSize();
    // Bound to the main looper, so the runnable posted in initView runs on a later main-thread
    // turn, after the constructor has returned.
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.uin = paramLong;
    initView();
  }

  public int getLargeFontSize()
  {
    // Defaults to 30 when the config has no value. onCheckedChanged treats it as dp and converts
    // it with dp2px before setting a pixel size.
    return QzoneConfig.getInstance().getConfig("QzCustomFont", "LargeFontSize", 30);
  }

  /**
   * Does nothing once the activity has been collected.
   */
  private void jumpToYellowVip()
  {
    Activity localActivity = (Activity)this.activityRef.get();
    if (localActivity != null)
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("aid", "sscdz");
      localIntent.putExtra("direct_go", true);
      ((IVipComponentUI)VipComponentProxy.instance.getUiInterface()).goOpenYellowVip(localActivity, localIntent, -1);
    }
  }

  protected void initView()
  {
    ((LayoutInflater)((Activity)this.activityRef.get()).getSystemService("layout_inflater")).inflate(2130970735, this);
    setBackgroundColor(getResources().getColor(2131492955));
    setOnClickListener(new LargeFontPanelClickListener(this));
    this.checkBox = ((CheckBox)findViewById(2131371732));
    this.checkBox.setOnCheckedChangeListener(this);
    this.hintText = ((TextView)findViewById(2131371734));
    findViewById(2131371733).setOnClickListener(new LargeFontPanelToggleListener(this));
    this.mainHandler.post(new LargeFontPanelUpdateRunnable(this));
  }

  public boolean isChecked()
  {
    boolean bool = false;
    if (this.checkBox != null)
      bool = this.checkBox.isChecked();
    return bool;
  }

  /**
   * Reads the first ';'-separated field: "1;" gives true, while "0;", an empty string, a missing
   * entry or any other first field gives false.
   */
  public boolean loadState()
  {
    boolean bool = false;
    String str = LocalMultiProcConfig.getString4Uin("qzone_large_font_save_data", "", this.uin);
    if (!TextUtils.isEmpty(str))
    {
      String[] arrayOfString = str.split(";");
      if ((arrayOfString != null) && (arrayOfString.length >= 1) && ("1".equals(arrayOfString[0])))
        bool = true;
    }
    return bool;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      // setChecked(false) re-enters this method with false, which restores the original size
      // before the vip page opens.
      if (!LoginData.getInstance().isVip())
      {
        paramCompoundButton.setChecked(false);
        jumpToYellowVip();
      }
      else if (this.textRef.get() != null)
      {
        ((EditText)this.textRef.get()).setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.dp2px(getLargeFontSize()));
        ((EditText)this.textRef.get()).setMaxLines(5);
      }
    }
    else if (this.textRef.get() != null)
    {
      ((EditText)this.textRef.get()).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize);
      ((EditText)this.textRef.get()).scrollTo(0, 0);
      // Falls back to 7 lines when no positive original limit was recorded, which includes the -1
      // pre-API-16 marker.
      if (this.originalMaxLines <= 0)
        ((EditText)this.textRef.get()).setMaxLines(7);
      else
        ((EditText)this.textRef.get()).setMaxLines(this.originalMaxLines);
    }
  }

  /**
   * Writes "1;" or "0;" in the format loadState parses. It reads checkBox directly, which initView
   * always sets during construction.
   */
  public void saveState()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.checkBox.isChecked())
      localStringBuilder.append("1").append(";");
    else
      localStringBuilder.append("0").append(";");
    LocalMultiProcConfig.putString4Uin("qzone_large_font_save_data", localStringBuilder.toString(), this.uin);
  }

  /**
   * QZoneFontTabView calls this with GONE right after construction, so the hint is set before the
   * panel is first shown.
   */
  @Override
  public void setVisibility(int paramInt)
  {
    if (LoginData.getInstance().isVip())
      this.hintText.setText("续费黄钻 更多炫酷");
    else
      this.hintText.setText("开通黄钻，立享炫酷");
    super.setVisibility(paramInt);
  }
}
