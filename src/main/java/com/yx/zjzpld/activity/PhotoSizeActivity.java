/*
 * Lists the photo sizes a user can pick, inch sizes first and then ID photo sizes, in a vertical
 * RecyclerView with a small spacer footer. Tapping a row passes that size's bean to
 * PhotoSizeDetActivity. initView binds the views and sets the title bar, with a right-side action
 * that opens the tutorial. initEvent fills the list and then loads ads when the ad switch is on.
 */
package com.yx.zjzpld.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yx.zjzpld.R;
import com.yx.zjzpld.adapter.PhotoSizeAdapter;
import com.yx.zjzpld.base.BaseActivity;
import com.yx.zjzpld.bean.PhotoSizeBean;
import com.yx.zjzpld.bean.PhotoSizeDataBean;
import com.yx.zjzpld.manager.AdConstants;
import com.yx.zjzpld.util.CsjAdManager;
import com.yx.zjzpld.util.DisplayUtils;

import java.util.ArrayList;

public class PhotoSizeActivity extends BaseActivity {
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    private PhotoSizeAdapter sizeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_size;
    }

    @Override
    public void initView() {
        super.initView();
        // Fills rvPhoto and flAd; they stay null until this runs, and initEvent and loadAd both
        // depend on them.
        ButterKnife.bind(this);
        setTitleBar(false, "照片规格", null, "使用教程", R.mipmap.icon_back_title, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PhotoSizeActivity.this, TutorialActivity.class);
                startActivity(intent);
            }
        });


    }

    private void loadAd(){

        if (AdConstants.isOpen(this)){//广告开关

            CsjAdManager.loadBanner(this, flAd);
            //加载信息流广告
            CsjAdManager.loadFeed(this,sizeAdapter,(ArrayList<PhotoSizeBean>)sizeAdapter.getData());
        }
    }


    @Override
    public void initEvent() {
        super.initEvent();
        sizeAdapter = new PhotoSizeAdapter();
        rvPhoto.setLayoutManager(new LinearLayoutManager(this));
        rvPhoto.setAdapter(sizeAdapter);
        ArrayList<PhotoSizeBean> list = new ArrayList<>();

        // Insertion order sets the row order: every inch size comes before any ID photo size.
        list.addAll(PhotoSizeDataBean.getCunZhao());
        list.addAll(PhotoSizeDataBean.getZhengJianZhao());
        sizeAdapter.setNewData(list);
        //footer
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(this, 15));
        View view = new View(this);
        view.setLayoutParams(params);
        sizeAdapter.addFooterView(view);

        sizeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PhotoSizeActivity.this, PhotoSizeDetActivity.class);
                // The bean goes in as a serializable extra under "value_bean", the key
                // PhotoSizeDetActivity reads it from.
                intent.putExtra("value_bean", sizeAdapter.getData().get(position));
                startActivity(intent);
            }
        });

        // Called last, so the banner and feed loaders see the filled list and the bound flAd
        // container.
        loadAd();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
