/*
 * Turns a tap on the video view into code 6 on the VideoLayer event source, leaving the response
 * to that source's observers.
 */
package unnamed;

import com.syteria.common.event.EventCenter;

class TianTaiVideoClickListener
        implements TianTaiVideoViewClickListener {
    final TianTaiVideoAreaPresenter presenter;

    TianTaiVideoClickListener(TianTaiVideoAreaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick() {
        EventCenter.getInstance().post("VideoLayer", 6);
    }
}
