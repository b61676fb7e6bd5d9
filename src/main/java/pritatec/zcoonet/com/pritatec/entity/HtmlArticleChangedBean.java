/*
 * Holds the display fields of one article page as strings. Its getters substitute an empty string
 * whenever StringUtils.isEmpty flags a value, so no getter returns null.
 */
package pritatec.zcoonet.com.pritatec.entity;

import utils.StringUtils;

/**
 * 文章Html页变更的数据类
 *
 */
public class HtmlArticleChangedBean {

	/**
	 * Field names start with a capital letter, and the accessor names are built from them. The
	 * title accessors are getTittle and setTittle, so callers must use that spelling.
	 */
	String Abstract;
	String ArticleID;
	String CoverImageUrl;
	String HeadTabStatus; // 头条标示
	String IsFavorite; // 收藏标识，用户是否已收藏
	String Tittle;

	public String getAbstract() {
		return StringUtils.isEmpty(Abstract) ? "" : Abstract;
	}

	public String getArticleID() {
		return StringUtils.isEmpty(ArticleID) ? "" : ArticleID;
	}

	public String getCoverImageUrl() {
		return StringUtils.isEmpty(CoverImageUrl) ? "" : CoverImageUrl;
	}

	public String getHeadTabStatus() {
		return StringUtils.isEmpty(HeadTabStatus) ? "" : HeadTabStatus;
	}

	public String getIsFavorite() {
		return StringUtils.isEmpty(IsFavorite) ? "" : IsFavorite;
	}

	public String getTittle() {
		return StringUtils.isEmpty(Tittle) ? "" : Tittle;
	}

	public void setAbstract(String value) {
		this.Abstract = value;
	}

	public void setArticleID(String value) {
		this.ArticleID = value;
	}

	public void setCoverImageUrl(String value) {
		this.CoverImageUrl = value;
	}

	public void setHeadTabStatus(String value) {
		this.HeadTabStatus = value;
	}

	public void setIsFavorite(String value) {
		this.IsFavorite = value;
	}

	public void setTittle(String value) {
		this.Tittle = value;
	}
}
