/*
 * Carries the fields of an update-check result, with getters that hand back empty values instead
 * of nulls so callers can use them without checks.
 */
package pritatec.zcoonet.com.pritatec.entity;

import utils.StringUtils;

/**
 * 
 * 检查更新结果的包裹类
 * 
 */
public class CheckVersionBean {
	private String downloadUrl; // 下载地址
	private String fileName;
	private String minVersionNo;
	private String[] updateContents;
	private String versionName;
	private String versionNo;

	public String getDownloadUrl() {
		// Whenever StringUtils.isEmpty reports the stored value empty, the getter returns a
		// literal empty string; the other string getters in this class follow the same rule.
		return StringUtils.isEmpty(downloadUrl) ? "" : downloadUrl;
	}

	public String getFileName() {
		return StringUtils.isEmpty(fileName) ? "" : fileName;
	}

	public String getMinVersionNo() {
		return StringUtils.isEmpty(minVersionNo) ? "" : minVersionNo;
	}

	public String[] getUpdateContents() {
		// A null array becomes a new zero-length array on each call, so the result can always be
		// iterated; a set array is returned as the stored reference.
		return updateContents == null ? new String[0] : updateContents;
	}

	public String getVersionName() {
		return StringUtils.isEmpty(versionName) ? "" : versionName;
	}

	public String getVersionNo() {
		return StringUtils.isEmpty(versionNo) ? "" : versionNo;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setMinVersionNo(String minVersionNo) {
		this.minVersionNo = minVersionNo;
	}

	public void setUpdateContents(String[] updateContents) {
		this.updateContents = updateContents;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

}
