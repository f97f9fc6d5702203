/*
 * Sends the typed answer to the panel's question: the question and answer go as a map in the view
 * tag to the ActionListener as item kind 2, and an empty answer instead clears the tag and shows a
 * toast.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.view.View;

import common.config.service.QzoneConfig;

import java.util.HashMap;

class AnswerSubmitListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    AnswerSubmitListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        // Only an input whose text exists and has length zero takes the toast path below; a
        // missing input passes this test and is then dropped by the next check.
        if (GuestInfoFooterPanel.getAnswerInput(this.panel) == null || GuestInfoFooterPanel.getAnswerInput(this.panel).getText() == null || GuestInfoFooterPanel.getAnswerInput(this.panel).getText().toString().length() != 0) {
            ActionListener listener = this.panel.getListener();
            if (listener != null && this.panel.getQuestion() != null && GuestInfoFooterPanel.getAnswerInput(this.panel) != null) {
                // Both strings travel in the view tag, under the keys "question" and "answer", so
                // the listener reads them from the view it receives.
                HashMap hashMap = new HashMap(2);
                hashMap.put("question", this.panel.getQuestion());
                hashMap.put("answer", GuestInfoFooterPanel.getAnswerInput(this.panel).getText().toString());
                view.setTag(hashMap);
                listener.onItemClicked(view.getId(), 2, view);
                return;
            }
            // With no listener, no question or no answer input, the submit is dropped silently.
            return;
        }
        // An empty answer also removes any map left in the tag by an earlier submit.
        view.setTag(null);
        ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastAnswerCanNotBeNull", "答案不能为空"), 0);
    }
}
