/*
 * Builds the inflated view for an album or video cover and fills its image layers asynchronously
 * through ImageLoader. Each constructor stores its inputs, then calls initViews to inflate the
 * layout and bind text, then loadImages to start the downloads. That order matters because
 * loadImages looks up the play icon in rootView, and its listeners write into the image fields
 * that initViews sets. The listener classes read frontImage, coverImage and backgroundImage
 * directly, which is why those fields are package-visible.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import com.syteria.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.tencent.component.media.image.view.ExtendImageView;

public class AlbumCoverView {

    private Context context;
    private AlbumCacheData albumData;
    private String coverUrl;
    private String albumName;
    private String ownerName;

    ExtendImageView frontImage;
    ImageView coverImage;
    private TextView titleText;
    private TextView ownerText;
    ExtendImageView backgroundImage;
    private View rootView;


    public AlbumCoverView(Context context, AlbumCacheData albumData, String coverUrl) {
        this.context = context;
        this.albumData = albumData;
        this.coverUrl = coverUrl;

        initViews();
        loadImages();
    }

    public AlbumCoverView(Context context, String albumName, String ownerName, String coverUrl) {
        this.context = context;
        this.albumName = albumName;
        this.ownerName = ownerName;
        this.coverUrl = coverUrl;

        initViews();
        loadImages();
    }

    private void initViews() {
        // A null albumData, as with the name-based constructor, picks the feed_video_cover layout,
        // while any album record picks feed_other_video_cover.
        int layoutId = albumData == null ? R.layout.feed_video_cover : R.layout.feed_other_video_cover;
        rootView = LayoutInflater.from(context).inflate(layoutId, null, false);

        frontImage = (ExtendImageView) rootView.findViewById(R.id.feed_video_cover_image_front);
        frontImage.setForeground(R.drawable.pic_bg_video1);

        coverImage = (ImageView) rootView.findViewById(R.id.feed_video_cover_image_center);
        backgroundImage = (ExtendImageView) rootView.findViewById(R.id.feed_video_cover_image_bg);
        titleText = (TextView) rootView.findViewById(R.id.feed_video_title);
        ownerText = (TextView) rootView.findViewById(R.id.feed_video_nick_name);

        if (albumData != null) {
            titleText.setText(albumData.albumname);
            if(!TextUtils.isEmpty(albumData.albumOwner)){
                ownerText.setText(albumData.albumOwner);
            }else{
                // With no owner name stored, the nickname is looked up by ownerUin converted to a
                // string.
                ownerText.setText(FeedNickNameHelper.getInstance().getNickname(String.valueOf(albumData.ownerUin)));
            }
        } else if (!TextUtils.isEmpty(albumName) && !TextUtils.isEmpty(ownerName)){
            titleText.setText(albumName);
            ownerText.setText(ownerName);
        }
    }

    private void loadImages() {
        // One cached Options object serves the fixed icon, background and play-icon loads; the
        // blurred front load needs its own because it carries a processor.
        ImageLoader.Options options = new ImageLoader.Options();
        options.enableCache = true;
        ImageLoader.getInstance()
                .load("https://static.example/phone/n/app-android/icon_disc.png", new CoverImageLoadListener(this), options);

        // Without a cover URL only the fixed icon for coverImage is requested, so the background,
        // play icon and front layer stay unset.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.getInstance().load(coverUrl, new BackgroundImageLoadListener(this), options);

            ImageView playIcon = (ImageView) rootView.findViewById(R.id.feed_video_play_icon);
            ImageLoader.getInstance()
                    .load("https://static.example/phone/n/app-android/icon_big_play.png", new PlayIconLoadListener(this, playIcon), options);

            // the front layer shows a blurred copy of the cover
            ImageLoader.Options options1 = new ImageLoader.Options();
            options1.enableCache = true;
            options1.processor = new BlurDrawableProcessor(10);

            ImageLoader.getInstance().load(coverUrl, new FrontImageLoadListener(this), options1);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

}
