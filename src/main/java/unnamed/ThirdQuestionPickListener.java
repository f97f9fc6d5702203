package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Picking the second extra row (the third question) of a visitor's expanded question list: that question becomes the one to
 * answer and trades places with the current one, then the list folds up again.
 */
public class ThirdQuestionPickListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    public ThirdQuestionPickListener(GuestInfoFooterPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        int picked = panel.thirdIndex;
        panel.thirdIndex = panel.questionIndex;
        panel.questionIndex = picked;
        // Both texts are read after both indexes changed, so each row shows its new question.
        panel.firstQuestionText.setText(panel.getQuestion(panel.questionIndex));
        panel.thirdQuestionText.setText(panel.getQuestion(panel.thirdIndex));
        panel.toggleExpanded();
    }
}
