/*
 * Runs the keyword editing panel inside a given root view. It finds the drag grid, confirm button,
 * input field and delete tip, attaches a KeywordGridAdapter over the shared keyword list, and
 * casts the host to KeywordListener to report additions, deletions and reorders. The editing flag
 * tracks two modes. In input mode, the confirm button submits a new keyword once checkKeyword
 * accepts it. In edit mode, entered when a drag starts, the button reads "complete", and
 * resetInput returns the panel to input mode. The fields are package-private, so the listener and
 * adapter classes in this package read and change them directly.
 */
package pritatec.zcoonet.com.pritatec.common.helper;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import utils.StringUtils;
import utils.ToastUtils;

import pritatec.zcoonet.com.pritatec.R;
import pritatec.zcoonet.com.pritatec.ZcooApplication;
import pritatec.zcoonet.com.pritatec.adapter.KeywordBaseAdapter;
import pritatec.zcoonet.com.pritatec.callback.KeywordListener;
import pritatec.zcoonet.com.pritatec.entity.KeywordBean;
import pritatec.zcoonet.com.pritatec.ui.widget.dragGridView.DragGridView;

public class KeywordPanel {
    List<KeywordBean> keywords;
    KeywordBaseAdapter adapter;
    KeywordListener callback;
    Button confirmButton;
    EditText inputText;
    TextView tipText;
    public boolean editing;
    private Context context;
    private Object host;
    private View rootView;
    private DragGridView gridView;

    public KeywordPanel(Context context, Object host, View rootView, List<KeywordBean> keywords) {
        this.context = context;
        this.host = host;
        this.rootView = rootView;
        this.keywords = keywords;
        initView();
    }

    private KeywordBaseAdapter createAdapter(List<KeywordBean> keywords) {
        return new KeywordGridAdapter(this, context, keywords);
    }

    private void initView() {
        // The host must implement KeywordListener, or construction fails with ClassCastException.
        callback = (KeywordListener) host;
        gridView = (DragGridView) rootView.findViewById(R.id.gridKeyword);
        adapter = createAdapter(keywords);
        gridView.setAdapter(adapter);
        bindViews();
    }

    public DragGridView getGridView() {
        return gridView;
    }

    // Returns true when the keyword is rejected
    public boolean checkKeyword(String keyword) {
        // The checks run in order: duplicate name, count limit, empty, length over 5, all digits,
        // then special characters. The first failing check shows its toast and returns true. For
        // example, a new six-character name with three keywords stored passes the first two checks
        // and is rejected by the length check.
        for (KeywordBean k : keywords) {
            if (k.getName().equals(keyword)) {
                ToastUtils.show(ZcooApplication.appContext, "关键字已存在");
                return true;
            }
        }

        // The limit is tested with ==, so a list of exactly 20 keywords rejects any further input.
        if (keywords.size() == 20) {
            ToastUtils.show(ZcooApplication.appContext, "关键字个数过多");
            return true;
        } else if (StringUtils.isEmpty(keyword)) {
            ToastUtils.show(ZcooApplication.appContext, "请输入关键字");
            return true;
        } else if (keyword.length() > 5) {
            ToastUtils.show(ZcooApplication.appContext, "最多5个字");
            return true;
        } else if (StringUtils.isNumeric(keyword)) {
            ToastUtils.show(ZcooApplication.appContext, "请勿输入数字");
            return true;
        } else if (StringUtils.containsSpecialChar(keyword)) {
            ToastUtils.show(ZcooApplication.appContext, "请勿输入特殊字符");
            return true;
        } else
            return false;
    }

    public void bindViews() {
        confirmButton = (Button) rootView.findViewById(R.id.btnConfirm);
        inputText = (EditText) rootView.findViewById(R.id.inputText);
        inputText.setOnClickListener(null);

        tipText = (TextView) rootView.findViewById(R.id.deleteTip);

        confirmButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * This only resets the views and the flag. SubmitClickListener calls notifyDataSetChanged
     * afterwards so the grid drops its delete icons.
     */
    public void resetInput() {
        confirmButton.setText(context.getResources().getString(R.string.btn_confirm));
        inputText.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.GONE);
        editing = false;
    }
}
