/*
 * Holds a pair of article IDs, one new and one old; each getter turns an unset (null) ID into an
 * empty string, so callers never receive null.
 */
package pritatec.zcoonet.com.pritatec.entity;

/***
 * 
 * 新旧文章的ArticleID
 * 
 */
public class ArticleIDBean {

	String newArticleID;
	String oldArticleID;

	public String getNewArticleID() {
		return newArticleID == null ? "" : newArticleID;
	}

	public String getOldArticleID() {
		return oldArticleID == null ? "" : oldArticleID;
	}

	public void setNewArticleID(String newArticleID) {
		this.newArticleID = newArticleID;
	}

	public void setOldArticleID(String oldArticleID) {
		this.oldArticleID = oldArticleID;
	}

}
