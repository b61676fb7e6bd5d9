/*
 * Wraps the ID of one article; the getter returns an empty string when that ID is unset or empty.
 */
package pritatec.zcoonet.com.pritatec.entity;

import utils.StringUtils;

/***
 * 删除文章的bean
 * 
 */
public class DeleteArticleBean {

	String articleID;

	public String getArticleID() {
		return StringUtils.isEmpty(articleID) ? "" : articleID;
	}

	public void setArticleID(String articleID) {
		this.articleID = articleID;
	}
}
