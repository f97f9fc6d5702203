/*
 * Wraps a SelectableTextView in a RelativeLayout so its text can be selected and copied,
 * forwarding text, color, link and movement settings to that inner view. Long press and context
 * menu handling go to helper listeners built around this view, and a copy button row is built
 * lazily by getCopyButtonLayout and starts hidden. A click on that button copies the selected
 * range to the clipboard, collapses the selection and hides the menu, either through a delegate
 * set by setDelegateChain or by hiding the button row. Touches dispatched to this view set a flag
 * that the next onTap consumes instead of hiding the menu.
 */
package com.syteria.widget.copyabletextview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.ClipboardManager;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.comment.CustomUrlSpan;
import com.syteria.util.image.ImageUtil;
import com.syteria.widget.copyabletextview.component.SelectableTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.CopyContextMenuListener;
import unnamed.CopyLongClickListener;
import unnamed.CopyMenuItemClickListener;

public class CopyableTextView extends RelativeLayout implements SelectableTextView.MenuDelegate, View.OnClickListener {
    public static int maxTextLength = 400;
    /**
     * Every instance adds a weak reference here, so the list does not keep views alive; entries
     * whose views are gone are removed when a new instance is added.
     */
    public static ArrayList instanceRefs;
    /**
     * Created on the first copyToClipboard call and reused after that.
     */
    private ClipboardManager clipboardManager;
    private Context context;
    /**
     * Both menu listeners are built around this view when the instance is created.
     */
    private OnCreateContextMenuListener contextMenuListener = new CopyContextMenuListener(this);
    private BaseActivity.OnContextMenuClosedListener contextMenuClosedListener;
    private View copyButtonLayout;
    private SelectableTextView.MenuDelegate delegate;
    /**
     * Screen density, read once in init and used to turn dp into pixels with +0.5 rounding.
     */
    private float density;
    private MenuItem.OnMenuItemClickListener itemClickListener = new CopyMenuItemClickListener(this);
    private SelectableTextView textView;
    private String selectedText;
    /**
     * Set by every touch dispatched to this view and cleared by onTap.
     */
    private boolean touched;

    public CopyableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        init(context, attrs);
    }

    public CopyableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CopyableTextView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * The inner text view gets the same attributes as this layout, so text settings from XML apply
     * to it.
     */
    private void init(Context c, AttributeSet attrs) {
        this.density = getContext().getResources().getDisplayMetrics().density;
        this.textView = new SelectableTextView(c, attrs);
        addView(this.textView);
        if (instanceRefs == null) {
            instanceRefs = new ArrayList();
        }
        // Walks backwards so removing an entry does not shift the entries still to be checked.
        for (int i = instanceRefs.size() - 1; i >= 0; i--) {
            Object ref = instanceRefs.get(i);
            if (ref instanceof WeakReference && ((WeakReference) ref).get() == null) {
                instanceRefs.remove(i);
            }
        }
        instanceRefs.add(new WeakReference(this));
        setOnCreateContextMenuListener(this.contextMenuListener);
        setLongClickable(true);
        this.context = c;
        setOnLongClickListener(new CopyLongClickListener(this));
    }

    private void copyToClipboard(String content) {
        try {
            if (this.clipboardManager == null) {
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                this.clipboardManager = (ClipboardManager) getContext().getSystemService("clipboard");
            }
            this.clipboardManager.setText(content);
            Toast.makeText(getContext(), "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getContext(), "\u590d\u5236\u5931\u8d25", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Relies on addView having given the inner view RelativeLayout params; only width and
        // height are copied, so the text view takes the same size as this layout.
        LayoutParams lp_backgroud = (LayoutParams) this.textView.getLayoutParams();
        lp_backgroud.width = params.width;
        lp_backgroud.height = params.height;
        this.textView.setLayoutParams(lp_backgroud);
    }

    public void setBg(int res) {
        this.textView.setBackgroundResource(res);
    }

    /**
     * A tap right after a touch dispatched to this view only resets the flag; a tap with no such
     * touch hides the menu.
     */
    public void onTap() {
        if (this.touched) {
            this.touched = false;
        } else {
            hideMenu();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        this.touched = true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void hideMenu() {
        // With a delegate, hiding is left to it and the button row is not touched.
        if (this.delegate == null) {
            if (this.copyButtonLayout != null) {
                this.copyButtonLayout.setVisibility(View.GONE);
            }
        } else {
            this.delegate.hideMenu();
        }
        // Selection mode ends in both cases.
        this.textView.setSelecting(false);
    }

    public View getCopyButtonLayout() {
        if (this.copyButtonLayout == null) {
            Button copyButton = new Button(getContext());
            copyButton.setGravity(Gravity.CENTER);
            copyButton.setText("\u590d\u5236");
            copyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            copyButton.setTextColor(-1);
            copyButton.setBackgroundResource(2130842415);
            copyButton.setOnClickListener(this);
            // Example: at density 2.0, 15 dp gives (int) 30.5 = 30 px on three sides and 26 dp
            // gives 52 px at the bottom.
            int buttonPaddingLR = (int) ((15.0f * this.density) + 0.5f);
            copyButton.setPadding(buttonPaddingLR, buttonPaddingLR, buttonPaddingLR, (int) ((26.0f * this.density) + 0.5f));
            LinearLayout line = new LinearLayout(getContext());
            // 0 is LinearLayout.HORIZONTAL.
            line.setOrientation(0);
            LinearLayout.LayoutParams lp_copyButton = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_copyButton.bottomMargin = (int) ((this.density * 10.0f) + 0.5d);
            line.addView(copyButton, lp_copyButton);
            this.copyButtonLayout = line;
            // The row starts hidden; showing it is left to the caller.
            this.copyButtonLayout.setVisibility(View.GONE);
        }
        return this.copyButtonLayout;
    }

    /**
     * Copies only a non-empty range inside the text: for "hello" with offsets 1 and 4 the
     * clipboard gets "ell". An invalid or empty range copies nothing and shows no toast, but the
     * menu is still hidden.
     */
    @Override
    public void onClick(View v) {
        int start = this.textView.getSelectionStartOffset();
        int end = this.textView.getSelectionEndOffset();
        String text = null;
        if (end > start && start >= 0 && end <= this.textView.getText().length()) {
            text = this.textView.getText().toString().substring(start, end);
            // Collapses the selection to 0..0 right after reading it.
            this.textView.setSelectionRange(0, 0);
        }
        if (text != null) {
            ((ClipboardManager) getContext().getSystemService("clipboard")).setText(text);
            Toast.makeText(getContext(), "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show();
        }
        hideMenu();
    }

    public void setTextSize(float size) {
        this.textView.setTextSize(size);
    }

    public void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

    public void setAutoLinkMask(int mask) {
        this.textView.setAutoLinkMask(mask);
    }

    public void setTextViewIdForTheme(int id) {
        this.textView.setId(id);
    }

    public void setMovementMethod(MovementMethod movement) {
        this.textView.setMovementMethod(movement);
    }

    public void setText(CharSequence content) {
        this.textView.setText(content);
    }

    public void setParseUrl(boolean parse) {
        this.textView.setParseUrl(parse);
    }

    public void setOnCustomUrlClickListener(CustomUrlSpan.OnCustomUrlClickListener listener) {
        this.textView.setOnCustomUrlClickListener(listener);
    }

    /**
     * Once set, hideMenu forwards to this delegate instead of hiding the copy button row.
     */
    public void setDelegateChain(SelectableTextView.MenuDelegate delegate) {
        this.delegate = delegate;
    }

    public SelectableTextView getSelectable() {
        return this.textView;
    }

    public void setUrlColorRes(int color) {
        this.textView.setUrlColorRes(color);
    }

    public int getHighlightColor() {
        return -15031834;
    }

    public Drawable getIconDrawable() {
        // A 16 dp square, rounded as elsewhere, so the decode size and the bounds match.
        int width = (int) ((16.0f * this.density) + 0.5f);
        int height = (int) ((16.0f * this.density) + 0.5f);
        Drawable drawable = new BitmapDrawable(ImageUtil.decodeBitmapFromResource(getResources(), 2130842441, width, height));
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    public Drawable getAltIconDrawable() {
        int width = (int) ((16.0f * this.density) + 0.5f);
        int height = (int) ((16.0f * this.density) + 0.5f);
        Drawable drawable = new BitmapDrawable(ImageUtil.decodeBitmapFromResource(getResources(), 2130842441, width, height));
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
