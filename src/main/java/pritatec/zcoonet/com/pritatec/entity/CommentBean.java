/*
 * Holds one comment's author, article and text fields. Every string getter falls back to an empty
 * string when StringUtils.isEmpty flags the stored value, so views can bind them without null
 * checks.
 */
package pritatec.zcoonet.com.pritatec.entity;

import utils.StringUtils;

/***
 * 评论的Bean
 * 
 */
public class CommentBean {

	String portraitUrl;
	String nickName;
	String articleID;
	String commentID;
	String content;
	String createBy;
	/**
	 * Plain boolean, so it reads false until setVP is called; unlike the string fields it needs no
	 * empty fallback.
	 */
	boolean isVP;
	String shortTime;
	String statusID;

	public String getArticleID() {
		return StringUtils.isEmpty(articleID) ? "" : articleID;
	}

	public String getCommentID() {
		return StringUtils.isEmpty(commentID) ? "" : commentID;
	}

	public String getContent() {
		return StringUtils.isEmpty(content) ? "" : content;
	}

	public String getCreateBy() {
		return StringUtils.isEmpty(createBy) ? "" : createBy;
	}

	public String getNickName() {
		return StringUtils.isEmpty(nickName) ? "" : nickName;
	}

	public String getPortraitUrl() {
		return StringUtils.isEmpty(portraitUrl) ? "" : portraitUrl;
	}

	public String getShortTime() {
		// The stored time text is returned unchanged; no formatting happens here.
		return StringUtils.isEmpty(shortTime) ? "" : shortTime;
	}

	public String getStatusID() {
		return StringUtils.isEmpty(statusID) ? "" : statusID;
	}

	public boolean isVP() {
		return isVP;
	}

	public void setArticleID(String articleID) {
		this.articleID = articleID;
	}

	public void setCommentID(String commentID) {
		this.commentID = commentID;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPortraitUrl(String portraitUrl) {
		this.portraitUrl = portraitUrl;
	}

	public void setShortTime(String shortTime) {
		this.shortTime = shortTime;
	}

	public void setStatusID(String statusID) {
		this.statusID = statusID;
	}

	/**
	 * The parameter shadows the field, so the this qualifier is what makes the assignment reach
	 * the field.
	 */
	public void setVP(boolean isVP) {
		this.isVP = isVP;
	}
}
