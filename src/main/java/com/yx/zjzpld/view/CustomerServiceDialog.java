/*
 * Inflates the customer service layout in its constructor. The OK button only dismisses the
 * dialog, so the instance can be shown again later.
 */
package com.yx.zjzpld.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.yx.zjzpld.R;

/**
 * 联系客服
 */
public class CustomerServiceDialog extends Dialog {

    public CustomerServiceDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_customer_service);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
