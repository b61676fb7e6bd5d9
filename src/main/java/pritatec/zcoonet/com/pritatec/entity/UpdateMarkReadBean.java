/*
 * Carries the clicked news item whose read mark changes.
 */
package pritatec.zcoonet.com.pritatec.entity;

public class UpdateMarkReadBean {

	SystemNewsBean clickedSystemNewsBean;

	public SystemNewsBean getNewsBean() {
		// A null field yields a new SystemNewsBean on each call, and that instance is not stored.
		return clickedSystemNewsBean == null ? new SystemNewsBean()
				: clickedSystemNewsBean;
	}

	public void setNewsBean(SystemNewsBean clickedSystemNewsBean) {
		this.clickedSystemNewsBean = clickedSystemNewsBean;
	}

}
