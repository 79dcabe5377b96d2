/*
 * Shows a fixed list of ten RecruitPositionEntity items whose ids run from "设计师0" to "设计师9", built
 * in initView; initData loads nothing.
 */
package com.zalrevex.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.adapter.PositionListAdapter;
import com.zalrevex.bean.RecruitPositionEntity;
import com.zalrevex.databinding.FragmentRecruitmentListBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要招人
 */
public class RecruitmentListFragment extends BaseFragment<FragmentRecruitmentListBinding> {

    @Override
    protected void initView() {
        super.initView();
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        PositionListAdapter adapter = new PositionListAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // The position argument is ignored, so every row opens the same details route with
                // no extras.
                ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity").navigation();
            }
        });
        List<RecruitPositionEntity> list = new ArrayList<>();
        // Only the id is set on each entity, so the adapter gets no other fields to show.
        for (int i = 0; i < 10; i++) {
            RecruitPositionEntity entity = new RecruitPositionEntity();
            entity.setId("设计师" + i);
            list.add(entity);
        }
        adapter.setList(list);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

}
