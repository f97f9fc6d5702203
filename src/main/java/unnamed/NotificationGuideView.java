/*
 * Drives a guide panel: the constructor looks up the image, text, button and close views inside a
 * root view and hides the root. show() fills those views from QzoneConfig values in the PhotoAlbum
 * group, stores the listener, attaches click handling and makes the root visible. Clicks on the
 * close view and on the button go through onClick, which reports them to the listener as a
 * dismissal or an acceptance. hide() only sets the root back to GONE and keeps the listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;

import common.config.service.QzoneConfig;

/**
 * 本地照片通知引导界面
 */
public class NotificationGuideView implements View.OnClickListener {

    private View rootView;

    private AsyncImageView photoImage;

    private TextView titleText;
    private TextView bodyText;
    private TextView buttonText;

    private View closeView;

    private GuideListener listener;

    /**
     * With a null root every view field stays null, so show() skips the per-view setup and hide()
     * does nothing.
     */
    public NotificationGuideView(View root) {
        if (root != null) {
            photoImage = (AsyncImageView) root.findViewById(2131432230);
            titleText = (TextView) root.findViewById(2131432232);
            bodyText = (TextView) root.findViewById(2131432233);
            buttonText = (TextView) root.findViewById(2131432234);
            closeView = root.findViewById(2131432231);

            rootView = root;
            rootView.setVisibility(View.GONE);
        }
    }

    public void show(GuideListener listener) {
        // Each string is read by group and key, with a built-in text passed along as the default.
        String image = QzoneConfig.getInstance().getConfig("PhotoAlbum", "localPhotoNotificationGuideUrl",
                "https://cdn.example/aoi/sola/20180913113913_XPk2TOPYLz.png");
        String title = QzoneConfig.getInstance().getConfig("PhotoAlbum", "localPhotoNotificationGuideTitle",
                "照片智能整理");
        String body = QzoneConfig.getInstance().getConfig("PhotoAlbum", "localPhotoNotificationGuideText",
                "空间相册可智能整理你需要上传的照片,发表前仅自己可见");
        String button = QzoneConfig.getInstance().getConfig("PhotoAlbum", "localPhotoNotificationGuideButton",
                "开启智能整理");

        if (photoImage != null) {
            photoImage.setAsyncImage(image);
        }

        if (titleText != null) {
            titleText.setText(title);
        }

        if (bodyText != null) {
            bodyText.setText(body);
        }

        // Only the button and the close view get this object as their click listener, so onClick
        // sees only those two ids.
        if (buttonText != null) {
            buttonText.setText(button);
            buttonText.setOnClickListener(this);
        }

        setListener(listener);

        if (closeView != null) {
            closeView.setOnClickListener(this);
        }

        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    private void setListener(GuideListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: the close view reports a dismissal and the button an acceptance.
        // Any other id is ignored, and nothing is reported if show() has not set a listener.
        switch (view.getId()) {
            case 2131432231:
                if (listener != null) {
                    listener.onGuideDismissed();
                }
                break;
            case 2131432234:
                if (listener != null) {
                    listener.onGuideAccepted();
                }
                break;
        }
    }
}
