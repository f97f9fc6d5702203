/*
 * Handles the send click on the emoticon edit panel. It first checks the text length against the
 * panel's limit and reports any pending feed entry. It then either hands the send to the callback
 * or validates the text itself. Valid text is cleaned, passed to onInputText and reported, and the
 * panel is either cleared or closed.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syteria.widget.EmoEditPanel;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.widget.QzoneEmotionUtils;

public class EmoEditSendClickListener
  implements android.view.View.OnClickListener
{
  final EmoEditPanel panel;

  public EmoEditSendClickListener(EmoEditPanel paramEmoEditPanel)
  {
    this.panel = paramEmoEditPanel;
  }

  @Override
  public void onClick(View paramView)
  {
    // The limit and the current length both come from the panel, and a limit of 0 or less means no
    // limit is set.
    int maxLength = EmoEditPanel.getMaxLength(this.panel);
    int textLength = EmoEditPanel.getTextLength(this.panel);
    Log.i("EmoEditPanel", "onClick: " + textLength + " / " + maxLength);
    boolean bool = EmoEditPanel.isLengthValid(this.panel, maxLength, textLength);
    // Without a length limit only empty-allowed panels may send; with one the length has to fit
    if (maxLength <= 0 ? !EmoEditPanel.isAllowEmpty(this.panel) : !bool)
    {
      // The over-limit toast appears only when a limit exists. With no limit and empty text not
      // allowed, the click does nothing.
      if (maxLength > 0)
        ToastUtil.show("评论字数超过上限", 4);
    }
    else
    {
      // sFeedEntry is static and is reported at most once, because it is nulled right away so
      // later sends do not report it again.
      if (EmoEditPanel.sFeedEntry != null)
      {
        ReportCenter.instance.report(EmoEditPanel.sFeedEntry.type, 27, EmoEditPanel.sFeedEntry.count, EmoEditPanel.sFeedEntry.feedData);
        EmoEditPanel.sFeedEntry = null;
      }
      // In callback mode the panel only asks the callback to send and skips all text checks,
      // clearing and reporting.
      if (EmoEditPanel.isSendByCallback(this.panel))
      {
        if (EmoEditPanel.getCallback(this.panel) != null)
          EmoEditPanel.getCallback(this.panel).onSendRequested();
      }
      else
      {
        String str2 = EmoEditPanel.getInputText(this.panel);
        // Rejects null or empty text unless the panel allows empty input.
        if ((TextUtils.isEmpty(str2)) && (!EmoEditPanel.isAllowEmpty(this.panel)))
        {
          // A null text is rejected without a toast, and only an empty string shows the configured
          // message.
          if ((str2 != null) && (str2.length() == 0))
          {
            String str3 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastInputIsNull", "输入内容不能为空");
            this.panel.showToast(str3);
          }
        }
        else if ((TextUtils.isEmpty(str2 != null ? str2.trim() : "")) && (!EmoEditPanel.isAllowEmpty(this.panel)))
        {
          // Text made only of whitespace is rejected with the same configurable message. The
          // config lookup falls back to the built-in default string.
          String str3 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastInputIsNull", "输入内容不能为空");
          this.panel.showToast(str3);
        }
        else
        {
          // str2 was read before this step, so clearing the input view does not lose the text that
          // is sent below.
          if (EmoEditPanel.isClearAfterSend(this.panel))
          {
            // This check always passes here, because this branch runs only when sending by
            // callback is off.
            if (!EmoEditPanel.isSendByCallback(this.panel))
            {
              EmoEditPanel.getInputView(this.panel).setText("");
              EmoEditPanel.afterSend(this.panel);
            }
          }
          else
          {
            // Without clear-after-send the panel is closed instead, leaving the text in place.
            this.panel.close(true, false);
          }
          if (EmoEditPanel.getCallback(this.panel) != null)
          {
            // Converts the raw text and rewrites two emoticon codes to their alternate forms
            // before they are turned into emoticons.
            String str5 = EmoEditPanel.convertText(this.panel, str2).replaceAll("/钱", "/金钱")
                .replaceAll("/美女", "/MM");
            // Emoticon codes are converted first and sensitive words masked afterwards. The result
            // is trimmed only when it is non-empty, which keeps a null result as null.
            String str6 = TextMasker.maskSensitive(QzoneEmotionUtils.splash2Emo(str5));
            String str7 = !TextUtils.isEmpty(str6) ? str6.trim() : str6;
            EmoEditPanel.getCallback(this.panel).onInputText(str7);
            // The report value depends on whether the converted text is empty, which can only
            // happen when the panel allows empty input.
            if (TextUtils.isEmpty(str5))
              LpReportInfo_pf00064.allReport(85, 1, 1);
            else
              LpReportInfo_pf00064.allReport(85, 1, 2);
          }
          EmoEditPanel.afterSend(this.panel);
        }
      }
    }
  }
}
