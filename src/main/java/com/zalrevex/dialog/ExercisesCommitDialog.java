/*
 * Collects a text answer plus a list of uploaded images or videos and hands both to a
 * ResultCallBack. The grid's add action is relayed to the caller through onUploadImg, and
 * setUploadImgUrl appends a URL to the adapter's list. The commit button submits only when either
 * the trimmed text or that list is non-empty.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalrevex.R;
import com.zalrevex.adapter.ImgUploadAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.databinding.DialogExercisesCommitBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 作业提交窗口
 */
public class ExercisesCommitDialog extends Dialog {
    private final Activity mContext;
    private final ResultCallBack resultCallBack;
    /**
     * Created in onCreate, so it stays null until the dialog is first shown; setUploadImgUrl
     * checks for that.
     */
    private ImgUploadAdapter imgUploadAdapter;

    public ExercisesCommitDialog(Activity context,ResultCallBack resultCallBack) {
        super(context, R.style.dialogPicture);
        this.mContext = context;
        this.resultCallBack = resultCallBack;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogExercisesCommitBinding binding = DialogExercisesCommitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        if (getWindow() != null && getWindow().getAttributes() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Width is 15/20 of the screen width, truncated: a 1080-pixel screen gives 810.
            attributes.width = (int) (MyApplication.getInstance().getScreenWidth() * 15.0 / 20);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(attributes);
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        // The tag string and the 5 go to the adapter unchanged; its click only relays to
        // onUploadImg.
        imgUploadAdapter = new ImgUploadAdapter(mContext, "班级练习提交弹窗", 5, new OnClickCallBack() {
            @Override
            public void onClick() {
                if(resultCallBack!=null){
                    resultCallBack.onUploadImg();
                }
            }
        });
        binding.recyclerView.setAdapter(imgUploadAdapter);

        binding.cancleBtn.setOnClickListener(v->dismiss());
        binding.commitBtn.setOnClickListener(v->{
            String content = Utils.getString(binding.contentExercises.getText().toString()).trim();
            // Blocks a submit with empty text and no list entries; text of only spaces is empty
            // after the trim above. This handler does not dismiss the dialog after onResult.
            if(Utils.isEmpty(content) && (imgUploadAdapter.getMlist()==null || imgUploadAdapter.getMlist().size()==0)){
                ToastUtil.show(mContext,"请输入答案或上传图片、视频！");
            }else if(resultCallBack!=null){
                resultCallBack.onResult(content,imgUploadAdapter.getMlist());
            }
        });
    }


    /**
     * Appends one URL and redraws the grid, and does nothing before onCreate. A null list is
     * replaced by a new one holding just this URL, which is set back on the adapter.
     */
    public void setUploadImgUrl(String url){
        if(imgUploadAdapter!=null){
            List<String> list = imgUploadAdapter.getMlist();
            if(list==null) list = new ArrayList<>();
            list.add(url);
            imgUploadAdapter.setMlist(list);
            imgUploadAdapter.notifyDataSetChanged();
        }
    }
}
