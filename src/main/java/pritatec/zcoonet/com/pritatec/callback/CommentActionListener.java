package pritatec.zcoonet.com.pritatec.callback;

import pritatec.zcoonet.com.pritatec.entity.CommentBean;

/**
 * @Description: 改变评论列表的事件监听器
 */
public interface CommentActionListener {
    /**
     * Additions carry the full bean and a deletion the comment id; the two failures carry the
     * error message.
     */
    void onCommentAdded(CommentBean bean);

    void onCommentPostFailed(String message);

    void onCommentDeleted(String id);

    void onCommentDeleteFailed(String message);
}
