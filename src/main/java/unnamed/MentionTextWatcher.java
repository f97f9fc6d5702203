/*
 * Keeps @mentions whole in the caption field and launches the friend picker. For a deletion of one
 * or two characters, beforeTextChanged saves which mention the edit falls into and the text being
 * removed. onTextChanged then deletes that whole mention range, opens the member picker when a
 * single "@" is typed, clears preset text and refreshes the input. The watcher detaches itself
 * while it edits.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.activity.selectmember.SelectMemberActivity;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

public class MentionTextWatcher
  implements TextWatcher
{
  final PhotoActivity photoActivity;

  public MentionTextWatcher(PhotoActivity paramPhotoActivity)
  {
    this.photoActivity = paramPhotoActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    try
    {
      // remember the mention the deletion falls into, so it can be removed whole
      if (((paramInt2 == 1) || (paramInt2 == 2)) && (paramInt3 == 0))
      {
        // start + count is the end of the removed span; deleting one character at 10 searches from
        // 11.
        PhotoActivity.setMentionStart(this.photoActivity, PhotoActivity.findMentionStart(this.photoActivity, paramCharSequence, paramInt1 + paramInt2));
        if (PhotoActivity.getMentionStart(this.photoActivity) == -1)
          PhotoActivity.resetMentionState(this.photoActivity);
        else
        {
          PhotoActivity.setMentionEnd(this.photoActivity, paramInt1);
          // The saved text runs from the mention start through the deleted characters, while
          // mentionEnd stays at the deletion start.
          PhotoActivity.setPendingDeleteText(this.photoActivity, paramCharSequence.toString().substring(PhotoActivity.getMentionStart(this.photoActivity), PhotoActivity.getMentionEnd(this.photoActivity) + paramInt2));
        }
      }
      if (this.photoActivity.inputEditText != null)
        this.photoActivity.inputEditText.setBeforeChangeLineCount(this.photoActivity.inputEditText.getLineCount());
    }
    catch (Exception localException)
    {
      // Any failure, such as an out-of-range substring, clears the mention state instead of
      // reaching the text field.
      PhotoActivity.resetMentionState(this.photoActivity);
    }
  }

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // Detaching first keeps the edits below from re-entering this watcher; both return paths
    // reattach it.
    this.photoActivity.inputEditText.removeTextChangedListener(this);
    if (paramCharSequence == null)
    {
      this.photoActivity.inputEditText.addTextChangedListener(this);
      PhotoActivity.resetMentionState(this.photoActivity);
      return;
    }
    if (!TextUtils.isEmpty(this.photoActivity.presetText))
    {
      PhotoActivity.setPresetState(this.photoActivity, 0);
      this.photoActivity.presetText = null;
    }
    if (!TextUtils.isEmpty(paramCharSequence))
      PhotoActivity.onTextInput(this.photoActivity);
    // a single typed "@" opens the friend picker
    if (((!this.photoActivity.isLimitedMode) || ((this.photoActivity.isLimitedMode) && (PhotoActivity.getMentionLimit(this.photoActivity) > 1))) && (paramInt3 == 1) && (paramInt2 == 0) && (paramCharSequence.toString().substring(paramInt1, paramInt1 + 1).equals("@")))
    {
      // Reached only outside limited mode, or when the mention limit exceeds 1, and only for a
      // one-character insertion; the picker accepts from 1 up to the configured maximum.
      this.photoActivity.setSoftInputVisible(false);
      this.photoActivity.isSelectingFriend = true;
      Intent localIntent = new Intent(BaseApplication.getContext(), SelectMemberActivity.class);
      localIntent.putExtra("param_only_friends", true);
      localIntent.putExtra("param_min", 1);
      localIntent.putExtra("param_max", QZoneConfigHelper.getMentionMaxCount());
      this.photoActivity.startActivityForResult(localIntent, 20110905);
    }
    // The whole mention range saved in beforeTextChanged is deleted, then the state is reset for
    // the next edit.
    if (PhotoActivity.isMention(this.photoActivity, PhotoActivity.getPendingDeleteText(this.photoActivity), true))
      this.photoActivity.inputEditText.getEditableText().delete(PhotoActivity.getMentionStart(this.photoActivity), PhotoActivity.getMentionEnd(this.photoActivity));
    PhotoActivity.resetMentionState(this.photoActivity);
    this.photoActivity.refreshInputState();
    this.photoActivity.inputEditText.addTextChangedListener(this);
  }
}
