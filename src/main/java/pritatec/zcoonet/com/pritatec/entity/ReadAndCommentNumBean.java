/*
 * Carries an article's comment, like and read counts as strings, with getters that replace empty
 * values.
 */
package pritatec.zcoonet.com.pritatec.entity;

import utils.StringUtils;

/***
 * 点赞数，评论数等
 * 
 */
public class ReadAndCommentNumBean {

	String articleID;
	String commentCount;
	String likeNum;
	String readNum;

	public String getArticleID() {
		return StringUtils.isEmpty(articleID) ? "" : articleID;
	}

	public String getCommentCount() {
		// An empty like or read count falls back to an empty string, but an empty comment count
		// reads "0", so it can be shown as a number directly.
		return StringUtils.isEmpty(commentCount) ? "0" : commentCount;
	}

	public String getLikeNum() {
		return StringUtils.isEmpty(likeNum) ? "" : likeNum;
	}

	public String getReadNum() {
		return StringUtils.isEmpty(readNum) ? "" : readNum;
	}

	public void setArticleID(String articleID) {
		this.articleID = articleID;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public void setLikeNum(String likeNum) {
		this.likeNum = likeNum;
	}

	public void setReadNum(String readNum) {
		this.readNum = readNum;
	}
}
