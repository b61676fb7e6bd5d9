/*
 * Pairs a HomepageNewsFragment with the KeywordBean being changed, so both can be passed as one
 * Serializable value. The getters return the fields as set, null included.
 */
package pritatec.zcoonet.com.pritatec.entity;

import java.io.Serializable;

import pritatec.zcoonet.com.pritatec.ui.fragment.HomepageNewsFragment;

/***
 * 修改关键词时传递的bean
 * 
 */
public class KeywordChangeBean implements Serializable {

	private HomepageNewsFragment fragment;
	private KeywordBean keywordBean;

	public HomepageNewsFragment getFragment() {
		return fragment;
	}

	public KeywordBean getKeywordBean() {
		return keywordBean;
	}

	public void setFragment(HomepageNewsFragment fragment) {
		this.fragment = fragment;
	}

	public void setKeywordBean(KeywordBean keywordBean) {
		this.keywordBean = keywordBean;
	}

	@Override
	public String toString() {
		// Builds the text from each field's own toString, so a null field prints as null.
		return "KeywordChangeBean{" + "fragment=" + fragment + ", keywordBean="
				+ keywordBean + '}';
	}
}
