/*
 * Collects the paging, role, tag, user and time parameters of a news request as strings. Each
 * getter yields an empty string rather than null when StringUtils.isEmpty flags the value, so
 * callers can read every parameter without null checks.
 */
package pritatec.zcoonet.com.pritatec.entity;

import utils.StringUtils;

/***
 * 新闻请求时的参数包裹类
 * 
 */
public class NewsRequestParamsBean {

	/**
	 * Numeric values such as page number and size are stored as strings. Nothing here parses or
	 * range-checks them, so a setter accepts any text.
	 */
	String bottomNo;
	String firstTime;
	String pageNo;
	String pageSize;
	String roleID;
	String state;
	String tagID;
	String topNo;
	String topTime;
	String userID;

	public String getBottomNo() {
		return StringUtils.isEmpty(bottomNo) ? "" : bottomNo;
	}

	public String getFirstTime() {
		return StringUtils.isEmpty(firstTime) ? "" : firstTime;
	}

	public String getPageNo() {
		return StringUtils.isEmpty(pageNo) ? "" : pageNo;
	}

	/**
	 * No default page size is applied: an unset value comes back as an empty string, not as a
	 * number.
	 */
	public String getPageSize() {
		return StringUtils.isEmpty(pageSize) ? "" : pageSize;
	}

	public String getRoleID() {
		return StringUtils.isEmpty(roleID) ? "" : roleID;
	}

	public String getState() {
		return StringUtils.isEmpty(state) ? "" : state;
	}

	public String getTagID() {
		return StringUtils.isEmpty(tagID) ? "" : tagID;
	}

	public String getTopNo() {
		return StringUtils.isEmpty(topNo) ? "" : topNo;
	}

	public String getTopTime() {
		return StringUtils.isEmpty(topTime) ? "" : topTime;
	}

	public String getUserID() {
		return StringUtils.isEmpty(userID) ? "" : userID;
	}

	public void setBottomNo(String bottomNo) {
		this.bottomNo = bottomNo;
	}

	public void setFirstTime(String firstTime) {
		this.firstTime = firstTime;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public void setState(String state) {
		this.state = state;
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

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
