package com.yx.zjzpld.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.yx.zjzpld.R;

/**
 * 加载中: a spinner with a line of text; setTitle sets that text.
 */
public class LoadDialog extends Dialog {

    private final TextView tvText;

    public LoadDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_load);
        // Back cannot dismiss it; the caller must call dismiss.
        setCancelable(false);
        tvText = findViewById(R.id.tv_load_text);
    }

    /**
     * Puts the text in the body line instead of the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvText.setText(title);
    }
}
