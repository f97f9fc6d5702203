/*
 * Connects the emoticon panel to the activity's text field. A clicked system emoticon replaces the
 * current selection with its emoji or face string, and delete removes the character before the
 * cursor. Non-system emoticons are ignored, every emoticon is allowed, and the preview, setting
 * and panel-close hooks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.emoticonview.EmoticonCallback;
import com.tencent.mobileqq.emoticonview.EmoticonInfo;
import com.tencent.mobileqq.emoticonview.SystemEmoticonInfo;
import com.tencent.mobileqq.text.TextUtils;

import mqq.app.MobileQQ;

public class EmoticonSelectCallback
  implements EmoticonCallback
{
  final PhotoActivity photoActivity;

  public EmoticonSelectCallback(PhotoActivity photoActivity)
  {
    this.photoActivity = photoActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onEmoticonClick(EmoticonInfo paramEmoticonInfo)
  {
    if ((paramEmoticonInfo instanceof SystemEmoticonInfo))
    {
      int i = this.photoActivity.inputEditText.getSelectionStart();
      int j = this.photoActivity.inputEditText.getSelectionEnd();
      // Requires a valid, ordered selection. With no selection, start equals end, so the string is
      // inserted at the cursor; a selection of 3..5 has those two characters replaced.
      if ((i >= 0) && (j >= 0) && (j >= i))
      {
        // Type 1 codes map through getEmojiString, and all other types through getFaceString.
        if (paramEmoticonInfo.type == 1)
        {
          this.photoActivity.inputEditText.getEditableText().replace(i, j, TextUtils.getEmojiString(((SystemEmoticonInfo)paramEmoticonInfo).code));
          return;
        }
        this.photoActivity.inputEditText.getEditableText().replace(i, j, TextUtils.getFaceString(((SystemEmoticonInfo)paramEmoticonInfo).code));
      }
    }
  }

  @Override
  public void onDeleteClick()
  {
    // At position 0 there is nothing before the cursor to delete.
    if ((this.photoActivity.inputEditText != null) && (this.photoActivity.inputEditText.getSelectionStart() != 0))
    {
      try
      {
        Editable localEditable = this.photoActivity.inputEditText.getText();
        int i = this.photoActivity.inputEditText.getSelectionStart();
        // getOffsetBefore steps back one whole character, so a surrogate pair is removed as one
        // unit rather than split.
        int j = android.text.TextUtils.getOffsetBefore(this.photoActivity.inputEditText.getText(), i);
        if (i != j)
          localEditable.delete(Math.min(i, j), Math.max(i, j));
      }
      catch (Exception localException)
      {
        // A failed edit is only printed, so the panel keeps working.
        localException.printStackTrace();
      }
    }
  }

  public boolean isEmoticonAllowed(EmoticonInfo paramEmoticonInfo)
  {
    return true;
  }

  public void onEmoticonPreview(EmoticonInfo paramEmoticonInfo1, EmoticonInfo paramEmoticonInfo2, Drawable paramDrawable)
  {
  }

  public void onEmoticonPreviewEnd(EmoticonInfo paramEmoticonInfo)
  {
  }

  public void setting()
  {
  }

  public void onPanelClosed()
  {
  }
}
