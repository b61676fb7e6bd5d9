/*
 * Holds the fields of one news list entry as plain strings. Getters and setters pass values
 * through unchanged, so any field that was never set reads null.
 */
package pritatec.zcoonet.com.pritatec.entity;

/**
 * 
 * 新闻列表中单条消息的数据类
 * 
 */
public class ReturnMessage {
	/**
	 * Fields are private, so only the accessors below reach them. No getter supplies an
	 * empty-string default, unlike most other beans in this package.
	 */
	private String Abstract;
	private String CoverImageUrl;
	private String FromSite;
	private String ID;
	private String IsFavorite;
	/**
	 * Order is held as a string, so any numeric comparison needs parsing by the caller.
	 */
	private String Order;
	private String SiteUrl;
	private String SourceUrl;
	private String Title;
	private String difftime;

	public String getAbstract() {
		return Abstract;
	}

	public String getCoverImageUrl() {
		return CoverImageUrl;
	}

	public String getDifftime() {
		return difftime;
	}

	public String getFromSite() {
		return FromSite;
	}

	public String getID() {
		return ID;
	}

	public String getIsFavorite() {
		return IsFavorite;
	}

	public String getOrder() {
		return Order;
	}

	public String getSiteUrl() {
		return SiteUrl;
	}

	public String getSourceUrl() {
		return SourceUrl;
	}

	public String getTitle() {
		return Title;
	}

	public void setAbstract(String value) {
		this.Abstract = value;
	}

	public void setCoverImageUrl(String value) {
		this.CoverImageUrl = value;
	}

	public void setDifftime(String difftime) {
		this.difftime = difftime;
	}

	public void setFromSite(String value) {
		this.FromSite = value;
	}

	public void setID(String value) {
		this.ID = value;
	}

	public void setIsFavorite(String value) {
		this.IsFavorite = value;
	}

	public void setOrder(String value) {
		this.Order = value;
	}

	public void setSiteUrl(String value) {
		this.SiteUrl = value;
	}

	public void setSourceUrl(String value) {
		this.SourceUrl = value;
	}

	public void setTitle(String value) {
		this.Title = value;
	}

}
