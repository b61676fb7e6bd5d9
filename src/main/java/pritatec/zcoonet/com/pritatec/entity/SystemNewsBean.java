/*
 * Models one pushed news article with author, counts, source and status flags. Most string getters
 * swap empty values for an empty string, while the count getters default to "0" and cap large
 * counts. getFromSite normalizes the source name and writes the trimmed value back to the field.
 * getShareUrlEncodeUTF assembles a share link from the numeric ID and a caller's user ID.
 */
package pritatec.zcoonet.com.pritatec.entity;

import java.io.Serializable;

import utils.StringUtils;

/**
 * 
 * 系统推送新闻的数据类
 * 
 */
public class SystemNewsBean implements Serializable {

	private String Abstract;
	private String AuthorNickName;
	private String AuthorPortraitUrl;
	private String AuthorUserID;
	/**
	 * Counts are kept as strings and are parsed only when read, by the capped count getters.
	 */
	private String CommentCount;
	private String CoverImageUrl;
	private String FromSite;
	private String ID;
	private String IsFavorite;
	private String IsFromEdit; // 是否是自建的新闻
	private String IsRead;
	private String Order;
	private String PublicAccountID; // 哪个文章源
	private String RealLikeNum;
	private String RealReadNum;
	private String SiteUrl;
	private String SourceUrl; // 来源链接地址
	private String Title;
	private String Updated;
	private String UserID;
	private String difftime;

	/**
	 * The three booleans below have no string form and start false until set.
	 */
	private boolean isDelete; // 是否已删除
	private boolean isMarkRead; // 判断是否被当前账号标记已读；true--标记；false--不标记
	private boolean isNoMoreNews;

	public String getAbstract() {
		return StringUtils.isEmpty(Abstract) ? "" : Abstract;
	}

	public String getAuthorNickName() {
		return StringUtils.isEmpty(AuthorNickName) ? "" : AuthorNickName;
	}

	public String getAuthorPortraitUrl() {
		return StringUtils.isEmpty(AuthorPortraitUrl) ? "" : AuthorPortraitUrl;
	}

	public String getAuthorUserID() {
		return StringUtils.isEmpty(AuthorUserID) ? "" : AuthorUserID;
	}

	/**
	 * An empty value gives "0". Otherwise the text is parsed with Integer.parseInt, so it must be
	 * a decimal int or NumberFormatException escapes. Values above 100000 show as "100000+":
	 * "100001" gives "100000+", while "100000" is returned as is.
	 */
	public String getCommentCount() {
		return StringUtils.isEmpty(CommentCount) ? "0"
				: Integer.parseInt(CommentCount) > 100000 ? "100000+"
						: CommentCount;
	}

	public String getCoverImageUrl() {
		return StringUtils.isEmpty(CoverImageUrl) ? "" : CoverImageUrl;
	}

	public String getDifftime() {
		return StringUtils.isEmpty(difftime) ? "" : difftime;
	}

	// 来源形如"前缀&名称"时取"&"后的名称；默认来源替换为显示名
	public String getFromSite() {
		// Trims and defaults the field itself, so the stored value changes on every call. Example:
		// " a&b&c " becomes "a&b&c", splits into a, b, c and returns b. "a&" splits to just a,
		// because String.split drops trailing empty parts, so it falls through and returns "a&".
		FromSite = StringUtils.isEmpty(FromSite) ? "" : FromSite.trim();
		if (FromSite.contains("&") && FromSite.split("&").length >= 2) {
			if (StringUtils.isEqual(FromSite.split("&")[1], "演示站")) {
				return "演示快讯";
			}
			return FromSite.split("&")[1];
		} else {
			// Without a usable & part, the whole trimmed name goes through the same display-name
			// check.
			if (StringUtils.isEqual(FromSite, "演示站")) {
				return "演示快讯";
			}
			return FromSite;
		}
	}

	public String getID() {
		return StringUtils.isEmpty(ID) ? "" : ID;
	}

	public String getIsFavorite() {
		return StringUtils.isEmpty(IsFavorite) ? "" : IsFavorite;
	}

	public String getIsFromEdit() {
		return StringUtils.isEmpty(IsFromEdit) ? "" : IsFromEdit;
	}

	public String getIsRead() {
		return StringUtils.isEmpty(IsRead) ? "" : IsRead;
	}

	public String getOrder() {
		return StringUtils.isEmpty(Order) ? "" : Order;
	}

	public String getPublicAccountID() {
		return StringUtils.isEmpty(PublicAccountID) ? "" : PublicAccountID;
	}

	/**
	 * Same rule as getCommentCount: an empty value reads "0", and a parsed value above 100000
	 * shows as "100000+".
	 */
	public String getRealLikeNum() {
		return StringUtils.isEmpty(RealLikeNum) ? "0"
				: Integer.parseInt(RealLikeNum) > 100000 ? "100000+"
						: RealLikeNum;
	}

	/**
	 * Follows getCommentCount, so RealReadNum must also parse as an int.
	 */
	public String getRealReadNum() {
		return StringUtils.isEmpty(RealReadNum) ? "0"
				: Integer.parseInt(RealReadNum) > 100000 ? "100000+"
						: RealReadNum;
	}

	/**
	 * Reads ID directly, not through getID, and parses it with Integer.parseInt, so a null or
	 * non-numeric ID throws. Parsing drops leading zeros, so "0042" goes into the link as 42. The
	 * fromUserId is appended as given, and the whole string is then passed to
	 * StringUtils.encodeUrl.
	 */
	public String getShareUrlEncodeUTF(String fromUserId) {
		String shareUrl = "http://share.example/Html5/ShareNewViewByID?id="
				+ Integer.parseInt(ID) + "&publicAccountID=1207&fromUserID="
				+ fromUserId;
		return StringUtils.encodeUrl(shareUrl, null);
	}

	public String getSiteUrl() {
		return StringUtils.isEmpty(SiteUrl) ? "" : SiteUrl;
	}

	public String getSourceUrl() {
		return StringUtils.isEmpty(SourceUrl) ? "" : SourceUrl;
	}

	public String getTitle() {
		return StringUtils.isEmpty(Title) ? "" : Title;
	}

	public String getUpdated() {
		return StringUtils.isEmpty(Updated) ? "" : Updated;
	}

	public String getUserID() {
		return StringUtils.isEmpty(UserID) ? "" : UserID;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public boolean isMarkRead() {
		return isMarkRead;
	}

	public boolean isNoMoreNews() {
		return isNoMoreNews;
	}

	public void setAbstract(String value) {
		this.Abstract = value;
	}

	public void setAuthorNickName(String value) {
		this.AuthorNickName = value;
	}

	public void setAuthorPortraitUrl(String value) {
		this.AuthorPortraitUrl = value;
	}

	public void setAuthorUserID(String value) {
		this.AuthorUserID = value;
	}

	public void setCommentCount(String value) {
		this.CommentCount = value;
	}

	public void setCoverImageUrl(String value) {
		this.CoverImageUrl = value;
	}

	/**
	 * setDelete, setMarkRead and setNoMoreNews write the flags read by isDelete, isMarkRead and
	 * isNoMoreNews.
	 */
	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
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

	public void setIsFromEdit(String value) {
		this.IsFromEdit = value;
	}

	public void setIsRead(String value) {
		this.IsRead = value;
	}

	public void setMarkRead(boolean isMarkRead) {
		this.isMarkRead = isMarkRead;
	}

	public void setNoMoreNews(boolean isNoMoreNews) {
		this.isNoMoreNews = isNoMoreNews;
	}

	public void setOrder(String value) {
		this.Order = value;
	}

	public void setPublicAccountID(String value) {
		this.PublicAccountID = value;
	}

	public void setRealLikeNum(String value) {
		this.RealLikeNum = value;
	}

	public void setRealReadNum(String value) {
		this.RealReadNum = value;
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

	public void setUpdated(String value) {
		this.Updated = value;
	}

	public void setUserID(String value) {
		this.UserID = value;
	}
}
