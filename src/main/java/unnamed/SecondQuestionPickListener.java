package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Picking the first extra row (the second question) of a visitor's expanded question list: that question becomes the one to
 * answer and trades places with the current one, then the list folds up again.
 */
public class SecondQuestionPickListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    public SecondQuestionPickListener(GuestInfoFooterPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        int picked = panel.secondIndex;
        panel.secondIndex = panel.questionIndex;
        panel.questionIndex = picked;
        // Both texts are read after both indexes changed, so each row shows its new question.
        panel.firstQuestionText.setText(panel.getQuestion(panel.questionIndex));
        panel.secondQuestionText.setText(panel.getQuestion(panel.secondIndex));
        panel.toggleExpanded();
    }
}
