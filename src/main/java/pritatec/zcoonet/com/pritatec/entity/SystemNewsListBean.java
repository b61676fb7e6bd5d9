/*
 * Holds one page of pushed news: the article list plus the paging and time markers that came with
 * it. Getters return fields as stored, so unset ones are null.
 */
package pritatec.zcoonet.com.pritatec.entity;

import java.util.List;

/**
 * 
 * 系统推送新闻列表的数据类
 * 
 */
public class SystemNewsListBean {
	String bottomNo;
	String firstTime;
	/**
	 * The list reference is stored and returned directly, so changes made through the getter's
	 * result are seen by every holder of this bean.
	 */
	List<SystemNewsBean> newsArticleList;
	/**
	 * The page count is a string; callers must parse it to use it as a number.
	 */
	String pageCount;
	String statue;
	String tagID;
	String topNo;
	String topTime;

	public String getBottomNo() {
		return bottomNo;
	}

	public String getFirstTime() {
		return firstTime;
	}

	public List<SystemNewsBean> getNewsArticleList() {
		return newsArticleList;
	}

	public String getPageCount() {
		return pageCount;
	}

	public String getStatue() {
		return statue;
	}

	public String getTagID() {
		return tagID;
	}

	public String getTopNo() {
		return topNo;
	}

	public String getTopTime() {
		return topTime;
	}

	public void setBottomNo(String bottomNo) {
		this.bottomNo = bottomNo;
	}

	public void setFirstTime(String firstTime) {
		this.firstTime = firstTime;
	}

	public void setNewsArticleList(List<SystemNewsBean> newsArticleList) {
		this.newsArticleList = newsArticleList;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public void setStatue(String statue) {
		this.statue = statue;
	}

	public void setTagID(String tagID) {
		this.tagID = tagID;
	}

	public void setTopNo(String topNo) {
		this.topNo = topNo;
	}

	public void setTopTime(String topTime) {
		this.topTime = topTime;
	}

}
