/*
 * Holds a user news list response, its strings and its ReturnMessage entries, returning each as
 * stored, so unset ones read null.
 */
package pritatec.zcoonet.com.pritatec.entity;

import java.util.List;

/**
 * 用户新闻列表的数据类，包括消息列表
 * 
 */
public class UserNewsListBean {

	private String FirstTime;
	private String CrawlPage;
	private String ErrorCode;
	/**
	 * The field shares its name with its element type. Java keeps field and type names apart, so
	 * List<ReturnMessage> still means the entry class.
	 */
	private List<ReturnMessage> ReturnMessage;

	public String getCrawlPage() {
		return CrawlPage;
	}

	public String getErrorCode() {
		return ErrorCode;
	}

	public String getFirstTime() {
		return FirstTime;
	}

	public List<ReturnMessage> getReturnMessage() {
		return ReturnMessage;
	}

	public void setCrawlPage(String value) {
		this.CrawlPage = value;
	}

	public void setErrorCode(String value) {
		this.ErrorCode = value;
	}

	public void setFirstTime(String value) {
		this.FirstTime = value;
	}

	public void setReturnMessage(List<ReturnMessage> list) {
		this.ReturnMessage = list;
	}

}
