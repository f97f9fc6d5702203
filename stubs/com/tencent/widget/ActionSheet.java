// Stand-in for the host app (com.tencent.widget.ActionSheet): the host's bottom sheet dialog; shows a title, one button a text and a cancel button, and calls the listeners.
package com.tencent.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ActionSheet extends Dialog {

    public static final int GREY_ACTION = 0;
    public static final int RED_STYLE_BTN = 3;

    public interface OnButtonClickListener {
        void OnClick(View view, int which);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface WatchDismissActions {
        void onDismiss();
    }

    private final LinearLayout mRoot;
    private final ArrayList<ActionMenuItem> mItems = new ArrayList<ActionMenuItem>();
    private CharSequence mMainTitle;
    private CharSequence mCancelText;
    private OnButtonClickListener mOnButtonClickListener;
    private OnDismissListener mOnDismissListener;
    private WatchDismissActions mWatchDismissActions;
    private int mSelectedIndex = -1;

    protected ActionSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        setContentView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window w = getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
                if (mWatchDismissActions != null) {
                    mWatchDismissActions.onDismiss();
                }
            }
        });
    }

    public static ActionSheet create(Context context) {
        return new ActionSheet(context);
    }

    public void setMainTitle(CharSequence title) {
        mMainTitle = title;
    }

    public void setMainTitle(int resId) {
        mMainTitle = getContext().getText(resId);
    }

    public void addButton(CharSequence text) {
        addButton(text, GREY_ACTION);
    }

    public void addButton(CharSequence text, int style) {
        mItems.add(new ActionMenuItem(text == null ? null : text.toString(), mItems.size(), View.VISIBLE));
    }

    /** A choice row; the selected one is marked when shown. */
    public void addButton(CharSequence text, boolean selected) {
        if (selected) {
            mSelectedIndex = mItems.size();
        }
        addButton(text, GREY_ACTION);
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
    }

    public void addButton(int resId) {
        addButton(getContext().getText(resId));
    }

    public void addButton(int resId, int style) {
        addButton(getContext().getText(resId), style);
    }

    /** Adds the entries of a menu; hidden ones get no button but keep their index. */
    public void addMenuItems(ArrayList<ActionMenuItem> items) {
        mItems.addAll(items);
    }

    public void addCancelButton(CharSequence text) {
        mCancelText = text;
    }

    public void addCancelButton(int resId) {
        mCancelText = getContext().getText(resId);
    }

    public ActionMenuItem getItem(int which) {
        return which >= 0 && which < mItems.size() ? mItems.get(which) : null;
    }

    public ActionMenuItem getMenuItem(int which) {
        return getItem(which);
    }

    public void setOnButtonClickListener(OnButtonClickListener l) {
        mOnButtonClickListener = l;
    }

    public void setOnDismissListener(OnDismissListener l) {
        mOnDismissListener = l;
    }

    public void registerWatchDisMissActionListener(WatchDismissActions l) {
        mWatchDismissActions = l;
    }

    public void dismissSheet() {
        dismiss();
    }

    /** The view holding the sheet's rows; show() builds them, each row with its item's id. */
    public View getContentView() {
        return mRoot;
    }

    /** Lays the rows out again after one of them changed. */
    public void refresh() {
        mRoot.requestLayout();
    }

    private TextView row(CharSequence text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        mRoot.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    public void show() {
        mRoot.removeAllViews();
        if (mMainTitle != null) {
            TextView title = row(mMainTitle);
            title.setTextColor(Color.GRAY);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        for (int i = 0; i < mItems.size(); i++) {
            ActionMenuItem item = mItems.get(i);
            if (item.visibility != View.VISIBLE) {
                continue;
            }
            final int which = i;
            TextView button = row(item.content);
            button.setId(item.id);
            if (i == mSelectedIndex) {
                button.setTextColor(Color.BLUE);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnButtonClickListener != null) {
                        mOnButtonClickListener.OnClick(v, which);
                    }
                }
            });
        }
        if (mCancelText != null) {
            TextView cancel = row(mCancelText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
        }
        super.show();
    }
}
