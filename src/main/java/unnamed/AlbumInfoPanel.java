/*
 * Inflates a title-bar stub into a panel holding a title, an icon and three count lines, and keeps
 * them in step with a state number and a three-element count array. setTitleState and
 * setAlbumCounts both end in updateCountVisibility, which reads the shared hasCounts and
 * albumCounts fields, so the most recent call decides what is shown. States 0, 1 and 2 show three,
 * two or one trailing count line, and any other state hides all three. If the stub inflates to
 * null or no Activity is given, the views stay null and every public method returns early.
 */
package unnamed;

import com.syteria.R;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class AlbumInfoPanel {

    private static final String LOG_TAG = "TitleBarAlbumInfoPanel";
    /**
     * Counts of at least WAN_UNIT are shown as the whole quotient plus WAN_SUFFIX, e.g. 23456
     * becomes "2W+".
     */
    private static final int WAN_UNIT = 10000;
    private static final String WAN_SUFFIX = "W+";

    private View panelView;
    private TextView titleView;
    private ViewGroup infoContainer;

    private TextView firstCountView;
    private TextView secondCountView;
    private TextView thirdCountView;
    private View iconView;

    private String firstLabel;
    private String secondLabel;
    private String thirdLabel;

    /**
     * Set only by setAlbumCounts; while it is false, updateCountVisibility hides the whole info
     * container.
     */
    private boolean hasCounts = false;
    private int[] albumCounts;

    public AlbumInfoPanel(View titleBarView, Activity context) {
        ViewStub albumInfoStub = (ViewStub) titleBarView.findViewById(R.id.title_info_stub);
        panelView = albumInfoStub.inflate();
        // The null guards in every other method rely on the views being left null here.
        if (panelView == null || context == null)
            return;

        titleView = (TextView) panelView.findViewById(R.id.titlebar_info_title);
        infoContainer = (ViewGroup) panelView.findViewById(R.id.title_info_container);
        firstCountView = (TextView) panelView.findViewById(R.id.title_info1);
        secondCountView = (TextView) panelView.findViewById(R.id.title_info2);
        thirdCountView = (TextView) panelView.findViewById(R.id.title_info3);
        iconView = panelView.findViewById(R.id.titlebar_info_icon);

        // Each label is appended after its formatted number, so a line reads as the count followed
        // by the label.
        firstLabel = context.getString(R.string.album_info_photos);
        secondLabel = context.getString(R.string.album_info_videos);
        thirdLabel = context.getString(R.string.album_info_plays);
    }

    public void setTitleState(int state, String title) {
        if (titleView == null || infoContainer == null)
            return;

        if (state == 3) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        titleView.setText(title);
        // Re-applied so that a state change also hides zero counts again, and hides the container
        // when no counts were set.
        updateCountVisibility(state);
    }

    public void setAlbumCounts(int[] albumCounts, int state) {
        if (firstCountView == null || secondCountView == null || thirdCountView == null) {
            this.hasCounts = false;
            return;
        }

        String[] albumCountsStr;
        // An array that is not exactly three long is rejected; the old text then stays, and the
        // container is only hidden on the next updateCountVisibility call.
        if (albumCounts == null || albumCounts.length != 3
                || (albumCountsStr = formatCounts(albumCounts)) == null
                || albumCountsStr.length != 3) {
            this.hasCounts = false;
        } else {
            // The caller's array reference is kept and read again on later state changes to hide
            // zero entries.
            this.albumCounts = albumCounts;
            this.hasCounts = true;
            firstCountView.setText(albumCountsStr[0] + firstLabel);
            secondCountView.setText(albumCountsStr[1] + secondLabel);
            thirdCountView.setText(albumCountsStr[2] + thirdLabel);

            if (infoContainer != null) {
                // Shown before updateCountVisibility runs, which leaves it visible because
                // hasCounts is now true.
                infoContainer.setVisibility(View.VISIBLE);
            }

            updateCountVisibility(state);
        }
    }

    /**
     * @param state
     *            0: first, second, third show 1: second, third show 2: third
     *            show
     */
    private void updateCountVisibility(int state) {
        if (firstCountView == null || secondCountView == null || thirdCountView == null || infoContainer == null)
            return;
        if (state == 0) {
            firstCountView.setVisibility(View.VISIBLE);
            secondCountView.setVisibility(View.VISIBLE);
            thirdCountView.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            firstCountView.setVisibility(View.GONE);
            secondCountView.setVisibility(View.VISIBLE);
            thirdCountView.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            firstCountView.setVisibility(View.GONE);
            secondCountView.setVisibility(View.GONE);
            thirdCountView.setVisibility(View.VISIBLE);
        } else {
            firstCountView.setVisibility(View.GONE);
            secondCountView.setVisibility(View.GONE);
            thirdCountView.setVisibility(View.GONE);
        }
        // A zero count hides its line even when the state would show it; e.g. counts {5, 0, 7}
        // with state 0 leave only the first and third lines.
        if (hasCounts && albumCounts != null && albumCounts.length == 3) {
            ArrayList<TextView> views = new ArrayList<>();
            views.add(firstCountView);
            views.add(secondCountView);
            views.add(thirdCountView);

            for (int i = 0; i < albumCounts.length; i++) {
                if (albumCounts[i] == 0) {
                    views.get(i).setVisibility(View.GONE);
                }
            }
        } else if (infoContainer != null) {
            infoContainer.setVisibility(View.GONE);
        }
    }

    private String[] formatCounts(int[] counts) {
        if (counts == null || counts.length != 3)
            return null;
        String[] countStr = new String[3];
        for (int i = 0; i < counts.length; i++) {
            // Integer division truncates: 9999 gives 0 and prints as "9999", while 150000 gives 15
            // and prints as "15W+".
            int tmp = counts[i] / WAN_UNIT;
            String tmpStr;
            if (tmp > 0) {
                tmpStr = tmp + WAN_SUFFIX;
            } else {
                try {
                    tmpStr = String.valueOf(counts[i]);
                } catch (Exception e) {
                    tmpStr = "0";
                    QZLog.e(LOG_TAG, "Error in casting album count info", e);
                }
            }
            countStr[i] = tmpStr;
        }
        return countStr;
    }
}
