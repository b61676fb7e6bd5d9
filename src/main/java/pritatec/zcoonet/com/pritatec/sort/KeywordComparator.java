/*
 * Orders KeywordBean objects by ascending order value; because the comparator is raw and casts,
 * any other element type throws ClassCastException.
 */
package pritatec.zcoonet.com.pritatec.sort;

import java.util.Comparator;

import pritatec.zcoonet.com.pritatec.entity.KeywordBean;

/**
 * 关键词排序比较器
 */
public class KeywordComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        KeywordBean leftKeyword = (KeywordBean) lhs;
        KeywordBean rightKeyword = (KeywordBean) rhs;
        return leftKeyword.getOrder() - rightKeyword.getOrder();
    }
}
