package pritatec.zcoonet.com.pritatec.callback;

import pritatec.zcoonet.com.pritatec.entity.CommentBean;

/**
 * @Description: 改变评论列表的事件监听器
 */
public interface CommentActionListener {
    /**
     * Additions carry the full bean. The other events carry only the comment id.
     */
    void onCommentAdded(CommentBean bean);

    void onCommentDeleted(String id);

    void onCommentReplied(String id);

    void onCommentLiked(String id);
}
