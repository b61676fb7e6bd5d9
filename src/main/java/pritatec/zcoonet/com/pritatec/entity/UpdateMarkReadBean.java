package pritatec.zcoonet.com.pritatec.entity;

public class UpdateMarkReadBean {

	SystemNewsBean clickedSystemNewsBean;

	/**
	 * Returns a new empty SystemNewsBean instead of null when nothing has been set.
	 */
	public SystemNewsBean getArticleID() {
		return clickedSystemNewsBean == null ? new SystemNewsBean()
				: clickedSystemNewsBean;
	}

	public void setArticleID(SystemNewsBean clickedSystemNewsBean) {
		this.clickedSystemNewsBean = clickedSystemNewsBean;
	}

}
