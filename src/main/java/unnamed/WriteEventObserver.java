/*
 * Keeps CommentPanelController.currentComment in step with write operations. The constructor
 * subscribes to the WriteOperation source in EventCenter. onEventBackgroundThread then applies
 * like changes, fake replies, their confirmation or rollback, and reply deletion. Each handler
 * acts only when the event's comment id matches that comment. destroy removes the registration.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

public class WriteEventObserver implements IObserver.background
{
    public WriteEventObserver()
    {
        registerObserver();
    }

    private void registerObserver()
    {
        // These codes are the ones the switch below handles.
        int[] observerTypes = new int[]{58, 59, 5, 20, 20, 16};
        EventCenter.getInstance().addObserver(this, 3, "WriteOperation", observerTypes);
    }

    @Override
    public void onEventBackgroundThread(Event event)
    {
        // Arguments are read by position from an Object array whose layout differs per code; a
        // missing index or wrong type throws.
        Object[] params = (Object[])event.params;
        if ("WriteOperation".equals(event.source.getName()))
            switch (event.what)
            {
            case 5:
                addReply((String)params[0], (String)params[1], (String)params[2], (String)params[3], (User)params[5], (Map)params[7]);
                break;
            case 16:
                removeReply((String)params[0], (String)params[1], (String)params[2]);
                break;
            case 58:
                updateCommentLike((String)params[0], (String)params[1], ((Boolean)params[2]).booleanValue(), ((Integer)params[3]).intValue());
                break;
            case 20:
                updateFakeReply((String)params[0], (String)params[1], ((Boolean)params[2]).booleanValue(), (String)params[3], (String)params[5], ((Integer)params[6]).intValue(), ((Integer)params[7]).intValue(), ((Integer)params[8]).intValue());
                break;
            case 59:
                updateCommentLikeWithReply((String)params[0], (String)params[1], (String)params[2], ((Boolean)params[3]).booleanValue(), ((Integer)params[4]).intValue(), (String)params[5], ((Boolean)params[6]).booleanValue(), ((Integer)params[7]).intValue());
            }
    }

    /**
     * likeNum changes only when the like state actually flips: unliked with like true gives
     * isliked true and likeNum +1, and a repeat of the same event changes nothing.
     */
    private void updateCommentLike(String feedid, String commentid, boolean like, int result)
    {
        Comment currentComment = CommentPanelController.currentComment;
        if (currentComment != null)
        {
        	if (!TextUtils.isEmpty(commentid) && commentid.equals(currentComment.commentid))
        	{
        		if (currentComment.isliked != like)
        		{
	                currentComment.isliked = like;
	                currentComment.likeNum += like ? 1 : -1;
        		}
        	}
        }
    }
    
    /**
     * Same rule as updateCommentLike, but the comment id and like state come from params[5] and
     * params[6].
     */
    private void updateCommentLikeWithReply(String feedid, String uinKey, String replyid, boolean result, int retCode, String commentid, boolean liked, int cmd)
    {
        Comment currentComment = CommentPanelController.currentComment;
        if (currentComment != null)
        {
        	if (!TextUtils.isEmpty(commentid) && commentid.equals(currentComment.commentid))
        	{
        		if (currentComment.isliked != liked)
        		{
	                currentComment.isliked = liked;
	                currentComment.likeNum += liked ? 1 : -1;
        		}
        	}
        }
    }

    private void addReply(String feedid, String uinKey, String commentid, String content, User targetUser, Map extendInfo)
    {
        Comment currentComment = CommentPanelController.currentComment;
        if (currentComment != null)
        {
        	if (!TextUtils.isEmpty(commentid) && commentid.equals(currentComment.commentid))
        	{
        		appendFakeReply(currentComment, targetUser, content, uinKey, extendInfo);
        	}
        }
    }
    
    /**
     * Builds a reply by the logged-in user marked fake and keyed by fakeUinKey. It returns false,
     * adding nothing, when a reply with that key exists. Otherwise it copies the replies into a
     * new list, appends, swaps the list in and bumps replyNum.
     */
    private boolean appendFakeReply(Comment comment, User targetUser, String content, String fakeUinKey, Map extendInfo)
    {
    	boolean retResult = false;
    	if (null != comment)
    	{
            Reply reply = new Reply();
            reply.user = new User();
            reply.user.set(FeedEnv.getInstance().getLoginUin(), LoginData.getInstance().getNickName(""));
            reply.content = content;
            reply.isFake = true;
            reply.targetUser = targetUser;
            reply.fakeUinKey = fakeUinKey;
            reply.extendInfo = (HashMap) extendInfo;
            if (comment.replies != null && comment.replies.size() > 0)
            {
            	for (int i = 0; i < comment.replies.size(); i++) 
            	{
            		if (comment.replies.get(i).fakeUinKey != null && comment.replies.get(i).fakeUinKey.equals(reply.fakeUinKey)) 
            		{
            			return retResult;
            		}
                } 
            }
            ArrayList list = new ArrayList();
            if (comment.replies != null)
            {
                list.addAll(comment.replies);
            }
            list.add(reply);
            comment.replies = list;
            comment.replyNum++;
            retResult = true;
    	}

        return retResult;
    }

    /**
     * Searches from the newest reply for one with the matching fakeUinKey. Success confirms it
     * with the server reply id; failure removes it and lowers replyNum. Only the last match is
     * touched.
     */
    private void updateFakeReply(String feedid, String uinKey, boolean result, String commentid, String replyid, int index, int op, int keycode)
    {
        Comment currentComment = CommentPanelController.currentComment;
        if (currentComment != null)
        {
        	if (currentComment.commentid != null && currentComment.commentid.equals(commentid))
        	{
        		if (currentComment.replies != null && currentComment.replies.size() > 0)
        		{
		    	   List replyList = currentComment.replies;
    		        if ((replyList != null) && (replyList.size() != 0))
    		        {
    		            for(int i = replyList.size() - 1; i >= 0; i--)
    		            {
    		                Reply reply = (Reply)replyList.get(i);
    		                if (reply.fakeUinKey == null || !reply.fakeUinKey.equals(uinKey))
    		                    continue;
    		                if (result)
    		                {
    		                    reply.isFake = false;
    		                    reply.replyId = replyid;
    		                } else
    		                {
    		                    replyList.remove(reply);
    		                    currentComment.replyNum--;
    		                }
    		                break;
    		            }
    		        }
        		}
    		}
        }
    }

    /**
     * Removes the first reply whose replyId matches and lowers replyNum only when one is found; an
     * empty replyid does nothing.
     */
    private void removeReply(String feedid, String commentid, String replyid)
    {
        Comment currentComment = CommentPanelController.currentComment;
        if (currentComment != null)
        {
        	if (!TextUtils.isEmpty(commentid) && commentid.equals(currentComment.commentid))
        	{
	            List list = currentComment.replies;
	            if (!TextUtils.isEmpty(replyid))
	            {
	                if ((list != null) && (list.size() != 0))
	                {
	                    int i = 0;
	                    do
	                    {
	                        if (i >= list.size())
	                            break;
	                        Reply reply = (Reply)list.get(i);
	                        if (reply != null && replyid.equals(reply.replyId))
	                        {
	                            currentComment.replyNum--;
	                            list.remove(reply);
	                            break;
	                        }
	                        i++;
	                    } while (true);
	                }
	            }
        	}
        }
    }

    /**
     * Must be called to stop receiving events, since the constructor registered this observer.
     */
    public void destroy()
    {
        unregisterObserver();
    }

    private void unregisterObserver()
    {
        EventCenter.getInstance().removeObserver(this);
    }

}
