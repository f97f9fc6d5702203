/*
 * Builds a bottom action sheet dialog. Callers add, insert or look up buttons, and each button
 * carries a style number as its tag. On show(), the buttons are styled by their position and
 * style, and a single cancel button is appended at the bottom. The buttons list follows the button
 * views in buttonContainer, which may also hold headers at the top and the cancel view at the end.
 * needsLayout marks when styling must run again. show() and dismiss() both post work to a
 * main-thread handler, and dismiss() is gated by canDismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.component.ActionSheetDialog$1;
import com.syteria.component.ActionSheetDialog$3;
import com.tencent.widget.immersive.ImmersiveUtils;
import com.tencent.widget.immersive.SystemBarCompact;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class ActionSheetDialog extends Dialog
  implements DialogInterface.OnCancelListener
{
  /**
   * Style numbers stored as each button's tag. applyButtonStyles switches on them, and
   * findButtonByTag matches against them.
   */
  public static final int STYLE_DISABLED = 2;
  public static final int STYLE_HEADER = 3;
  public static final int STYLE_ICON = 1;
  public static final int STYLE_NORMAL = 0;
  /**
   * Button views in display order, without headers or the cancel view. Indexes here are the
   * positions that getButton, insertButton and the background choice use.
   */
  private ArrayList buttons = new ArrayList();
  /**
   * dismiss() clears it so further calls do nothing. show() sets it again, and so does
   * DismissAnimationListener after the real dismiss, which is why it is package-visible.
   */
  boolean canDismiss = true;
  private LinearLayout headerLayout;
  private RelativeLayout footerLayout;
  private LinearLayout buttonContainer;
  private Handler mainHandler;
  private LayoutInflater inflater;
  /**
   * When false, applyButtonStyles returns at once. Every add, insert and clear sets it, so a
   * second show() with no changes skips restyling.
   */
  private boolean needsLayout = true;
  /**
   * True once the cancel view is in buttonContainer. insertButton subtracts it from the child
   * count, and clearButtons resets it so the next show() adds the view again.
   */
  private boolean cancelButtonAdded = false;
  /**
   * Click handler for the cancel button, read only when that button is inflated in
   * applyButtonStyles. By default it calls dismiss().
   */
  private View.OnClickListener defaultClickListener = new SheetCancelClickListener(this);
  private Context context;
  /**
   * Counts successful adds and inserts. clearButtons resets it and the buttons list.
   */
  private int buttonCount = 0;
  private TranslateAnimation slideAnimation;
  private SystemBarCompact systemBarCompact;
  private View.OnClickListener cancelListener = null;
  private String hint;
  /**
   * When true and a buttonListener is set, the cancel button's click goes to buttonListener
   * instead of defaultClickListener.
   */
  private boolean customButtons;
  private DialogButtonListener buttonListener;

  public static Context getContextOf(ActionSheetDialog paramActionSheetDialog)
  {
    return paramActionSheetDialog.context;
  }

  public static TranslateAnimation getSlideAnimation(ActionSheetDialog paramActionSheetDialog)
  {
    return paramActionSheetDialog.slideAnimation;
  }

  public static TranslateAnimation setSlideAnimation(ActionSheetDialog paramActionSheetDialog, TranslateAnimation paramTranslateAnimation)
  {
    paramActionSheetDialog.slideAnimation = paramTranslateAnimation;
    return paramTranslateAnimation;
  }

  public static LinearLayout getHeaderLayout(ActionSheetDialog paramActionSheetDialog)
  {
    return paramActionSheetDialog.headerLayout;
  }

  public static RelativeLayout getFooterLayout(ActionSheetDialog paramActionSheetDialog)
  {
    return paramActionSheetDialog.footerLayout;
  }

  /**
   * Calls Dialog.dismiss directly, bypassing the canDismiss gate and the posted runnable of
   * dismiss(). DismissAnimationListener calls it when its animation ends.
   */
  static void dismissWithoutAnimation(ActionSheetDialog paramActionSheetDialog)
  {
    paramActionSheetDialog.superDismiss();
  }

  public ActionSheetDialog(Context paramContext)
  {
    this(paramContext, 2131624346);
  }

  public ActionSheetDialog(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
    this.context = paramContext;
    // setupImmersive runs before setContentView. findViews must come after it, because the ids are
    // looked up in the layout set here.
    setupImmersive();
    this.inflater = LayoutInflater.from(paramContext);
    setContentView(2130903973);
    findViews();
    initHandler();
  }

  private void applyButtonStyles()
  {
    // Skipped when nothing has changed since the last styling pass.
    if (!this.needsLayout)
      return;
    int i = this.buttons.size();
    for (int k = 0; k < i; k++)
    {
      Button localButton = (Button)this.buttons.get(k);
      // Every listed button carries the Integer tag that addButton or insertButton set.
      int j = ((Integer)localButton.getTag()).intValue();
      // Background depends on the button's position: single, first, last or middle
      int n;
      // Hidden style-3 buttons still count toward the position. With the list [header, A, B], A
      // gets the middle background and B the last; a lone button gets the single one.
      if ((k == 0) && (i == 1))
        n = 2130837525;
      else if ((k == 0) && (i > 1))
        n = 2130837528;
      else if ((k == i - 1) && (i > 1))
        n = 2130837519;
      else
        n = 2130837522;
      // Style 1 adds the icon. Style 2 recolours and is not clickable. Style 3 moves the text into a header.
      int m;
      switch (j)
      {
      case 2:
        m = this.context.getResources().getColor(2131558454);
        localButton.setClickable(false);
        break;
      case 1:
      {
        ViewUtils.dpToPx(8.0F);
        int i3 = this.context.getResources().getColor(2131558455);
        SpannableString localSpannableString2 = new SpannableString(localButton.getText());
        Drawable localDrawable2 = this.context.getResources().getDrawable(2130841789);
        localDrawable2.setBounds(0, 0, localDrawable2.getIntrinsicWidth(), localDrawable2.getIntrinsicHeight());
        // Bounds start at 0 here, while applyArrow shifts the icon right by 8 dp.
        ImageSpan localImageSpan2 = new ImageSpan(localDrawable2, ImageSpan.ALIGN_BASELINE);
        // A trailing '@' is replaced by the icon
        if ((localSpannableString2.length() >= 1) && (localSpannableString2.charAt(-1 + localSpannableString2.length()) == '@'))
          localSpannableString2.setSpan(localImageSpan2, -1 + localSpannableString2.length(), localSpannableString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Text without a trailing '@' is set back unchanged and only takes the style-1 colour.
        localButton.setText(localSpannableString2);
        m = i3;
        break;
      }
      // The button itself stays in the list but is hidden (GONE). A copy of its text becomes a
      // non-clickable header at the top.
      case 3:
        m = this.context.getResources().getColor(2131558409);
        // Pixel units match getDimension.
        localButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(2131296262));
        localButton.setClickable(false);
        // A second styling pass, after setNeedsLayout(true) or a new add, finds the button already
        // GONE, so no duplicate header is added.
        if (localButton.getVisibility() != View.GONE)
          addHeader(localButton.getText().toString());
        localButton.setVisibility(View.GONE);
        break;
      default:
        m = this.context.getResources().getColor(2131558455);
        break;
      }
      // Applied after the switch, so every style, hidden headers included, gets its position
      // background and colour.
      localButton.setBackgroundResource(n);
      localButton.setTextColor(m);
    }
    // Added once, after the style loop. The cancel view is not in the buttons list and gets no
    // position background.
    if (!this.cancelButtonAdded)
    {
      View localView = this.inflater.inflate(2130903055, null);
      Button localButton = (Button)localView.findViewById(2131427873);
      localButton.setOnClickListener(this.defaultClickListener);
      // With customButtons and a listener, buttonListener replaces defaultClickListener. Without a
      // listener, the default stays.
      if ((this.customButtons) && (this.buttonListener != null))
        localButton.setOnClickListener(this.buttonListener);
      if (this.hint != null)
        localButton.setText(this.hint);
      else
        localButton.setText(2131495391);
      this.buttonContainer.addView(localView);
      this.cancelButtonAdded = true;
    }
    this.needsLayout = false;
  }

  private void findViews()
  {
    // These three views are shared by the add, insert, header and show code.
    this.buttonContainer = ((LinearLayout)findViewById(2131429140));
    this.headerLayout = ((LinearLayout)findViewById(2131429139));
    this.footerLayout = ((RelativeLayout)findViewById(2131427808));
  }

  private void initHandler()
  {
    // Bound to the main looper, so runnables posted from show() and dismiss() run on the UI thread
    // whichever thread calls them.
    this.mainHandler = new Handler(Looper.getMainLooper());
  }

  private void setupImmersive()
  {
    // The translucent status bar is set only when the immersive check returns 1.
    if (ImmersiveUtils.isSupporImmersive() == 1)
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
  }

  /**
   * Appends a button to the end of buttonContainer and the buttons list, with paramInt as its
   * style tag. Styling waits until show(). Any exception is logged and null is returned.
   */
  public Button addButton(String paramString, int paramInt, View.OnClickListener paramOnClickListener)
  {
    Button localButton;
    try
    {
      localButton = new Button(this.context);
      this.buttonContainer.addView(localButton);
      // Layout params exist only after addView, so the view is added first and configured
      // afterwards.
      LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)localButton.getLayoutParams();
      localLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
      localLayoutParams.height = ((int)this.context.getResources().getDimension(2131296344));
      localLayoutParams.gravity = Gravity.CENTER;
      localButton.setLayoutParams(localLayoutParams);
      localButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(2131296261));
      localButton.setText(paramString);
      localButton.setOnClickListener(paramOnClickListener);
      this.buttonCount = (1 + this.buttonCount);
      localButton.setTag(Integer.valueOf(paramInt));
      this.buttons.add(localButton);
      this.needsLayout = true;
    }
    catch (Exception localException)
    {
      QZLog.e("ActionSheetDialog", "e:" + localException.toString());
      localButton = null;
    }
    return localButton;
  }

  /**
   * Resolves the text from a string resource and delegates to addButton.
   */
  public Button addButtonFromRes(int paramInt1, int paramInt2, View.OnClickListener paramOnClickListener)
  {
    return addButton(getContext().getResources().getString(paramInt1), paramInt2, paramOnClickListener);
  }

  /**
   * Parameters are the view id, the string resource and the style. The id is set only when a
   * button was created.
   */
  public Button addButtonWithId(int paramInt1, int paramInt2, int paramInt3, View.OnClickListener paramOnClickListener)
  {
    Button localButton = addButtonFromRes(paramInt2, paramInt3, paramOnClickListener);
    if (localButton != null)
      localButton.setId(paramInt1);
    return localButton;
  }

  /**
   * Inserts a non-clickable header at index 0 of the container, styled at once and kept out of the
   * buttons list. Several headers therefore stack newest first. Any exception is logged and null
   * is returned.
   */
  public TextView addHeader(String paramString)
  {
    TextView localButton;
    try
    {
      localButton = new Button(this.context);
      this.buttonContainer.addView(localButton, 0);
      LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)localButton.getLayoutParams();
      localLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
      localLayoutParams.height = ((int)this.context.getResources().getDimension(2131296344));
      localLayoutParams.gravity = Gravity.CENTER;
      localButton.setLayoutParams(localLayoutParams);
      localButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(2131296262));
      localButton.setText(paramString);
      localButton.setTextColor(this.context.getResources().getColor(2131558409));
      // Uses the same background as the first of several buttons.
      localButton.setBackgroundResource(2130837528);
      localButton.setClickable(false);
    }
    catch (Exception localException)
    {
      QZLog.e("ActionSheetDialog", "e:" + localException.toString());
      localButton = null;
    }
    return localButton;
  }

  /**
   * Styles a button like style 1 right away, but always puts the icon over its last character,
   * shifted 8 dp right. A null button is ignored.
   */
  public void applyArrow(Button paramButton)
  {
    if (paramButton != null)
    {
      int i = ViewUtils.dpToPx(8.0F);
      int j = this.context.getResources().getColor(2131558455);
      SpannableString localSpannableString = new SpannableString(paramButton.getText());
      Drawable localDrawable = this.context.getResources().getDrawable(2130841789);
      localDrawable.setBounds(i, 0, i + localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
      ImageSpan localImageSpan = new ImageSpan(localDrawable, ImageSpan.ALIGN_BASELINE);
      localSpannableString.setSpan(localImageSpan, 0 + (localSpannableString.length() - 1), localSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      paramButton.setText(localSpannableString);
      paramButton.setTextColor(j);
    }
  }

  /**
   * Empties the container, list and counter and marks restyling, so the next show() re-adds the
   * cancel view. Does nothing when the container is null.
   */
  public void clearButtons()
  {
    if (this.buttonContainer != null)
    {
      this.buttonContainer.removeAllViews();
      this.cancelButtonAdded = false;
      this.buttons.clear();
      this.buttonCount = 0;
      this.needsLayout = true;
    }
  }

  @Override
  public void dismiss()
  {
    // A second call before the real dismiss is ignored. Closing happens later, in the posted
    // runnable, not in this call.
    if (this.canDismiss)
    {
      this.canDismiss = false;
      this.mainHandler.postDelayed(new ActionSheetDialog$3(this), 0L);
    }
  }

  public Button findButtonById(int paramInt)
  {
    // Searches the whole container, so headers and the cancel view can match too. Only Button
    // results are returned.
    View localView = this.buttonContainer.findViewById(paramInt);
    if ((localView != null) && ((localView instanceof Button)))
      return (Button)localView;
    return null;
  }

  /**
   * Returns the first button whose style tag equals paramInt, or null. Several buttons can share a
   * style, for example two style-0 buttons, and only the first of them is found this way.
   */
  public Button findButtonByTag(int paramInt)
  {
    for (int i = 0; i < this.buttons.size(); i++)
    {
      if (((Integer)((Button)this.buttons.get(i)).getTag()).intValue() == paramInt)
        return (Button)this.buttons.get(i);
    }
    return null;
  }

  /**
   * Indexes the buttons list, not the container. An index out of range gives null.
   */
  public Button getButton(int paramInt)
  {
    if ((paramInt < 0) || (paramInt >= this.buttons.size()))
      return null;
    return (Button)this.buttons.get(paramInt);
  }

  /**
   * insertButton checks its position against this value.
   */
  public int getButtonCount()
  {
    return this.buttonCount;
  }

  /**
   * Parameters are the text, the style tag, the position among buttons and the click listener.
   */
  public Button insertButton(String paramString, int paramInt1, int paramInt2, View.OnClickListener paramOnClickListener)
  {
    Button localButton;
    // Accepts 0 to buttonCount inclusive. The container index is shifted past any headers above
    // the buttons.
    if ((paramInt2 < 0) || (paramInt2 > this.buttonCount))
    {
      localButton = null;
    }
    else
    {
      try
      {
        localButton = new Button(this.context);
        // Headers sit before the buttons and the cancel view after them, so headers = children −
        // buttons − cancel. Example: 1 header, 2 buttons and the cancel view give 4 − 2 − 1 = 1,
        // so position 0 goes to container index 1, just below the header.
        int i = this.buttonContainer.getChildCount() - this.buttons.size() - (this.cancelButtonAdded ? 1 : 0);
        this.buttonContainer.addView(localButton, i + paramInt2);
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)localButton.getLayoutParams();
        localLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = ((int)this.context.getResources().getDimension(2131296344));
        localButton.setLayoutParams(localLayoutParams);
        localButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(2131296261));
        localButton.setText(paramString);
        localButton.setOnClickListener(paramOnClickListener);
        this.buttonCount = (1 + this.buttonCount);
        localButton.setTag(Integer.valueOf(paramInt1));
        // When the position is in range, the list gets the same position, so list order follows
        // container order.
        if ((paramInt2 >= 0) && (paramInt2 <= this.buttons.size()))
          this.buttons.add(paramInt2, localButton);
        this.needsLayout = true;
      }
      catch (Exception localException)
      {
        QZLog.e("ActionSheetDialog", "e:" + localException.toString());
        localButton = null;
      }
    }
    return localButton;
  }

  /**
   * Parameters are the view id, the string resource, the style tag and the position.
   */
  public Button insertButtonWithId(int paramInt1, int paramInt2, int paramInt3, int paramInt4, View.OnClickListener paramOnClickListener)
  {
    Button localButton = insertButton(getContext().getResources().getString(paramInt2), paramInt3, paramInt4, paramOnClickListener);
    if (localButton != null)
      localButton.setId(paramInt1);
    return localButton;
  }

  /**
   * Returns the list index of the first button with that view id. When none matches, it returns
   * the list size, which as an insertButton position means after the last button.
   */
  public int indexOfButtonId(int paramInt)
  {
    for (int i = 0; i < this.buttons.size(); i++)
    {
      if (paramInt == ((Button)this.buttons.get(i)).getId())
        return i;
    }
    return this.buttons.size();
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // The menu key closes the sheet through the gated dismiss(), and the event still goes on to
    // Dialog's own handling.
    if (paramInt == KeyEvent.KEYCODE_MENU)
      dismiss();
    return super.onKeyDown(paramInt, paramKeyEvent);
  }

  @Override
  public void onCancel(DialogInterface paramDialogInterface)
  {
    if (this.cancelListener != null)
    {
      try
      {
        // The view is null because the cancel did not come from a click. Exceptions from the
        // listener are swallowed.
        this.cancelListener.onClick(null);
      }
      catch (Exception localException)
      {
      }
    }
  }

  /**
   * This and setClickListener replace the same field. The change only takes effect when the cancel
   * button is next created in applyButtonStyles, so call it before show() or after clearButtons().
   */
  public void setCancelClickListener(View.OnClickListener paramOnClickListener)
  {
    this.defaultClickListener = paramOnClickListener;
  }

  /**
   * Setting true makes the next show() restyle every button. Style-3 headers are not duplicated,
   * because of the GONE check.
   */
  public void setNeedsLayout(boolean paramBoolean)
  {
    this.needsLayout = paramBoolean;
  }

  // Shows the list above the buttons.
  public void setListView(com.tencent.widget.ListView paramListView)
  {
    this.headerLayout.addView(paramListView);
  }

  // Text of the bottom button in place of the default cancel text; set before show.
  public void setHint(String paramString)
  {
    this.hint = paramString;
  }

  public void setClickListener(View.OnClickListener paramOnClickListener)
  {
    this.defaultClickListener = paramOnClickListener;
  }

  /**
   * Read when the cancel button is created and in setButtonListener, so set it before either one.
   */
  public void setCustomButtons(boolean paramBoolean)
  {
    this.customButtons = paramBoolean;
  }

  // With custom buttons, the bottom button's press goes to this listener, also when the button
  // already exists.
  public void setButtonListener(DialogButtonListener paramDialogButtonListener)
  {
    this.buttonListener = paramDialogButtonListener;
    View localView = this.buttonContainer.findViewById(2131427873);
    if ((this.customButtons) && (localView != null))
      localView.setOnClickListener(paramDialogButtonListener);
  }

  @Override
  public void show()
  {
    // Dialog.show() runs first, so the window exists before applyButtonStyles adds headers and the
    // cancel view.
    super.show();
    applyButtonStyles();
    // Both stay hidden until the posted runnable runs.
    this.headerLayout.setVisibility(View.INVISIBLE);
    this.footerLayout.setVisibility(View.INVISIBLE);
    // Re-enables dismiss() in case an earlier dismiss left it false.
    this.canDismiss = true;
    // Even with a delay of 0, the runnable runs on a later main-loop turn, after this method
    // returns.
    this.mainHandler.postDelayed(new ActionSheetDialog$1(this), 0L);
  }

  private void superDismiss()
  {
    super.dismiss();
  }
}
