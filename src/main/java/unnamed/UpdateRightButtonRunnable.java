/*
 * A Runnable that applies a stored text, visibility and tag, plus the module's click listener, to
 * a title-bar button view.
 */
package unnamed;

import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactTitleBarModule;

import mqq.app.MobileQQ;

public class UpdateRightButtonRunnable
  implements Runnable
{
  final QzoneReactTitleBarModule module;
  final TextView textView;
  final String text;
  final boolean visible;
  final String tag;
  
  public UpdateRightButtonRunnable(QzoneReactTitleBarModule paramQzoneReactTitleBarModule, TextView paramTextView, String paramString1, boolean paramBoolean, String paramString2)
  {
    this.module = paramQzoneReactTitleBarModule;
    this.textView = paramTextView;
    this.text = paramString1;
    this.visible = paramBoolean;
    this.tag = paramString2;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.textView.setText(this.text);
    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout space.
    int i = this.visible ? 0 : 8;
    this.textView.setVisibility(i);
    this.textView.setTag(this.tag);
    // The listener is read from the module when the runnable runs, not when it is built.
    this.textView.setOnClickListener(this.module.rightClickListener);
  }
}
