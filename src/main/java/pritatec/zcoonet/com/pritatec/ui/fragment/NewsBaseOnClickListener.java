package pritatec.zcoonet.com.pritatec.ui.fragment;

import android.view.View;

import utils.ClickUtils;

class NewsBaseOnClickListener implements View.OnClickListener {
    final NewsBaseFragment fragment;

     NewsBaseOnClickListener(NewsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A click on the read-more footer goes to onReadMoreClick(), gated by ClickUtils.isFastClick().
        if (ClickUtils.isFastClick()) {
            this.fragment.onReadMoreClick();
        }
    }
}
