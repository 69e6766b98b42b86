package com.yx.zjzpld.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yx.zjzpld.R;

/**
 * Screens with the shared title bar (layout_title_bar): the layout is set, then initView,
 * initEvent and initData run in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The title bar's back control; it finishes the screen unless a subclass sets its own listener.
     */
    protected View flLeftBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Every layout passed in must contain fl_left_back, or the next line throws.
        flLeftBack = findViewById(R.id.fl_left_back);
        // Default back action; a subclass can replace it in initEvent, which runs after this.
        flLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Views exist by now; listeners are bound before data, so initData may trigger them.
        initView();
        initEvent();
        initData();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initEvent() {
    }

    public void initData() {
    }

    /**
     * @param isHide     hides the whole title bar
     * @param rightClick listener of the right text or icon
     */
    public void setTitleBar(boolean isHide, String title, String leftText, String rightText,
                            int leftIcon, int rightIcon, View.OnClickListener rightClick) {
        // Hiding the bar still fills in its texts and icons below.
        findViewById(R.id.rl_title_bar).setVisibility(isHide ? View.GONE : View.VISIBLE);
        setTitleText(title);
        setBarText(R.id.tv_left, leftText);
        setBarIcon(R.id.iv_left, leftIcon);
        // The same listener goes on both right views, whether or not they are visible.
        setBarText(R.id.tv_right, rightText).setOnClickListener(rightClick);
        setBarIcon(R.id.iv_right, rightIcon).setOnClickListener(rightClick);
    }

    public void setTitleText(String title) {
        ((TextView) findViewById(R.id.action_title)).setText(title);
    }

    private View setBarText(int id, String text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        // A null or empty text hides the view instead of leaving a blank gap.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return textView;
    }

    private View setBarIcon(int id, int icon) {
        ImageView imageView = findViewById(id);
        imageView.setImageResource(icon);
        // A resource id of 0 clears the image and hides the view.
        imageView.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
        return imageView;
    }
}
