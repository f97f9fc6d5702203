/*
 * Dialog for album editing and prompts, built from a layout whose views are looked up in
 * setContentView and then switched between an input panel and an alternate panel. setContentView
 * must run before any setter, since the setters dereference the looked-up fields without checks.
 * Each button setter wraps a DialogInterface listener in a small View.OnClickListener that passes
 * this dialog back, and returns the dialog so calls can be chained. setState picks which panel and
 * which input views are shown.
 */
package unnamed;

import com.syteria.util.ViewUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.album.ui.widget.AlbumDialog$3;
import com.syteria.widget.AvatarImageView;

public class AlbumEditDialog extends Dialog {
    /**
     * State codes read by setState; only the values 1, 2 and 3 change anything, and any other
     * value leaves every view as it is.
     */
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_DEFAULT = 1;
    public static final int STATE_INPUT = 1;
    public static final int STATE_PROGRESS = 2;
    public static final int STATE_RESULT = 3;
    TextView titleView;
    TextView subtitleView;
    LinearLayout inputLayout;
    LinearLayout emptyLayout;
    TextView primaryButton;
    TextView secondaryButton;
    TextView leftButton;
    TextView rightButton;
    TextView bottomButton;
    TextView summaryView, hintView, countView;
    public EditText editText;
    AvatarImageView avatarView;
    FrameLayout imageContainer;
    View buttonDivider;
    View bottomDivider;

    public AlbumEditDialog(Context context) { super(context); }
    public AlbumEditDialog(Context context, int theme) { super(context, theme); }

    /**
     * Example: setState(2) keeps the input panel but hides the edit text and avatar inside it,
     * while setState(3) hides the whole input panel and shows the alternate panel instead.
     */
    public void setState(int state) {
        switch (state) {
            case 1: // STATE_INPUT
                inputLayout.setVisibility(View.VISIBLE); emptyLayout.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE); avatarView.setVisibility(View.VISIBLE); break;
            case 2: // STATE_PROGRESS
                inputLayout.setVisibility(View.VISIBLE); emptyLayout.setVisibility(View.GONE);
                editText.setVisibility(View.GONE); avatarView.setVisibility(View.GONE); break;
            case 3: // STATE_RESULT
                editText.setVisibility(View.GONE); avatarView.setVisibility(View.GONE);
                inputLayout.setVisibility(View.GONE); emptyLayout.setVisibility(View.VISIBLE); break;
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        // The super call must come first: findViewById only finds views once the layout is
        // inflated, so each lookup below would otherwise return null and the later setters would
        // fail.
        super.setContentView(layoutResId);
        titleView = (TextView) findViewById(2131428378);
        subtitleView = (TextView) findViewById(2131427840);
        // The subtitle, avatar and alternate panel start hidden; setSubtitle, setAvatarUin and
        // setState make them visible on demand.
        subtitleView.setVisibility(View.GONE);
        inputLayout = (LinearLayout) findViewById(2131428380);
        editText = (EditText) findViewById(2131432129);
        primaryButton = (TextView) findViewById(2131428381);
        secondaryButton = (TextView) findViewById(2131428383);
        avatarView = (AvatarImageView) findViewById(2131432128);
        avatarView.setVisibility(View.GONE);
        emptyLayout = (LinearLayout) findViewById(2131432130);
        leftButton = (TextView) findViewById(2131432131);
        rightButton = (TextView) findViewById(2131432134);
        bottomButton = (TextView) findViewById(2131432136);
        emptyLayout.setVisibility(View.GONE);
        buttonDivider = findViewById(2131432132);
        bottomDivider = findViewById(2131432135);
        imageContainer = (FrameLayout) findViewById(2131432133);
    }

    public void setTitle(String title) {
        titleView.setText(title); titleView.setContentDescription(title); titleView.setVisibility(View.VISIBLE);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle); subtitleView.setContentDescription(subtitle); subtitleView.setVisibility(View.VISIBLE);
    }

    public void setInputText(String text) {
        editText.setText(text);
        editText.setVisibility(View.VISIBLE);
        // Moves the cursor after the last character; a null text throws here, the exception is
        // swallowed, and the call still returns.
        try { editText.setSelection(text.length()); } catch (Exception e) { }
    }

    public String getInputText() {
        // Returns the trimmed text, so input such as "  ab " gives "ab" and whitespace-only input
        // gives an empty result.
        return !TextUtils.isEmpty(editText.getText().toString().trim()) ? editText.getText().toString().trim() : "";
    }

    public void setAvatarUin(long uin) { avatarView.setAvatarUin(uin); avatarView.setVisibility(View.VISIBLE); }

    public AlbumEditDialog setPrimaryButton(String text, DialogInterface.OnClickListener listener) {
        // A null listener hides the button instead of showing one that does nothing; the content
        // description appends a string resource to the label.
        if (listener == null) primaryButton.setVisibility(View.GONE);
        else { primaryButton.setText(text); primaryButton.setContentDescription(text + getContext().getString(2131497199));
            // The wrapper passes button index 0 to the listener and then dismisses the dialog.
            primaryButton.setVisibility(View.VISIBLE); primaryButton.setOnClickListener(new PrimaryButtonClickListener(this, listener)); }
        return this;
    }

    public AlbumEditDialog setSecondaryButton(String text, DialogInterface.OnClickListener listener) {
        if (listener == null) secondaryButton.setVisibility(View.GONE);
        else { secondaryButton.setText(text); secondaryButton.setContentDescription(text + getContext().getString(2131497199));
            // Clicks go through SecondaryButtonClickListener, which passes index 1 rather than 0.
            secondaryButton.setVisibility(View.VISIBLE); secondaryButton.setOnClickListener(new SecondaryButtonClickListener(this, listener)); }
        return this;
    }

    public AlbumEditDialog setSecondaryButtonColor(String text, int color, DialogInterface.OnClickListener listener) {
        // The color is applied even when the listener is null and the button ends up hidden.
        secondaryButton.setTextColor(color);
        return setSecondaryButton(text, listener);
    }

    @Override
    public void dismiss() { try { super.dismiss(); } catch (Exception e) { } }

    public void hideInput(Activity activity) {
        ((InputMethodManager) activity.getSystemService("input_method"))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void showInput(Activity activity) {
        // The edit text is made focusable and given focus first, then an AlbumDialog$3 runnable
        // built from this dialog and the activity is posted to run 800 ms later.
        editText.setFocusable(true); editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.postDelayed(new AlbumDialog$3(this, activity), 800L);
    }

    public AlbumEditDialog setLeftButton(String text, OnClickListener listener) {
        if (listener == null) leftButton.setVisibility(View.GONE);
        else { leftButton.setText(text); leftButton.setContentDescription(text + getContext().getString(2131497199));
            leftButton.setVisibility(View.VISIBLE); leftButton.setOnClickListener(new LeftButtonClickListener(this, listener)); }
        return this;
    }

    public AlbumEditDialog setRightButton(String text, OnClickListener listener) {
        if (listener == null) rightButton.setVisibility(View.GONE);
        else {
            rightButton.setText(text); rightButton.setContentDescription(text + getContext().getString(2131497199));
            rightButton.setVisibility(View.VISIBLE);
            // The divider between left and right buttons is shown only if the left button is
            // visible at this moment, so setLeftButton must run before setRightButton for the
            // divider to match.
            if (leftButton.getVisibility() == View.GONE) buttonDivider.setVisibility(View.GONE);
            else buttonDivider.setVisibility(View.VISIBLE);
            // The listener is attached to the image container through ImageClickListener, which
            // passes index 0 and leaves the dialog open.
            imageContainer.setOnClickListener(new ImageClickListener(this, listener));
        }
        return this;
    }

    public AlbumEditDialog setBottomButton(String text, OnClickListener listener) {
        if (listener == null) bottomButton.setVisibility(View.GONE);
        else { bottomButton.setText(text); bottomButton.setContentDescription(text + getContext().getString(2131497199));
            bottomButton.setVisibility(View.VISIBLE); bottomDivider.setVisibility(View.VISIBLE);
            bottomButton.setOnClickListener(new BottomButtonClickListener(this, listener)); }
        return this;
    }

    /**
     * These null checks let the call run before setContentView without throwing; it then does
     * nothing.
     */
    public void setLeftButtonVisibility(int visibility) { if (leftButton != null) leftButton.setVisibility(visibility); }

    public void setLeftButtonIcon(int iconRes) {
        if (leftButton != null) {
            // Puts the icon to the right of the text with a 4 dp gap converted to pixels.
            leftButton.setCompoundDrawablePadding(ViewUtils.dpToPx(4.0F));
            leftButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
        }
    }

    public void setRightButtonIcon(int iconRes) {
        if (this.rightButton != null) {
            this.rightButton.setCompoundDrawablePadding(ViewUtils.dpToPx(4.0F));
            this.rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
        }
    }
}
