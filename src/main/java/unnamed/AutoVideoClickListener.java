/*
 * Forwards every click on the attached view to IndividualAutoVideo.handleClick for the video given
 * at construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideo;

public class AutoVideoClickListener implements View.OnClickListener {

    final IndividualAutoVideo individualAutoVideo;

    public AutoVideoClickListener(IndividualAutoVideo individualAutoVideo) {
        this.individualAutoVideo = individualAutoVideo;
    }

    @Override
    public void onClick(View view) {
        IndividualAutoVideo.handleClick(this.individualAutoVideo);
    }
}
