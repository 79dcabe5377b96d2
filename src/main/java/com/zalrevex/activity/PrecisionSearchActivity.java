/*
 * Gathers resume search criteria into one RecruitPrecisionSearchBean and sends it to the resume
 * list screen. initView fills three chip grids (certificates, work experience, salary) from the
 * system configuration. Position, sex, age, activity time and education are picked from pop-up
 * lists built from the configuration or from string arrays. The city comes back from a separate
 * picker through onActivityResult. Each choice writes straight into searchBean, usually together
 * with the label of the view that was tapped, and the search button needs a chosen position before
 * it navigates.
 */
package com.zalrevex.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.adapter.HotSearchAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CertificationCards;
import com.zalrevex.bean.ClickStateBean;
import com.zalrevex.bean.PositionsBean;
import com.zalrevex.bean.RecruitPrecisionSearchBean;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.cityselect.CitySelectActivity;
import com.zalrevex.databinding.ActivityPricisionSearchBinding;
import com.zalrevex.dialog.MyListPopWindow;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

//精准搜索
@Route(path = "/activity/PrecisionSearchActivity")
public class PrecisionSearchActivity extends BaseViewBindingActivity<ActivityPricisionSearchBinding>
    implements View.OnClickListener {

    /**
     * Sent with the city picker request and matched in onActivityResult to recognise its result.
     */
    private final int  REQUEST_CODE_CITY_SELECT = 1;

    /**
     * Shared by every handler below; a field stays at the bean's default until the user picks a
     * value for it.
     */
    private RecruitPrecisionSearchBean searchBean=new RecruitPrecisionSearchBean();

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getResources().getString(R.string.select_resume));

        //设置布局管理
        viewBinding.certificateRV.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));//设置四列
        viewBinding.jobExprienceRV.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));//设置五列
        viewBinding.salaryQuestRV.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));//设置五列

        //系统配置数据
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean ituData) {
                // The three grids are filled independently; a missing or empty list only leaves
                // that grid without an adapter.
                if(ituData!=null&&ituData.getCertificationCards()!=null&&ituData.getCertificationCards().size()>0){
                    List<CertificationCards> certificationCards=ituData.getCertificationCards();
                    List<ClickStateBean> certificationCardsList = new ArrayList<>();
                    for(CertificationCards certificationCard:certificationCards){
                        // Chip labels come from card names while ids are read later by the same
                        // index, so both lists must stay in the same order.
                        certificationCardsList.add(new ClickStateBean(certificationCard.getName(), false,false));
                    }
                    // On each click the whole id string is rebuilt from every selected chip. For
                    // example, if the chips at 0 and 2 are selected with ids "5" and "9", the
                    // result is "5,9"; with none selected it is an empty string.
                    HotSearchAdapter mCWAdapter = new HotSearchAdapter(getApplicationContext(),certificationCardsList,(position)->{
                        String carrNames="";
                        for(int i=0;i<certificationCardsList.size();i++){
                            ClickStateBean certificationCard = certificationCardsList.get(i);
                            if(certificationCard.isSelected()){
                                // The first selected id is taken as is; later ones are prefixed
                                // with a comma, so the string never starts with one.
                                if(Utils.isEmpty(carrNames)){
                                    carrNames=certificationCards.get(i).getId();
                                }else{
                                    carrNames=carrNames+","+certificationCards.get(i).getId();
                                }
                            }
                        }
                        searchBean.setCertificationCardIds(carrNames);
                    });
                    viewBinding.certificateRV.setAdapter(mCWAdapter);
                }
                if(ituData!=null&&ituData.getZw_workExp()!=null&&ituData.getZw_workExp().size()!=0){
                    List<String> workExpsList = ituData.getZw_workExp();
                    List<ClickStateBean> workExpsBeanList = new ArrayList<>();
                    for(String workExps:workExpsList){
                        workExpsBeanList.add(new ClickStateBean(workExps));
                    }
                    // The click position indexes both workExpsBeanList and workExpsList, which
                    // were built in the same order. Only the clicked chip is checked, so the bean
                    // holds the text of the chip clicked last.
                    HotSearchAdapter mJobAdapter = new HotSearchAdapter(getApplicationContext(),workExpsBeanList,(position)->{
                        // A selected item is stored; deselecting clears the value in searchBean.
                        if(workExpsBeanList.get(position).isSelected()) searchBean.setWorkExp(workExpsList.get(position));
                        else searchBean.setWorkExp(null);
                    });
                    viewBinding.jobExprienceRV.setAdapter(mJobAdapter);
                }
                if(ituData!=null&&ituData.getZw_salaryRange()!=null&&ituData.getZw_salaryRange().size()!=0){
                    List<String> salaryRangesList=ituData.getZw_salaryRange();
                    List<ClickStateBean> salaryRangesBeanList = new ArrayList<>();
                    for(String workExps:salaryRangesList){
                        salaryRangesBeanList.add(new ClickStateBean(workExps));
                    }
                    // The raw salary range text from the configuration is stored as the
                    // hope-salary value.
                    HotSearchAdapter salaryAdapter = new HotSearchAdapter(getApplicationContext(),salaryRangesBeanList,(position)->{
                        // Same rule as work experience: a deselected salary range is cleared
                        // from searchBean.
                        if(salaryRangesBeanList.get(position).isSelected()) searchBean.setHopeSalary(salaryRangesList.get(position));
                        else searchBean.setHopeSalary(null);
                    });
                    viewBinding.salaryQuestRV.setAdapter(salaryAdapter);
                }
            }
        });

        viewBinding.applicationPosition.setOnClickListener(this);        //应聘岗位
        viewBinding.sexRecruit.setOnClickListener(this);        //性别
        viewBinding.ageRange.setOnClickListener(this);          //年龄
        viewBinding.address.setOnClickListener(this);           //求职地址
        viewBinding.activeDate.setOnClickListener(this);        //活跃时间
        viewBinding.releaseJob.setOnClickListener(this);        //搜索
        viewBinding.educationUser.setOnClickListener(this);    //学历要求
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The configuration is requested again on every tap, so the list reflects whatever the
        // callback delivers at that time.
        if (id == R.id.applicationPosition) {
            MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                @Override
                public void onResult(SystemBasicBean ituData) {
                    if (ituData != null && ituData.getPositions() != null && ituData.getPositions().size() != 0) {
                        List<PositionsBean> positionsData=ituData.getPositions();
                        List<String> titles = new ArrayList<>();
                        for(PositionsBean positionsBean:positionsData){
                            titles.add(positionsBean.getPositionName());
                        }

                        MyListPopWindow popWindow = new MyListPopWindow(PrecisionSearchActivity.this, titles);
                        popWindow.setmOnItemClickListener((position) -> {
                            // The position id goes into the bean and only the name goes to the
                            // label; the search check below tests this id.
                            searchBean.setPositionPoolId(positionsData.get(position).getId());
                            viewBinding.applicationPosition.setText(titles.get(position));
                            popWindow.dismiss();
                        });
                        popWindow.showPopWindow(viewBinding.applicationPosition);
                    }
                }
            });
        } else if (id == R.id.sexRecruit) {
            // The resource array is copied into a List because the pop-up takes a list of titles.
            String[] sexArray = getResources().getStringArray(R.array.sexArray);
            List<String> sexList = new ArrayList<>();
            for (String select : sexArray) {
                sexList.add(select);
            }

            MyListPopWindow popWindow = new MyListPopWindow(PrecisionSearchActivity.this, sexList);
            popWindow.setmOnItemClickListener((position) -> {
                // The displayed text itself is stored as the sex criterion.
                searchBean.setSex(sexList.get(position));
                viewBinding.sexRecruit.setText(sexList.get(position));
                popWindow.dismiss();
            });
            popWindow.showPopWindow(viewBinding.sexRecruit);
        } else if (id == R.id.ageRange) {
            MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                @Override
                public void onResult(SystemBasicBean ituData) {
                    // The age ranges from the configuration are shown and stored as text; an empty
                    // list shows no pop-up.
                    if (ituData != null && ituData.getJl_age() != null && ituData.getJl_age().size() != 0) {
                        List<String> titles = ituData.getJl_age();

                        MyListPopWindow popWindow = new MyListPopWindow(PrecisionSearchActivity.this, titles);
                        popWindow.setmOnItemClickListener((position) -> {
                            searchBean.setAges(titles.get(position));
                            viewBinding.ageRange.setText(titles.get(position));
                            popWindow.dismiss();
                        });
                        popWindow.showPopWindow(viewBinding.ageRange);
                    }
                }
            });
        } else if (id ==R.id.address) {
            // The chosen city comes back in onActivityResult under REQUEST_CODE_CITY_SELECT.
            startActivityForResult(new Intent(this, CitySelectActivity.class), REQUEST_CODE_CITY_SELECT);
        } else if (id == R.id.activeDate) {
            String[] dateArray = getResources().getStringArray(R.array.timeRange);
            List<String> timeList = new ArrayList<>();
            for (String date : dateArray) {
                timeList.add(date);
            }
            MyListPopWindow popWindow = new MyListPopWindow(PrecisionSearchActivity.this, timeList);
            popWindow.setmOnItemClickListener((position) -> {
                // Matches the choice against the array by position: entry 0 gives "3", entry 1
                // gives "7", entry 2 gives "30". Any later entry leaves refreshDays unchanged but
                // still updates the label.
                if (timeList.get(position).equals(dateArray[0])) {
                    searchBean.setRefreshDays("3");
                } else if (timeList.get(position).equals(dateArray[1])) {
                    searchBean.setRefreshDays("7");
                } else if (timeList.get(position).equals(dateArray[2])) {
                    searchBean.setRefreshDays("30");
                }
                viewBinding.activeDate.setText(timeList.get(position));
                popWindow.dismiss();
            });
            popWindow.showPopWindow(viewBinding.activeDate);
        } if (id == R.id.educationUser) {
            MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                @Override
                public void onResult(SystemBasicBean ituData) {
                    // Education levels come from the configuration; selecting one stores its text
                    // and shows it on the tapped view.
                    if (ituData != null && ituData.getZw_education() != null && ituData.getZw_education().size() != 0) {
                        List<String> titles = ituData.getZw_education();

                        MyListPopWindow popWindow = new MyListPopWindow(PrecisionSearchActivity.this, titles);
                        popWindow.setmOnItemClickListener((position) -> {
                            searchBean.setEducation(titles.get(position));
                            viewBinding.educationUser.setText(titles.get(position));
                            popWindow.dismiss();
                        });
                        popWindow.showPopWindow(viewBinding.educationUser);
                    }
                }
            });
        } else if (id ==R.id.releaseJob) {

            // The position is the only criterion that is required; all the others may still be
            // unset when searching.
            if (Utils.isEmpty(searchBean.getPositionPoolId())) {
                ToastUtil.show(getApplicationContext(), "请选择应聘岗位");
                return;
            }
            // The whole bean travels as a Parcelable, with typeView telling the list screen which
            // mode to show.
            ARouter.getInstance().build("/activity/ResumeListActivity")
                    .withString("typeView","精准搜索结果页")
                    .withParcelable("searchBean",searchBean)
                    .navigation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {     //选择城市界面返回
            case REQUEST_CODE_CITY_SELECT:
                // Only a RESULT_OK result changes anything; a cancelled pick keeps the previous
                // address.
                if(resultCode==RESULT_OK){
                    // The picker must return the city under this exact extra key.
                    String selectedCity =data.getStringExtra("选中的城市");
                    viewBinding.address.setText(selectedCity);
                    searchBean.setWorkAddr(selectedCity);
                    break;
                }
        }
    }
}
