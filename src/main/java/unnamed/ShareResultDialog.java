/*
 * Dialog reporting a share result with an iconed title, an optional summary line and two text
 * buttons. The constructor applies the theme and layout and looks up the four views once. The
 * setters fill those views, so they can be called in any order after construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cooperation.qzone.util.QZLog;

public class ShareResultDialog extends Dialog {
  private TextView negativeButton = null;
  private TextView positiveButton = null;
  private TextView titleView = null;
  private TextView summaryView = null;

  public ShareResultDialog(Context paramContext) {
    super(paramContext, 2131624335);
    // The content view must be set before the lookups below, or findViewById returns null and the
    // setters throw.
    setContentView(2130904304);
    titleView = ((TextView)findViewById(2131433498));
    summaryView = ((TextView)findViewById(2131433499));
    negativeButton = ((TextView)findViewById(2131433500));
    positiveButton = ((TextView)findViewById(2131433501));
  }

  @Override
  public void dismiss() {
    // Any exception from dismissal is swallowed, so dismiss never throws to its caller.
    try {
      super.dismiss();
      return;
    } catch (Exception localException) {
    }
  }

  public void setNegativeButton(String paramString, DialogInterface.OnClickListener paramOnClickListener) {
    negativeButton.setText(paramString);
    Resources localResources = getContext().getResources();
    // The accessibility label is formatted from a string resource with the button text. A null
    // label is passed as "" so the format argument is never null.
    negativeButton.setContentDescription(localResources.getString(2131495109, paramString == null ? "" : paramString));
    // The wrapper gets this dialog together with the caller's listener.
    negativeButton.setOnClickListener(new ShareResultNegativeClickListener(this, paramOnClickListener));
  }

  public void setPositiveButton(String paramString, DialogInterface.OnClickListener paramOnClickListener) {
    positiveButton.setText(paramString);
    Resources localResources = getContext().getResources();
    positiveButton.setContentDescription(localResources.getString(2131495109, paramString == null ? "" : paramString));
    positiveButton.setOnClickListener(new ShareResultPositiveClickListener(this, paramOnClickListener));
  }

  /**
   * The first int is a drawable resource and the second a string resource. The icon is drawn
   * square, sized by a dimension resource, to the left of the title text.
   */
  public void setResultTitle(Context paramContext, int paramInt1, int paramInt2) {
    try {
      Resources localResources = paramContext.getResources();
      Drawable localDrawable = localResources.getDrawable(paramInt1);
      if (localDrawable != null) {
        int i = localResources.getDimensionPixelSize(2131297061);
        localDrawable.setBounds(0, 0, i, i);
        titleView.setCompoundDrawables(localDrawable, null, null, null);
      }
    } catch (Resources.NotFoundException localNotFoundException) {
      QZLog.e("QZLog", "ShareQzoneFeedResultDialog setResultTitle NotFoundException: " + localNotFoundException.getMessage());
    }
    String str = paramContext.getString(paramInt2);
    titleView.setText(str);
    titleView.setContentDescription(str);
  }

  public void setSummary(String paramString) {
    // Null or empty text hides the summary with GONE, so it takes no layout space. Otherwise it is
    // filled and made visible again.
    if (TextUtils.isEmpty(paramString)) {
      summaryView.setVisibility(View.GONE);
    }
    else {
      summaryView.setText(paramString);
      summaryView.setContentDescription(paramString);
      summaryView.setVisibility(View.VISIBLE);
    }
  }
}
