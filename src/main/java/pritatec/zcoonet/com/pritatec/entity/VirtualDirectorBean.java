/*
 * Describes a user who may take part in comments, with an isCommented flag kept as a string. Every
 * getter returns an empty string in place of a value that StringUtils.isEmpty flags.
 */
package pritatec.zcoonet.com.pritatec.entity;

import utils.StringUtils;

/***
 * 虚拟园长，参与评论用户包裹类
 * 
 */
public class VirtualDirectorBean {

	/**
	 * Stored as text, not as a boolean, so it holds whatever the setter receives.
	 */
	String isCommented;
	String nickName;
	String portraitUrl;
	String userID;

	public String getIsCommented() {
		return StringUtils.isEmpty(isCommented) ? "" : isCommented;
	}

	public String getNickName() {
		return StringUtils.isEmpty(nickName) ? "" : nickName;
	}

	public String getPortraitUrl() {
		return StringUtils.isEmpty(portraitUrl) ? "" : portraitUrl;
	}

	public String getUserID() {
		return StringUtils.isEmpty(userID) ? "" : userID;
	}

	public void setIsCommented(String isCommented) {
		this.isCommented = isCommented;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPortraitUrl(String portraitUrl) {
		this.portraitUrl = portraitUrl;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
