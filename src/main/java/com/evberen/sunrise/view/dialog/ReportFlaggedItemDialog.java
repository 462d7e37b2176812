/*
 * Lets the user report a question or other item with one reason picked from a radio list and an
 * optional comment. onCreate fills the radio group from paired resource arrays chosen by the item
 * type. The layout's data-binding callbacks store the checked button id and the typed text in
 * fields. The positive button turns that id into a reason code, sends the report through
 * HopesClient and closes the dialog, and a toast later shows how the request ended.
 */
package com.evberen.sunrise.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.AppDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.DialogReportFlaggedItemBinding;

public class ReportFlaggedItemDialog extends AppCompatDialog {

    /**
     * Kept so the response callback in reportFlaggedItem can still load strings after the dialog
     * is dismissed.
     */
    private final Context mContext;

    private final String mItemId, mItemOwnerId, mItemType;
    /**
     * Stays null until the user types, and is then sent as the report comment unchanged.
     */
    private String mReasonText;
    private DialogReportFlaggedItemBinding mBinding;
    /**
     * Checked radio button id; it stays 0 until a button is checked, and 0 matches no reason in
     * positiveButtonClick.
     */
    private int mRadioButtonSelection;

    public ReportFlaggedItemDialog(Context context, String itemId, String itemOwnerId, String itemType){
        super(context, R.style.DialogTheme);
        mContext = context;
        mItemId = itemId;
        mItemOwnerId = itemOwnerId;
        mItemType = itemType;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the window spans the full width and wraps its height to the
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("Recycle")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Report");
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_report_flagged_item, null, false);
        // The layout's listeners call the public handler methods below through this binding
        // variable.
        mBinding.setHandler(this);
        setContentView(mBinding.getRoot());

        TypedArray flagOptionsIds;
        String [] flagOptionText;
        Resources resources = mContext.getResources();

        // Only "UserQuestion" gets the question reasons; any other type gets the answer reasons,
        // and a null type throws here.
        if(mItemType.equals("UserQuestion")) {
            flagOptionsIds = resources.obtainTypedArray(R.array.flag_question_options);
            flagOptionText = resources.getStringArray(R.array.flag_question_text);
        }
        else {
            flagOptionsIds = resources.obtainTypedArray(R.array.flag_answer_options);
            flagOptionText = resources.getStringArray(R.array.flag_answer_text);
        }

        // The two arrays are paired by index: button i takes its id from the typed array and its
        // label from the string array, so the string array must be at least as long.
        for(int i = 0; i < flagOptionsIds.length(); ++i)
        {
            final RadioButton radioButton = new AppCompatRadioButton(getContext());
            radioButton.setTextSize(14);
            radioButton.setPadding(0,5,0,5);
            // Giving each button a resource id as its view id lets positiveButtonClick match the
            // checked id against R.id constants.
            radioButton.setId(flagOptionsIds.getResourceId(i, 0));
            radioButton.setText(flagOptionText[i]);
            mBinding.radioGrp.addView(radioButton);
        }
        // Each id has already been copied into its button, so the typed array can be released.
        flagOptionsIds.recycle();
    }

    public void onRadioGroupReasonChanged(RadioGroup radioGroup, int checkedId){
        // Reads the group's checked id instead of using the checkedId argument.
        mRadioButtonSelection = radioGroup.getCheckedRadioButtonId();
    }

    public void onTextChanged(CharSequence text, int start, int before, int count){
        mReasonText = text.toString();
    }

    public void contentPolicyButtonClick(View view){
        WebViewActivity.loadUrl(view.getContext(), AppDelegate.getInstance().getFeelGoodUrl() + "/privacy/statement", null);
    }

    public void negativeButtonClick(View view){
        cancel();
    }

    public void positiveButtonClick(View view){
        // Maps the checked id to a server reason code; for example radio_reason_answer_bad_tone
        // sends "answer_inappropriate". Any other id leaves the string empty.
        String optionsText = "";
        if(mRadioButtonSelection == R.id.radio_reason_question_incomplete)
            optionsText = "question_incomplete";
        else if(mRadioButtonSelection == R.id.radio_reason_question_inappropriate)
            optionsText = "question_offensive";
        else if(mRadioButtonSelection == R.id.radio_reason_question_minor)
            optionsText = "question_by_minor";
        else if(mRadioButtonSelection == R.id.radio_reason_other)
            optionsText = "other";
        else if(mRadioButtonSelection == R.id.radio_reason_answer_inappropriate)
            optionsText = "answer_image_offensive";
        else if(mRadioButtonSelection == R.id.radio_reason_answer_unhelpful)
            optionsText = "answer_not_helpful";
        else if(mRadioButtonSelection == R.id.radio_reason_answer_bad_tone)
            optionsText = "answer_inappropriate";

        // With no reason picked, nothing is sent and the dialog stays open.
        if(!TextUtils.isEmpty(optionsText)) {
            reportFlaggedItem(view, mReasonText, optionsText);
            // The dialog closes right after the request starts, so the toast appears on the passed
            // view once the response arrives.
            dismiss();
        }
    }

    @SuppressLint("CheckResult")
    private void reportFlaggedItem(final View view, String comment, String optionsText) {
        // A successful response gives a short green thanks toast. A non-successful response shows
        // its toString in a long red toast, and a thrown error shows its text the same way.
        HopesClient.get().reportItem(mItemId, mItemOwnerId, mItemType, comment, optionsText).subscribe(rsp -> {
            String message;
            if(rsp.isSuccessful()) {
                message = mContext.getString(R.string.appreciate_concern);
                InAppToast.make(view, message, InAppToast.LENGTH_SHORT, InAppToast.COLOR_GREEN).show();
            }
            else {
                message = rsp.toString();
                InAppToast.make(view, message, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
            }
        }, error -> InAppToast.make(view, error.toString(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show());
    }
}
