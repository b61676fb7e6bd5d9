package pritatec.zcoonet.com.pritatec.callback;

import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;

/**
 * Keywords arrive as a whole list. Selection is reported by bean or by index.
 */
public interface KeywordListener {
    void onKeywordsLoaded(List<KeywordBean> keywordBeans);

    void onKeywordSelected(KeywordBean bean);

    void onKeywordIndexChanged(int index);
}
