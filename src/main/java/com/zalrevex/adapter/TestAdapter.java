/*
 * Renders test questions, choosing one of four row layouts from each TestQuestionsEntity's type: 1
 * is single choice, 2 is multiple choice, 3 is a free-text answer, and any other value is a
 * project row with a nested upload-file list. Choice rows rebuild their option views on every
 * bind, seed them from the entity's check list, and write each toggle back to that list and report
 * it to the callback. Free-text answers live in off-screen EditTexts, one per entity, kept in
 * answerViews and attached to the entity, so the text outlives recycled rows. setmList and
 * setIsShowAnswer only store values, and the caller must notify the adapter.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.TestQuestionsEntity;
import com.zalrevex.databinding.ItemTestMoreselectBinding;
import com.zalrevex.databinding.ItemTestProjectBinding;
import com.zalrevex.databinding.ItemTestQuestionansewerBinding;
import com.zalrevex.databinding.ItemTestSingleselectBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class TestAdapter extends BassRecyclerAdapter {
    private List<TestQuestionsEntity> mList ;
    private OnClickCallBack onClickCallBack ;
    private boolean isShowAnswer ;
    /**
     * IdentityHashMap keys on object identity, so two entities with equal contents each get their
     * own EditText. Nothing in this adapter removes entries, so a new list of entity objects
     * starts with fresh EditTexts.
     */
    private final Map<TestQuestionsEntity, EditText> answerViews = new IdentityHashMap<>();

    public void setIsShowAnswer(boolean isShowAnswer) {
        this.isShowAnswer = isShowAnswer;
    }

    public void setmList(List<TestQuestionsEntity> mList) {
        this.mList = mList;
    }

    public List<TestQuestionsEntity> getmList() {
        return mList;
    }

    public TestAdapter(Context context, OnClickCallBack callBack) {
        super(context);
        this.mList = new ArrayList<>();
        this.onClickCallBack = callBack;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entity or any type other than 1–3 (for example 0 or 5) falls through to 4. For a
        // null entity, onBindViewHolder then returns early.
        if (mList != null && mList.get(position) != null && mList.get(position).getType() == 1){
            return 1 ;
        }else if (mList != null && mList.get(position) != null && mList.get(position).getType() == 2){
            return 2 ;
        }else if (mList != null && mList.get(position) != null && mList.get(position).getType() == 3){
            return 3 ;
        }else {
            return 4 ;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1){
            return new ViewHolder1(ItemTestSingleselectBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }else if (viewType == 2){
            return new ViewHolder2(ItemTestMoreselectBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        } else if (viewType == 3){
            return new ViewHolder3(ItemTestQuestionansewerBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }else {
            return new ViewHolder4(ItemTestProjectBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        super.onBindViewHolder(holder, p);
        if (holder instanceof ViewHolder1){
            ViewHolder1 viewHolder1 = (ViewHolder1) holder ;
            TestQuestionsEntity entity = mList.get(p);
            if (entity == null){
                return;
            }
            // The title is built from the 1-based number plus a separator, the name and the type
            // label: p = 0 gives the prefix "1" followed by the separator.
            viewHolder1.binding.titleTest.setText(String.format(mContext.getString(R.string.test_title), p + 1 + "、",Utils.getString(entity.getName()),mContext.getString(R.string.test_single_select)));
            // A recycled holder still contains the previous question's buttons, so they are
            // cleared before this question's options are added.
            viewHolder1.binding.singleSelectRG.removeAllViews();
            if (entity.getQuestionSelectList() != null && entity.getQuestionSelectList().size() > 0){
                List<RadioButton> radioButtons = new ArrayList<>();
                for (int j = 0 ; j < entity.getQuestionSelectList().size() ; j++){
                    RadioButton radioButton = new RadioButton(mContext);
                    // The platform radio circle is removed, and the selector drawable on the left
                    // stands in for it.
                    radioButton.setButtonDrawable(null);
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.selector_radio),null,null,null);
                    radioButton.setCompoundDrawablePadding((int) mContext.getResources().getDimension(R.dimen.px20)) ;
                    radioButton.setText(Utils.getString(entity.getQuestionSelectList().get(j)));
                    radioButton.setTextColor(mContext.getResources().getColor(R.color.color_969595));
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.SP15));
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,RadioGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.px60);
                    layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.px60);
                    radioButton.setLayoutParams(layoutParams);
                    viewHolder1.binding.singleSelectRG.addView(radioButton);
                    radioButtons.add(radioButton);
                }
                // Each button's checked state is set before its listener is attached, so seeding
                // from the check list neither writes back nor fires the callback.
                for (int k = 0 ; k < radioButtons.size() ; k++){
                    RadioButton radioButton = radioButtons.get(k);
                    // k is copied into an effectively final local so the lambda captures this
                    // option's index.
                    int i = k ;
                    // The check list is indexed in parallel with the option list, so it needs at
                    // least one entry per option.
                    if (entity.getCheckList().get(k)){
                        radioButton.setChecked(true);
                    }else {
                        radioButton.setChecked(false);
                    }
                    // When the user picks an option, the group unchecks the previously selected
                    // button, whose listener then also runs with false. One tap can therefore
                    // produce two calls: one false and one true.
                    radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        entity.getCheckList().set(i,isChecked);
                       if (onClickCallBack != null){
                           // Reports the bind-time question position, the option index and the
                           // button's current state.
                           onClickCallBack.onClickTestAnswer(p,i,radioButton.isChecked());
                       }
                    });
                }
            }
            // Every row type shows or hides the correct answer (getRightKey) the same way,
            // depending on isShowAnswer at bind time.
            if (isShowAnswer){
                viewHolder1.binding.answerTrue.setVisibility(View.VISIBLE);
                viewHolder1.binding.answerTrue.setText(String.format(mContext.getString(R.string.test_answer_true),entity.getRightKey()));
            }else {
                viewHolder1.binding.answerTrue.setVisibility(View.GONE);
            }
        }else if (holder instanceof ViewHolder2){
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            TestQuestionsEntity entity = mList.get(p);
            if (entity == null){
                return ;
            }
           // Old checkboxes are cleared, because a recycled holder keeps the previous question's
           // views.
           viewHolder2.binding.moreSelect.removeAllViews();
           viewHolder2.binding.titleTest.setText(String.format(mContext.getString(R.string.test_title), p + 1 + "、", Utils.getString(entity.getName()), mContext.getString(R.string.test_more_select)));
            if (entity.getQuestionSelectList() != null && entity.getQuestionSelectList().size() > 0){
                List<CheckBox> checkBoxes = new ArrayList<>();
                for (int j = 0 ; j < entity.getQuestionSelectList().size() ; j++){
                    CheckBox checkBox = new CheckBox(mContext);
                    checkBox.setTextColor(mContext.getResources().getColor(R.color.color_969595));
                    checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.SP15));
                    checkBox.setButtonDrawable(null);
                    checkBox.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.selector_radio),null,null,null);
                    checkBox.setCompoundDrawablePadding((int) mContext.getResources().getDimension(R.dimen.px20)) ;
                    checkBox.setText(Utils.getString(entity.getQuestionSelectList().get(j)));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.px60);
                    layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.px60);
                    checkBox.setLayoutParams(layoutParams);
                    viewHolder2.binding.moreSelect.addView(checkBox);
                    checkBoxes.add(checkBox);
                }
                // As in the single-choice case, the state is seeded before the listener is
                // attached. Checkboxes are independent, so one tap reports only the toggled
                // option.
                for (int k = 0 ; k < checkBoxes.size() ; k++){
                    CheckBox checkBox = checkBoxes.get(k);
                    int i = k;
                    if ( entity.getCheckList().get(k)){
                        checkBox.setChecked(true);
                    }else {
                        checkBox.setChecked(false);
                    }
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        entity.getCheckList().set(i,isChecked);
                        if (onClickCallBack != null){
                            onClickCallBack.onClickTestAnswer(p,i,checkBox.isChecked());
                        }
                    });
                }
            }
            if (isShowAnswer){
                viewHolder2.binding.answerTrue.setVisibility(View.VISIBLE);
                viewHolder2.binding.answerTrue.setText(String.format(mContext.getString(R.string.test_answer_true),entity.getRightKey()));
            }else {
                viewHolder2.binding.answerTrue.setVisibility(View.GONE);
            }
        }else if (holder instanceof ViewHolder3){
            ViewHolder3 viewHolder3 = (ViewHolder3) holder;
            TestQuestionsEntity entity = mList.get(p);
            if (entity == null){
                return ;
            }
            viewHolder3.binding.titleTest.setText(String.format(mContext.getString(R.string.test_title), p + 1 + "、", Utils.getString(entity.getName()), mContext.getString(R.string.test_questansewer)));
            // The entity keeps a reference to its own EditText, presumably so the typed answer can be
            // read later; the visible row copies typed text into it.
            EditText answer = answerViews.get(entity);
            // On the first bind of this entity, an off-screen EditText is created and seeded from
            // getUserKey. Later binds reuse it, so the typed text survives scrolling.
            if (answer == null){
                answer = new EditText(mContext);
                answer.setText(Utils.getString(entity.getUserKey()));
                answerViews.put(entity, answer);
            }
            // The entity is re-pointed at its EditText on every bind, not only when the EditText
            // is created.
            entity.setEditText(answer);
            // The previous entity's watcher must be detached before setText below. Otherwise that
            // setText would fire it and overwrite the earlier entity's answer with this entity's
            // text.
            if (viewHolder3.watcher != null){
                viewHolder3.binding.contentTest.removeTextChangedListener(viewHolder3.watcher);
            }
            // The entity's current answer is put back on every bind, since recycled EditTexts keep
            // the old text.
            viewHolder3.binding.contentTest.setText(answer.getText().toString());
            // A final copy is needed so the anonymous watcher can capture this entity's EditText.
            EditText target = answer;
            viewHolder3.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit copies the row's full text into the entity's off-screen EditText.
                    target.setText(s.toString());
                }
            };
            // The watcher is attached only after the text is restored, so the initial fill is not
            // echoed back.
            viewHolder3.binding.contentTest.addTextChangedListener(viewHolder3.watcher);
            if (isShowAnswer){
                viewHolder3.binding.answerTrue.setVisibility(View.VISIBLE);
                viewHolder3.binding.answerTrue.setText(String.format(mContext.getString(R.string.test_answer_true),entity.getRightKey()));
            }else {
                viewHolder3.binding.answerTrue.setVisibility(View.GONE);
            }

        }else {
            ViewHolder4 viewHolder4 = (ViewHolder4) holder;
            TestQuestionsEntity entity = mList.get(p);
            if (entity == null){
                return ;
            }
            viewHolder4.binding.titleTest.setText(String.format(mContext.getString(R.string.test_title), p + 1 + "、", Utils.getString(entity.getName()), mContext.getString(R.string.test_project)));
            // The nested adapter receives this question's own upload list, swapping out whatever
            // the recycled holder showed before.
            List<TestQuestionsEntity> list = mList.get(p).getUploadList() ;
            viewHolder4.uploadFileAdapter.setMlist(list);
            // A new callback is set on every bind so it captures the current question position p.
            // Upload taps forward both p and the file's index.
            viewHolder4.uploadFileAdapter.setOnClickCallBack(new OnClickCallBack() {
                @Override
                public void onUploadFile(int position) {
                    if (onClickCallBack != null){
                        onClickCallBack.onUploadFile(p,position);
                    }
                }

                @Override
                public void onClickDelete(int position) {
                    // Deletion edits the entity's list in place and refreshes only the nested
                    // adapter. The outer adapter is not notified.
                    mList.get(p).getUploadList().remove(position);
                    List<TestQuestionsEntity> list = mList.get(p).getUploadList() ;
                    viewHolder4.uploadFileAdapter.setMlist(list);
                    viewHolder4.uploadFileAdapter.notifyDataSetChanged();
                }
            });
            // The nested list is refreshed once after the new data and callback are set.
            viewHolder4.uploadFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Each project holder creates its nested layout manager and UploadFileAdapter once. Later
     * binds only swap the adapter's list and callback.
     */
    private class ViewHolder4 extends RecyclerView.ViewHolder{
        UploadFileAdapter uploadFileAdapter ;
        ItemTestProjectBinding binding ;
        public ViewHolder4(@NonNull ItemTestProjectBinding mbinding) {
            super(mbinding.getRoot());
            binding = mbinding ;
            binding.recyclerViewUploadFile.setLayoutManager(new MyLinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
            uploadFileAdapter = new UploadFileAdapter(mContext);
            binding.recyclerViewUploadFile.setAdapter(uploadFileAdapter);
        }
    }

    private class ViewHolder3 extends RecyclerView.ViewHolder {
        ItemTestQuestionansewerBinding binding ;
        /**
         * Holds the watcher currently attached to contentTest so the next bind can detach it.
         */
        TextWatcher watcher ;
        public ViewHolder3(@NonNull ItemTestQuestionansewerBinding mbinding) {
            super(mbinding.getRoot());
            binding = mbinding ;
        }
    }

    private class ViewHolder2 extends RecyclerView.ViewHolder {
        ItemTestMoreselectBinding binding ;
        public ViewHolder2(@NonNull ItemTestMoreselectBinding mbinding) {
            super(mbinding.getRoot());
            binding = mbinding ;
        }
    }

    private class ViewHolder1 extends RecyclerView.ViewHolder{
        ItemTestSingleselectBinding binding ;
        public ViewHolder1(@NonNull ItemTestSingleselectBinding mbinding) {
            super(mbinding.getRoot());
            binding = mbinding ;
        }
    }

}
