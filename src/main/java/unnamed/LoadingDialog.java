/*
 * Shows a non-cancelable loading dialog with a message, with a spinning progress bar and the icon
 * hidden. The dialog is built lazily on the first show and reused after that. A key listener
 * dismisses it on key events, and dismiss hides it only while it is showing.
 */
package unnamed;

import com.syteria.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * LoadingDialog 封装加载等待提示框
 *
 */
public class LoadingDialog {

	Dialog dialog = null;// dialog for loading
	private ProgressBar progressBar = null; // 进度条
	private TextView messageView = null;// 提示文字
	private ImageView iconView = null;// 图标

	/**
	 * 显示提示框
	 *
	 * @param context
	 *            上下文
	 * @param message
	 *            显示消息
	 */

	public void show(Context context, String message) {

		// A call while the dialog is already showing is ignored, so its message is not updated.
		if (dialog == null || (!dialog.isShowing())) {
			if (dialog == null) {
				// The context from the first call is kept for every later show.
				dialog = new Dialog(context, R.style.QZoneLoadingDialog);
				dialog.setContentView(R.layout.dailog_loading_view);
				messageView = (TextView) dialog.findViewById(R.id.loading_text);
				iconView = (ImageView) dialog.findViewById(R.id.loading_icon);
				progressBar = (ProgressBar) dialog.findViewById(R.id.progress);
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				// 处理按键
				dialog.setOnKeyListener(new LoadingDialogKeyListener(LoadingDialog.this));
				iconView.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);

			}

			messageView.setText(message);

			if (dialog != null) {
				// Exceptions from show are printed and swallowed, so the caller continues.
				try {
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
