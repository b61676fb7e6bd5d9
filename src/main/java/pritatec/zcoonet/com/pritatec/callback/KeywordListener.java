package pritatec.zcoonet.com.pritatec.callback;

import java.util.List;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;

/**
 * The reordered keywords arrive as a whole list, an added keyword as its bean and a deleted one
 * as its index.
 */
public interface KeywordListener {
    void onKeywordsReordered(List<KeywordBean> keywordBeans);

    void onKeywordAdded(KeywordBean bean);

    void onKeywordDeleted(int index);
}
