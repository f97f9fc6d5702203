/*
 * Converts a comment block into display items, one per comment, in list order. Each item takes the
 * comment text, an avatar address chosen from the commenter's source, and fixed level and order
 * values of 1. The view and controller factories accept 1 as their only type. An absent block or a
 * zero comment count yields an empty list.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellCommentEssence;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.ArrayList;
import java.util.List;

public class DanmakuDataUtil {

  private static final String TAG = "DanmakuDataUtil";

  public static List toDanmakuList(CellCommentEssence commentEssence) {
    List list = new ArrayList();
    // 评论空态
    if (commentEssence == null || commentEssence.commentNum == 0) {
      return list;
    }
    // 遍历 Comment 为 DanmakuData
    ArrayList<Comment> commments = commentEssence.commments;
    for (int i = 0; i < commments.size(); i++) {
      Comment comment = commments.get(i);
      DanmakuData data = new DanmakuData();
      // The type field carries the comment's position; for example, the third comment gets 2.
      data.setType(i);
      data.setAvatarImageUrl(getUserAvatar(comment.user));
      data.setText(comment.comment);
      data.setLevel(1);
      data.setOrder(1);
      list.add(data);
    }
    return list;
  }

  private static String getUserAvatar(User user) {
    String avatarUrl = null;
    if (user != null) {
      int from = user.from;
      switch (from) {
        // Sources 0 and 1 build the avatar from uin (the avatar:// address AvatarImageView loads), 2
        // uses logo; any other source gets no avatar.
        case 0:
        case 1:
          avatarUrl = "avatar://" + user.uin;
          break;
        case 2:
          avatarUrl = user.logo;
          break;
        default:
          break;
      }
    }
    return avatarUrl;
  }

}
