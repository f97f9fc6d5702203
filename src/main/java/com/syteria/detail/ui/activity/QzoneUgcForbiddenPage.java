/*
 * Activity shown when user content can't be displayed: it reads uin, nickname and error-code
 * extras, sets a forbidden-user view as its whole content, and picks the message by error code.
 * Code -4403 shows a no-permission text and -4404 a not-existing-or-deleted text, each taken from
 * QzoneConfig with a built-in default; any other code leaves the view's message unset.
 */
package com.syteria.detail.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.detail.ui.component.QzoneForbidenUserView;

import common.config.service.QzoneConfig;

public class QzoneUgcForbiddenPage
  extends QZoneTitleBarActivity
  implements View.OnClickListener
{
  public static final String MESSAGE_KEY = "forbidden_page_msg";
  public static final String UIN_KEY = "forbidden_page_uin";
  public static final String NICK_NAME_KEY = "forbidden_page_nick_name";
  public static final String ERROR_CODE_KEY = "forbidden_page_error_code";

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // getExtras() is dereferenced directly, so the page must be started with an extras bundle; a
    // missing key gives null for strings and zero for the long and int.
    String message = getIntent().getExtras().getString("forbidden_page_msg");
    Long uin = Long.valueOf(getIntent().getExtras().getLong("forbidden_page_uin"));
    String nickName = getIntent().getExtras().getString("forbidden_page_nick_name");
    int errorCode = getIntent().getExtras().getInt("forbidden_page_error_code");
    QzoneForbidenUserView ForbidenUserView = new QzoneForbidenUserView(this);
    setContentView(ForbidenUserView);
    // whose content it is: their avatar and name
    ForbidenUserView.setUserId(uin.longValue());
    ForbidenUserView.setNickName(nickName);
    if (errorCode == -4403) {
      ForbidenUserView.setMessage(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionForGuest", "你没有查看权限哦"));
    } else if (errorCode == -4404) {
      ForbidenUserView.setMessage(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "NotExistContent", "该内容不存在或已删除去他的空间主页看看吧"));
    }
  }

  @Override
  public void onClick(View v) {}
}
