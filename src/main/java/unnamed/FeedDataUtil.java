/*
 * Debug tooling for feed lists: saves a feed to external storage, lets the user pick a saved file,
 * reads it back and puts it into the list. Saving is started from showSaveByLineDialog, whose
 * confirm handler calls saveFeedToLocal. Loading goes openFilePicker, then the activity result
 * passed to handleFilePickResult, then readFeedFromUri and updateFeedAt. File names carry the
 * format in their extension, and readFeedFromUri uses that extension to pick a decoder.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.widget.ToastUtils;
import com.syteria.common.business.model.JceEncoder;
import com.syteria.util.QZLog;
import com.syteria.R;

import NS_MOBILE_FEEDS.single_feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.syteria.common.account.LoginData;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FeedDataUtil {

    /**
     * Request code passed to startActivityForResult in openFilePicker, so the host activity can
     * route the result to handleFilePickResult.
     */
    public static final int FILE_PICK_REQUEST_CODE = 1230;

    /**
     * 获得广告的View
     *
     * @param fragment the feed list fragment
     * @param position the feed's index
     * @return View
     */
    public static AbsFeedView obtainAdvView(FeedListFragment fragment, int position) {
        if (fragment == null) {
            return null;
        }
        Context context = FeedGlobalEnv.getInstance().getContext();

        BusinessFeedData feed = (BusinessFeedData) fragment.adapter.getItem(position);
        AbsFeedView feedView = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface())
                .obtainFeedAdvContainer(context, feed);
        return feedView;
    }

    /**
     * Replaces the adapter item and refreshes the whole list. pos is an adapter index, not a view
     * position.
     */
    public static void updateFeedAt(FeedListFragment fragment, int pos, BusinessFeedData newFeed) {

        FeedListAdapter adapter = (FeedListAdapter) fragment.adapter;
        adapter.setItem(pos, newFeed);
        adapter.notifyDataSetChanged();
    }

    /**
     * 将feed数据保存到本地/sdcard/jcedata
     *
     * @param feed
     */
    public static void saveFeedToLocal(BusinessFeedData feed) {
        if (feed == null) {
            return;
        }

        String BASE_DIR = "/sdcard/jcedata/businessdata/" + LoginData.getInstance().getUinString();
        File baseDir = new File(BASE_DIR);
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }

        // 文件名称
        String filename = buildFileName(feed);

        // 保存数据文件
        single_feed singleFeed = FeedConverter.getInstance().toSingleFeed(feed);
        // Conversion can fail and return null, in which case only the busidata file is written.
        if (singleFeed != null) {

            // 将data数据进行序列化到SD卡上
            FeedFileWriter.writeToFile(BASE_DIR + "/singlefeed", filename, ".singlefeed", singleFeed);

            // 判断文件是否保存成功
            File tempFile = new File(BASE_DIR + "/singlefeed", filename + ".singlefeed");
            if (tempFile.exists()) {
                QZLog.log("成功保存测试数据到：\n" + tempFile.getPath());
            } else {
                QZLog.log("保存测试数据失败!");
            }
        }

        File file;
        String msg;
        if (singleFeed != null && singleFeed.recomfeeds != null && singleFeed.recomfeeds.size() > 0) {
            FeedFileWriter.writeToFile(BASE_DIR, filename, ".feeddata", singleFeed);
            file = new File(BASE_DIR, filename + ".feeddata");

        } else {
            FeedFileWriter.writeToFile(BASE_DIR, filename, ".busidata", feed);
            file = new File(BASE_DIR, filename + ".busidata");
        }

        // 判断文件是否保存成功
        if (file.exists()) {
            msg = "成功保存测试数据到：\n" + file.getPath();
        } else {
            msg = "保存测试数据失败!";
        }
        ToastUtils.show(BaseApplicationImpl.getApplication(), msg);
    }

    /**
     * The name is display time, nickname and uin joined by underscores; a forwarded feed also gets
     * the original poster's uin. For example, time T, nickname N and uin 1 with original uin 2
     * give "T_N_1_2".
     */
    private static String buildFileName(BusinessFeedData feed) {
        String filename = feed.getFeedCommInfo().getDisplayTimeString() + "_" + feed.getUser().nickName + "_" + feed.getUser().uin;
        if (feed.getOriginalInfo() != null) {// 转发动态
            filename = filename + "_" + feed.getOriginalInfo().getUser().uin;
        }
        return filename;
    }

    /**
     * Does nothing unless the activity hosts a FeedListFragment. A device without a file manager
     * raises ActivityNotFoundException, which is shown as a toast instead of crashing.
     */
    public static void openFilePicker(Activity activity) {
        if (FeedListFragment.hasFragment(activity, FeedListFragment.class)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), FILE_PICK_REQUEST_CODE);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(BaseApplicationImpl.getApplication(), "亲，木有文件管理器啊-_-!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 根据uri 读取出对应的动态数据
     *
     * @param context
     * @param uri
     * @return
     */
    public static BusinessFeedData readFeedFromUri(Context context, Uri uri) {
        BusinessFeedData feed = null;
        Parcel parcel = Parcel.obtain();
        InputStream is = null;
        BufferedInputStream bif = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            bif = new BufferedInputStream(is);
            // The stream is read to its end; available() may report fewer bytes than the file holds.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4 KB chunks until read returns -1.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = bif.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            byte[] array = out.toByteArray();

            if (uri.getPath().contains(".feeddata")) {
                single_feed data = (single_feed) JceEncoder.decodeStruct(single_feed.class, array);
                if (data != null)
                    feed = BusinessFeedData.createFrom(data, 4097);
            } else {
                parcel.unmarshall(array, 0, array.length);
                // unmarshall leaves the read position at the end, so it must be reset to 0 before
                // the wrapper reads the object.
                parcel.setDataPosition(0);
                feed = (BusinessFeedData) ParcelableWrapper.createDataFromParcel(parcel);
            }
        } catch (Exception exception) {
            QZLog.logError(exception);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    QZLog.logError(e);
                }
                if (bif != null) {
                    try {
                        bif.close();
                    } catch (IOException e) {
                        QZLog.logError(e);
                    }
                }
            }
            parcel.recycle();
        }
        return feed;
    }

    /**
     * The input defaults to "1", a one-based row number. Confirm saves that row and cancel only
     * hides the keyboard; both handlers receive the same view, so the keyboard can be dismissed.
     */
    public static void showSaveByLineDialog(final Context context, final Activity activity) {
        final InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        final View view = LayoutInflater.from(context).inflate(R.layout.tgt_feed_save_by_line, null);
        final EditText inputServer = (EditText) view.findViewById(R.id.tgt_id_editor);
        inputServer.setText("1");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("根据行号保存FEEDS数据");
        builder.setMessage("请输入需要保存的feeds行号");
        builder.setView(view);
        builder.setPositiveButton("确认", new SaveFeedClickListener(inputServer,
                activity, imm, view));
        builder.setNegativeButton("取消", new DismissKeyboardClickListener(imm, view));
        builder.show();
    }

    /**
     * Ignores cancelled results. The item view's position is treated as one-based: position 3
     * updates adapter index 2, while position 0, a missing view or a failed read leaves the list
     * unchanged.
     */
    public static void handleFilePickResult(int resultCode, Intent data, FeedItemView mFeedItemView, FeedListFragment fragment) {
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            QZLog.log("------->" + uri.getPath());

            BusinessFeedData feed = FeedDataUtil.readFeedFromUri(fragment.getActivity(), uri);
            if (feed != null) {
                final int pos = mFeedItemView != null ? mFeedItemView.getPosition() : -1;
                if (pos > 0) {
                    FeedDataUtil.updateFeedAt(fragment, pos - 1, feed);
                } else {
                    QZLog.log("have no pos extra");
                }
            }
        }
    }
}
