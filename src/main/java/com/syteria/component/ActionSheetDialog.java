/*
 * A bottom action sheet built as a Dialog whose showing and hiding run through tasks posted on a
 * Handler rather than directly. show() opens the window, styles the buttons on the first pass
 * after pendingStyle is set, hides both layouts and posts an ActionSheetShowTask. dismiss() only
 * clears the showing flag and posts an ActionSheetHideTask; the window itself closes through the
 * static dismissDialog, which calls the real Dialog.dismiss(). The static accessors let code
 * outside the class reach the host context, slide animation, layouts and showing flag.
 */
package com.syteria.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.ViewUtils;

import java.util.ArrayList;

import unnamed.ActionSheetHideTask;
import unnamed.ActionSheetShowTask;

public class ActionSheetDialog extends Dialog implements android.content.DialogInterface.OnCancelListener
{

    protected ActionSheetDialog()
    {
        super(null);
    }

    public static Context getHostContext(ActionSheetDialog dialog)
    {
        return dialog.hostContext;
    }

    public static TranslateAnimation getSlideAnimation(ActionSheetDialog dialog)
    {
        return dialog.slideAnimation;
    }

    public static TranslateAnimation setSlideAnimation(ActionSheetDialog dialog, TranslateAnimation animation)
    {
        dialog.slideAnimation = animation;
        return animation;
    }

    public static LinearLayout getContentContainer(ActionSheetDialog dialog)
    {
        return dialog.contentContainer;
    }

    public static RelativeLayout getRootLayout(ActionSheetDialog dialog)
    {
        return dialog.rootLayout;
    }

    public static void dismissDialog(ActionSheetDialog dialog)
    {
        dialog.superDismiss();
    }

    public static boolean setShowing(ActionSheetDialog dialog, boolean showing)
    {
        dialog.showing = showing;
        return showing;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The menu key starts the same posted hide as dismiss(), and the event still goes on to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU)
            dismiss();
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Returns null when anything fails, so callers must check the result before using it.
     */
    public TextView addTextItem(String s){
        Button button;
        try {
            button= new Button(this.hostContext);
            // Added at index 0, so each new text item sits above everything already in the
            // container.
            buttonContainer.addView(button, 0);
            // addView without params gives the button default LinearLayout params, so this cast
            // works only because the view was added first; before that getLayoutParams() would
            // return null.
            android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)button.getLayoutParams();
            layoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutparams.height = (int)this.hostContext.getResources().getDimension(2131558523);
            layoutparams.gravity = Gravity.CENTER;
            button.setLayoutParams(layoutparams);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.hostContext.getResources().getDimension(2131558404));
            button.setText(s);
            button.setTextColor(this.hostContext.getResources().getColor(2131492891));
            button.setBackgroundResource(2130837542);
            // Not clickable, so the item acts as a plain label rather than an action.
            button.setClickable(false);
        } catch (Exception e) {
            QZLog.logError("ActionSheetDialog", "e:" + e.toString());
            button= null;
        }
        
        return button;
    }
    
    @Override
    public void show()
    {
        // The window must be shown before styling and hiding its views.
        super.show();
        this.styleButtons();
        // Both layouts start invisible so nothing is drawn before the posted show task runs.
        contentContainer.setVisibility(View.INVISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        // Set before posting so that a dismiss() during the zero delay is not ignored.
        showing = true;
        // A zero delay still defers the task until the handler's next message, after show() has
        // returned.
        handler.postDelayed(new ActionSheetShowTask(this), 0L);
    }

    private void styleButtons()
    {
        // Runs only once per pending change; the flag is cleared at the end, so later show() calls
        // neither restyle the buttons nor add a second cancel button.
        if (!pendingStyle)
            return;
        
        int size= buttons.size();
        int background = 0;
        for (int idx= 0; idx< size; ++idx)
        {
            Button button= (Button) buttons.get(idx);
            // Every button's tag must be an Integer: a null tag throws NullPointerException on
            // unboxing and any other type throws ClassCastException.
            int viewType = (Integer) button.getTag();
            
            int textColor;
            
            switch (viewType)
            {
            case 1:
                textColor= this.hostContext.getResources().getColor(2131493044);
                break;
            case 2:
                textColor= this.hostContext.getResources().getColor(2131493045);
                ViewUtils.dpToPx(8.0F);
                SpannableString spannablestring = new SpannableString(button.getText());
                Drawable drawable = this.hostContext.getResources().getDrawable(2130843708);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan imagespan = new ImageSpan(drawable, 1);
                // Only a trailing '@' is turned into the icon; "Share@" shows "Share" followed by
                // the drawable, and text without it is left unchanged.
                if (spannablestring.length() >= 1 && spannablestring.charAt(-1 + spannablestring.length()) == '@')
                    spannablestring.setSpan(imagespan, -1 + spannablestring.length(), spannablestring.length(), 33);
                
                button.setText(spannablestring);
                break;
            case 3:
                textColor= this.hostContext.getResources().getColor(2131492891);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.hostContext.getResources().getDimension(2131558404));
                button.setClickable(false);
                // A type 3 button is hidden and its text is shown again at the top as a
                // non-clickable item through addTextItem.
                button.setVisibility(View.GONE);
                addTextItem(button.getText().toString());
                break;
            default:
                textColor= this.hostContext.getResources().getColor(2131493045);
                break;
            }
            
            // The background depends on position: a lone button gets the first resource, and with
            // three buttons index 0 gets the top one, index 2 the bottom one and index 1 the
            // middle one.
            if (idx == 0 && size == 1){
                background= 2130837539;
            }else if (idx == 0 && size > 1){
                background= 2130837542;
            }else if (idx == size - 1 && size > 1){
                background= 2130837531;
            }else{
                background= 2130837536;
            }
            
            button.setBackgroundResource(background);
            button.setTextColor(textColor);
        }

        if (!cancelButtonAdded)
        {
            // The cancel row is inflated once and appended after all buttons, with its click sent
            // to closeListener.
            View buttonLayout= inflater.inflate(2130968599, null);
            Button cancelButton= (Button) buttonLayout.findViewById(2131362596);
            cancelButton.setOnClickListener(closeListener);
            cancelButton.setText(2131433041);
            buttonContainer.addView(buttonLayout);
            cancelButtonAdded = true;
        }

        pendingStyle = false;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface)
    {
        try {
            if (cancelListener != null) {
                // The listener gets a null view because the cancel did not come from a click.
                cancelListener.onClick(null);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void dismiss()
    {
        // Guards against posting a second hide task when dismiss() is called again before the
        // first one runs.
        if (showing)
        {
            showing = false;
            handler.postDelayed(new ActionSheetHideTask(this), 0L);
        }
    }

    /**
     * Reached only through dismissDialog, because dismiss() is overridden to animate instead of
     * closing.
     */
    private void superDismiss()
    {
        super.dismiss();
    }

    /**
     * True from show() until the next dismiss(); the posted tasks can change it through
     * setShowing.
     */
    private boolean showing;
    private Context hostContext;
    private LayoutInflater inflater;
    private LinearLayout contentContainer;
    private RelativeLayout rootLayout;
    private LinearLayout buttonContainer;
    private TranslateAnimation slideAnimation;
    /**
     * When true, the next show() restyles the buttons and may add the cancel row.
     */
    private boolean pendingStyle;
    /**
     * Holds the action buttons in order; each carries an Integer tag picking its style in
     * styleButtons.
     */
    private ArrayList buttons;
    private View.OnClickListener closeListener;
    private View.OnClickListener cancelListener;
    /**
     * Makes sure the cancel row is added once for the dialog's lifetime.
     */
    private boolean cancelButtonAdded;
    private Handler handler;

    
}
