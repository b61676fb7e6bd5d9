/*
 * Drives the comment UI of a WebActivity through three dialogs: a comment input, a mention dialog
 * for choosing a virtual director, and a delete confirmation. Each dialog feeds CommentApi calls,
 * and the helper callbacks report back through the CommentActionListener host. The Activity passed
 * in is cast to CommentActionListener and, in every request, to WebActivity, so it must be both.
 * initViews builds the two reusable dialogs once, and directorList is the list behind the mention
 * adapter. The send button either posts at once or, for super admins and operators, opens the
 * mention dialog, whose right button then posts.
 */
package pritatec.zcoonet.com.pritatec.share;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import utils.ClickUtils;
import utils.StringUtils;
import utils.ToastUtils;
import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.adapter.list.ListItemAdapter;
import pritatec.zcoonet.com.pritatec.api.CommentApi;
import pritatec.zcoonet.com.pritatec.callback.CommentActionListener;
import pritatec.zcoonet.com.pritatec.entity.CommentBean;
import pritatec.zcoonet.com.pritatec.entity.VirtualDirectorBean;
import pritatec.zcoonet.com.pritatec.entity.WXLoginUserInfoBean;
import pritatec.zcoonet.com.pritatec.json.JsonUtil;
import pritatec.zcoonet.com.pritatec.ui.dialog.AppDialog;
import pritatec.zcoonet.com.pritatec.ui.activity.WebActivity;

public class CommentPanel implements View.OnClickListener {
    Activity activity;
    /**
     * Set by casting the activity, so the constructor throws ClassCastException if the activity
     * does not implement CommentActionListener.
     */
    CommentActionListener host;
    AppDialog mentionDialog;
    ListView mentionList;
    private TextView emptyText;
    private ListItemAdapter mentionAdapter;
    /**
     * Shared with mentionAdapter, so showMentions refills this same list in place instead of
     * replacing it.
     */
    List<VirtualDirectorBean> directorList;
    private EditText mentionInput;
    boolean directorSelected;
    /**
     * Set by MentionItemClickListener when a row is tapped, and read when the right button posts
     * with a non-empty mention input.
     */
    VirtualDirectorBean selectedDirector;
    private AppDialog commentDialog;
    EditText commentInput;
    TextView sendButton;

    public CommentPanel(Activity activity) {
        this.activity = activity;
        host = (CommentActionListener) activity;
        initViews();
    }

    /**
     * Closes the comment dialog, then posts the content for the current article. Only userId,
     * content and createBy are sent. Nickname, portrait and the anonymous flag ride along in
     * PostCommentCallback so the new comment can be built locally on success.
     */
    private void sendComment(String userId, String nickName, String portraitUrl, String content, String createBy,
                             boolean anonymous) {
        commentDialog.dismiss();
        CommentApi.postComment(((WebActivity) activity).getNewsBean().getID(), userId, content, createBy, new PostCommentCallback(this, userId, nickName, portraitUrl, content, anonymous));
    }

    /**
     * The dialog closes before the request is sent. The deleting user is always the logged-in
     * user, and ActionCallback keeps commentId so it can report which comment went.
     */
    final void deleteComment(String commentId, AppDialog deleteCommentDialog) {
        deleteCommentDialog.dismiss();
        CommentApi.deleteComment(commentId, ((WebActivity) activity).getUserInfo().getUserID(), new ActionCallback(this, commentId));
    }

    /**
     * Builds the bean for a just-posted comment without reloading the list. commentID is the raw
     * response body and the time label is fixed at zero seconds. StatusID takes the current user's
     * permissions even when the post is made as a director.
     */
    final CommentBean buildComment(String userId, String nickName, String portraitUrl, String commentID, String content,
                             boolean anonymous) {
        CommentBean commentBean = new CommentBean();
        commentBean.setCommentID(commentID);
        commentBean.setArticleID(((WebActivity) activity).getNewsBean().getID());
        commentBean.setContent(content);
        commentBean.setCreateBy(userId);
        commentBean.setNickName(nickName);
        commentBean.setPortraitUrl(portraitUrl);
        commentBean.setShortTime("0秒前");
        commentBean.setStatusID(((WebActivity) activity).getUserInfo().getUserPermissions());
        commentBean.setVP(anonymous);

        return commentBean;
    }

    /**
     * Asks for random virtual directors for the current article, matched against nickName. The
     * refresh button passes an empty name.
     */
    final void fetchDirectors(String nickName) {
        CommentApi.getRandomFakeUser(((WebActivity) activity).getNewsBean().getID(), nickName, new CommentListCallback(this));
    }

    /**
     * When parsing yields null, the empty-state text is set and the list is hidden. An empty but
     * non-null array still takes the first branch and shows an empty list.
     */
    final void showMentions(String result) {
        List<VirtualDirectorBean> entityList = JsonUtil.fromJson(result, new VirtualDirectorListToken(this));
        if (entityList != null) {
            mentionList.setVisibility(View.VISIBLE);
            directorList.clear();
            directorList.addAll(entityList);
            mentionAdapter.notifyDataSetChanged();
        } else {
            emptyText.setText(activity.getString(R.string.comment_empty));
            mentionList.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the dialog at full width and toggles the soft keyboard so the user can type straight
     * away.
     */
    public void showCommentDialog() {
        commentDialog.showFullWidth();
        commentDialog.toggleSoftInput();
    }

    /**
     * Builds a fresh confirmation dialog on every call. Confirm runs deleteComment through
     * SendClickListener, and cancel only dismisses the dialog.
     */
    public void showDeleteDialog(final String commentId) {
        final AppDialog deleteCommentDialog = new AppDialog(activity, R.layout.dialog_confirm, true);
        ((TextView) deleteCommentDialog.getContentView().findViewById(R.id.title)).setText(activity.getString(R.string.delete_dialog_hint));
        deleteCommentDialog.getContentView().findViewById(R.id.confirmButton).setOnClickListener(new SendClickListener(this, commentId, deleteCommentDialog));
        deleteCommentDialog.getContentView().findViewById(R.id.cancelButton).setOnClickListener(new DismissClickListener(this, deleteCommentDialog));
        deleteCommentDialog.show();
    }

    public void showMentionDialog() {
        mentionDialog.show();
    }

    /**
     * Runs once from the constructor before any show method is called. It makes this panel the
     * click listener for close, refresh, left, right and send, and attaches the text watchers and
     * the director adapter.
     */
    private void initViews() {
        mentionDialog = new AppDialog(activity, R.layout.dialog_mention_input, true);
        mentionList = (ListView) mentionDialog.getContentView().findViewById(R.id.list);
        emptyText = (TextView) mentionDialog.getContentView().findViewById(R.id.emptyText);
        mentionDialog.getContentView().findViewById(R.id.close).setOnClickListener(this);
        mentionDialog.getContentView().findViewById(R.id.refresh).setOnClickListener(this);
        mentionDialog.getContentView().findViewById(R.id.rightButton).setOnClickListener(this);
        mentionDialog.getContentView().findViewById(R.id.leftButton).setOnClickListener(this);
        mentionDialog.applyTypeface(R.id.contentText);
        mentionDialog.applyTypeface(R.id.rightButton);
        mentionDialog.applyTypeface(R.id.leftButton);
        mentionInput = (EditText) mentionDialog.getContentView().findViewById(R.id.mentionInput);
        mentionInput.addTextChangedListener(new MentionTextWatcher(this));

        commentDialog = new AppDialog(activity, R.layout.dialog_comment_input, true);
        commentInput = (EditText) commentDialog.getContentView().findViewById(R.id.commentInput);
        commentInput.addTextChangedListener(new CommentTextWatcher(this));
        sendButton = (TextView) commentDialog.getContentView().findViewById(R.id.send);
        sendButton.setTypeface(ZcooApplication.typeface);
        sendButton.setOnClickListener(this);

        directorList = new ArrayList<>();
        mentionAdapter = new VirtualDirectorAdapter(this, activity, directorList);
        mentionList.setAdapter(mentionAdapter);
        mentionList.setOnItemClickListener(new MentionItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by ClickUtils.isClickAllowed are dropped for every button alike.
        if (ClickUtils.isClickAllowed()) {
            switch (v.getId()) {
                case R.id.close:
                    mentionDialog.dismiss();
                    break;
                case R.id.refresh:
                    fetchDirectors("");
                    break;
                case R.id.rightButton:
                    mentionDialog.dismiss();
                    // No director chosen: post as the current user, otherwise as the selected virtual director
                    if (StringUtils.isEmpty(mentionInput.getText().toString())) {
                        // Author and createBy are both the logged-in user, and anonymous is false.
                        sendComment(((WebActivity) activity).getUserInfo().getUserID(),
                                ((WebActivity) activity).getUserInfo().getNickName(),
                                ((WebActivity) activity).getUserInfo().getPortraitUrl(),
                                commentInput.getText().toString(),
                                ((WebActivity) activity).getUserInfo().getUserID(), false);
                    } else {
                        // userId stays the logged-in user, while createBy is the director's id and
                        // the local bean shows the director's nickname and portrait. This relies
                        // on selectedDirector having been set by a list tap.
                        sendComment(((WebActivity) activity).getUserInfo().getUserID(),
                                selectedDirector.getNickName(),
                                selectedDirector.getPortraitUrl(),
                                commentInput.getText().toString(),
                                selectedDirector.getUserID(), true);
                    }
                    break;
                case R.id.leftButton:
                    mentionDialog.dismiss();
                    break;
                case R.id.send:
                    // An empty input only shows a hint toast and sends nothing.
                    String content = commentInput.getText().toString();
                    if (!StringUtils.isEmpty(content)) {
                        // Super admins and operators pick a virtual director before posting
                        if (StringUtils.isEqual(((WebActivity) activity).getUserInfo().getUserPermissions(), WXLoginUserInfoBean.SUPER_ADMIN_OR_OPERATOR_CODE)) {
                            // Posting waits until the mention dialog's right button is pressed.
                            showMentionDialog();
                        } else {
                            sendComment(((WebActivity) activity).getUserInfo().getUserID(),
                                    ((WebActivity) activity).getUserInfo().getNickName(),
                                    ((WebActivity) activity).getUserInfo().getPortraitUrl(),
                                    content,
                                    ((WebActivity) activity).getUserInfo().getUserID(), false);
                        }
                    } else {
                        ToastUtils.show(ZcooApplication.appContext, activity.getString(R.string.comment_empty_hint));
                    }
                    break;
            }
        }
    }
}
