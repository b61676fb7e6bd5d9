/*
 * Keeps the clear-input icon in step with the search box. After each edit it shows the icon when
 * the text has become non-empty and hides it when the text has become empty. The visibility checks
 * mean setVisibility is called only when the state actually changes.
 */
package pritatec.zcoonet.com.pritatec.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import utils.StringUtils;

/**
 * 搜索输入框监听
 */
class SearchTextWatcher implements TextWatcher {

    /**
     * 当前活动
     */
    final SearchActivity searchActivity;

    /**
     * 构造方法
     */
    SearchTextWatcher(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!StringUtils.isEmpty(searchActivity.searchInput.getText().toString())
            && searchActivity.clearInputIcon.getVisibility() == View.GONE) {
            searchActivity.clearInputIcon.setVisibility(View.VISIBLE);
        } else if (StringUtils.isEmpty
            (searchActivity.searchInput.getText().toString()) && searchActivity.clearInputIcon
            .getVisibility() == View.VISIBLE) {
            searchActivity.clearInputIcon.setVisibility(View.GONE);
        }
    }
}
