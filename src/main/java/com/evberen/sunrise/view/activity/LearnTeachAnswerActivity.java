/*
 * Lets an expert write and submit an answer to a UserQuestion that arrives as a serializable
 * extra. onCreate loads avatars and the title, and fetches two things from HopesClient: whether
 * the CME terms are accepted, and the question's existing tags. It also listens for
 * CMECreditEvent, which records the credits the expert chose. The userQuestionTags list is shared
 * by the autocomplete picker, the TagAdapter chips and submission. Submitting trims the text, may
 * warn once about a short answer, and sends the text, tags and optional CME purpose, outcome and
 * credits. On success it posts LearnTeachDataChangeEvent, sets RESULT_OK and finishes.
 */
package com.evberen.sunrise.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.activity.RecycleAnswerActivity;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.event.CMECreditEvent;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.SpanHelper;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.UserAnswerTagAutoCompleteAdapter;
import com.evberen.sunrise.databinding.ActivityLearnTeachQuestionAnswerBinding;
import com.evberen.sunrise.event.LearnTeachDataChangeEvent;
import com.evberen.sunrise.util.AppRaterUtil;
import com.evberen.sunrise.util.CommonRedirectHelper;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.view.fragment.LearnEarnCMECreditFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONObject;

import retrofit2.Response;

public class LearnTeachAnswerActivity extends BaseActivity {
    /**
     * onCreate reads this key without a null check, so launch the screen only through the two
     * static start methods, which always put it.
     */
    private static final String EXTRA_USER_QUESTION = "LearnTeachAnswerActivity.EXTRA_USER_QUESTION";
    private ActivityLearnTeachQuestionAnswerBinding binding;
    private TagAdapter tagAdapter;
    private UserQuestion userQuestion;
    /**
     * Null means no CME credit is claimed. A CMECreditEvent sets it, and earnCmeCreditsOnEvbeRen
     * clears it when toggled off.
     */
    private CMECreditEvent cmeCreditData;
    /**
     * TagAdapter holds this same list reference, so deleting a chip in the adapter changes the
     * list that submitAnswer sends.
     */
    private List<UserAnswer.Tag> userQuestionTags = new ArrayList<>();
    private boolean cmeTermsAccepted = false;
    /**
     * Makes the short-answer warning appear at most once per activity instance. The flag is set
     * before the dialog shows, so even dismissing the dialog counts.
     */
    private boolean isShortAnsAlertShown = false;
    /**
     * Collects every network and event-bus subscription so onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public static void startAnswerQuestionPage(Context context, UserQuestion userQuestion) {
        Intent intent = new Intent(context, LearnTeachAnswerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable(LearnTeachAnswerActivity.EXTRA_USER_QUESTION, userQuestion);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startAnswerQuestionPageWithActivityResult(Activity activity, UserQuestion userQuestion) {
        Intent intent = new Intent(activity, LearnTeachAnswerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable(LearnTeachAnswerActivity.EXTRA_USER_QUESTION, userQuestion);
        intent.putExtras(bundle);
        // Request code 9 is returned to the caller's onActivityResult. This screen sets RESULT_OK
        // only after a successful submit.
        activity.startActivityForResult(intent, 9);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_teach_question_answer);
        binding.setHandler(this);

        userQuestion = (UserQuestion) getIntent().getExtras().getSerializable(EXTRA_USER_QUESTION);

        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(RB.getString("Answer Question"));

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);

        binding.tagRecyclerView.setLayoutManager(layoutManager);
        binding.tagRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The tagAdapter field is still null here, so the list stays empty until setTagAdapter
        // runs after the tag fetch or a pick.
        binding.tagRecyclerView.setAdapter(tagAdapter);

        if (userQuestion.getAsker() != null && userQuestion.getAsker().getAvatar() != null) {
            Glide.with(binding.avatar.getContext())
                    .load(userQuestion.getAsker().getAvatar().getProperUrl("medium", "2x"))
                    .bitmapTransform(new CropCircleTransformation(binding.avatar.getContext()))
                    .into(binding.avatar);
        }

        BasicPerson currentExpert = HopesClient.get().getExpertCache().read();
        if (null != currentExpert && null != currentExpert.getAvatar()) {
            Glide.with(binding.answererAvatar.getContext())
                    .load(currentExpert.getAvatar().getProperUrl("medium", "2x"))
                    .bitmapTransform(new CropCircleTransformation(binding.answererAvatar.getContext()))
                    .into(binding.answererAvatar);
        }
        // Keeps the counter under the answer field showing "length/400" as the text changes.
        charNumChange(binding.editAnswerDetail, binding.txtAnswerDetail, 400);
        // This local variable hides the field of the same name. It feeds only the autocomplete
        // dropdown, not the chip list.
        UserAnswerTagAutoCompleteAdapter tagAdapter = new UserAnswerTagAutoCompleteAdapter();
        binding.tagAutoComplete.setAdapter(tagAdapter);
        binding.tagAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tags are matched by name with case-sensitive equals. For example, picking
                // "Asthma" while a tag named "Asthma" is listed adds nothing.
                if (!hasDuplicate(userQuestionTags, (UserAnswer.Tag)adapterView.getAdapter().getItem(i))) {
                    userQuestionTags.add((UserAnswer.Tag)adapterView.getAdapter().getItem(i));
                    setTagAdapter();
                }
            }
        });

        binding.executePendingBindings();

        disposable.add(HopesClient.get().getFeatureState().subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) throws Exception {
                // A missing key counts as not accepted. Until this response arrives,
                // earnCmeCreditsOnEvbeRen also treats the terms as not accepted and shows the
                // terms dialog.
                cmeTermsAccepted = jsonObject.getJSONObject("data").optBoolean("cme_terms_accepted", false);
            }
        }));


        // The server's tags replace the whole list, so tags picked before this response arrives
        // are dropped.
        disposable.add(HopesClient.get().getTags(userQuestion.getId()).subscribe(new Consumer<List<UserAnswer.Tag>>() {
            @Override
            public void accept(List<UserAnswer.Tag> tags) throws Exception {
                userQuestionTags.clear();
                userQuestionTags.addAll(tags);
                setTagAdapter();
            }
        }));

        disposable.add(EventBus.INSTANCE.get().ofType(CMECreditEvent.class).subscribe(new Consumer<CMECreditEvent>() {
            @Override
            public void accept(CMECreditEvent event) throws Exception {
                cmeCreditData = event;
                // Shows the credits text exactly as received. submitAnswer later pulls the numeric
                // value out of this same string.
                binding.cmeCreditText.setText(cmeCreditData.getCredits());
                binding.cmeCreditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_box, 0, 0, 0);
            }
        }));

        // When the asker is a patient, the title is built with a clickable name that opens the
        // patient chart. Otherwise the title is plain text.
        if (getUserQuestion().isPatient()) {
            SpannableString str = getSpannableString(binding.getRoot().getContext(), getUserQuestion().getAsker());
            binding.title.setText(str);
            binding.title.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String questionAsked =
                    ExtensionUtils.getQuestionAnswerTitle(binding.getRoot().getContext(), getUserQuestion().getQuestionSubject(), getUserQuestion().getAsker());
            binding.title.setText(questionAsked);
        }
    }

    /**
     * Each change builds a fresh adapter over the same list instead of notifying the old one, so
     * every row is rebound with current positions.
     */
    private void setTagAdapter() {
        tagAdapter = new TagAdapter(userQuestionTags, this);
        binding.tagRecyclerView.setAdapter(tagAdapter);
    }

    /**
     * Builds a line from parts that are present, joined by " ‧ ". The age part appears only when
     * isAppointment is true, and the creation time is converted from seconds to milliseconds. For
     * example, city "Austin", an empty state and country "US", without the age part, gives "Austin
     * ‧ US". With no location and isAppointment false, the result is "".
     */
    public String getTimeAndLocation(Context context, boolean isAppointment) {
        List<String> items = new ArrayList<String>();
        if (isAppointment) {
            items.add(DateTimeUtil.getTaskWaitTime(context, userQuestion.getCreatedAtSec() * 1000l) + " " + context.getResources().getString(R.string.time_ago));
        }
        if (null != userQuestion.getAsker() && null != userQuestion.getAsker().getLocation()) {
            Location location = userQuestion.getAsker().getLocation();
            if (!TextUtils.isEmpty(location.getCity())) {
                items.add(location.getCity());
            }
            if (!TextUtils.isEmpty(location.getState())) {
                items.add(location.getState());
            }
            if (!TextUtils.isEmpty(location.getCountry())) {
                items.add(location.getCountry());
            }
        }

        return TextUtils.join(" \u2027 ", items);
    }

    public UserQuestion getUserQuestion() {
        return userQuestion;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 8 matches recycleAnswerOnClick. A returned answer replaces all current text
        // rather than being appended.
        if (8 == requestCode && Activity.RESULT_OK == resultCode) {
            binding.editAnswerDetail.setText(data.getStringExtra(RecycleAnswerActivity.EXTRA_LONG_ANSWER));
            binding.executePendingBindings();
        }
    }

    private void charNumChange(final EditText edt, final
    TextView textView, final int maxNum) {
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Counts the raw, untrimmed text, so spaces count here even though submission
                // trims them.
                if (charSequence == null)
                    textView.setText("0/" + maxNum);
                else
                    textView.setText(charSequence.length() + "/" + maxNum);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void btnCancelOnClick() {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
        dlgBuilder.setPositiveButton(getResources().getString(R.string.learn_teach_answer_cancel_continue), (dialog, which) -> {
            dialog.dismiss();
        });

        dlgBuilder.setNegativeButton(getResources().getString(R.string.learn_teach_answer_cancel_leave), (dialog, which) -> {
            dialog.dismiss();
            onBackPressed();
        });

        dlgBuilder.setTitle(getString(R.string.learn_teach_answer_cancel_title))
                .setMessage(getString(R.string.learn_teach_answer_cancel_desc)).show();
    }

    public void btnSubmitOnClick() {
        // The answer is trimmed, so text made only of whitespace is rejected as empty.
        String answer = binding.editAnswerDetail.getText().toString().trim();
        if (!TextUtils.isEmpty(answer)) {
            // For example, a 60-character answer on the first tap shows the dialog. "Add details"
            // puts the cursor at the end of the text, and "Submit" sends anyway. A second tap with
            // the same text submits with no dialog.
            if (answer.length() < 100 && !isShortAnsAlertShown) {
                isShortAnsAlertShown = true;
                new AlertDialog.Builder(binding.getRoot().getContext())
                        .setMessage(R.string.learn_teach_short_ans_error)
                        .setPositiveButton(R.string.learn_teach_ans_add_details,
                                (dialog, i) -> {
                                    binding.editAnswerDetail.requestFocus();
                                    binding.editAnswerDetail.setSelection(binding.editAnswerDetail.getText().length());
                                })
                        .setNegativeButton(R.string.submit,
                                (dialog, i) -> {
                                    submitAnswer();
                                }).show();
            } else {
                submitAnswer();
            }
        } else {
            InAppToast.make(binding.getRoot().getRootView(), getResources().getString(R.string.learn_teach_question_question_answer_details_required),
                    InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
        }
    }

    private void submitAnswer() {
        // credits
        String purpose = null;
        String outcome = null;
        String credits = null;

        // Purpose, outcome and credits stay null when no CME credit was chosen, and are sent that
        // way.
        if (cmeCreditData != null) {
            purpose = cmeCreditData.getPurpose();
            outcome = cmeCreditData.getOutcome();

            // Takes the first "digit.digits" run in the credits label. For example, "0.50 credits"
            // yields "0.50", and Double.valueOf then String.valueOf turn it into "0.5". A label
            // with no decimal point leaves credits null.
            Pattern pattern = Pattern.compile("(?:\\d\\.\\d+)");
            Matcher matcher = pattern.matcher(cmeCreditData.getCredits());
            if (matcher.find()) {
                credits = matcher.group();
                try {
                    double creditValue = Double.valueOf(credits);
                    credits = String.valueOf(creditValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // The dialog is dismissed in both the success and error callbacks, so it never stays on
        // screen after the request ends.
        final ProgressDialog progress = new ProgressDialog(LearnTeachAnswerActivity.this, R.style.ProgressDialog);
        progress.setMessage(getString(R.string.please_wait));
        progress.show();

        disposable.add(HopesClient.get().expertAnswerQuestion(userQuestion.getId(),
                binding.editAnswerDetail.getText().toString().trim(),
                userQuestionTags, purpose, outcome, credits)
                .subscribe(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(Response<Void> jsonObjectResponse) throws Exception {
                        // On success it bumps the app-rating counter, then notifies listeners
                        // through LearnTeachDataChangeEvent, and only then returns RESULT_OK and
                        // finishes.
                        AppRaterUtil.increaseAppRateTriggerCount(LearnTeachAnswerActivity.this, "learnAndTeachCount");

                        EventBus.INSTANCE.post(new LearnTeachDataChangeEvent(userQuestion));
                        progress.dismiss();

                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        progress.dismiss();
                        // The progress dialog is closed first, so the user can edit and resubmit.
                        // An empty server message shows no toast at all.
                        String errorMessage = ErrorUtil.getResponseError(throwable).getMessage();
                        if (!TextUtils.isEmpty(errorMessage)) {
                            InAppToast.make(binding.getRoot().getRootView(), errorMessage,
                                    InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                        }
                    }
                }));
    }


    /**
     * Works as a toggle. If credit data exists, it clears it and resets the checkbox. If not, it
     * opens the credit fragment for this question when the terms are accepted, or else shows the
     * terms dialog. Until getFeatureState answers, the terms count as not accepted.
     */
    public void earnCmeCreditsOnEvbeRen() {
        // Already had cme data
        if (cmeCreditData != null) {
            cmeCreditData = null;
            binding.cmeCreditText.setText(R.string.learn_teach_question_question_learn_earn_cme_credit);
            binding.cmeCreditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_box_outline_blank, 0, 0, 0);
        } else {
            // Cme terms has been accepted
            if (cmeTermsAccepted) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("question_id", userQuestion.getId());
                SunriseGenericActivity.Companion.loadFragment(this, LearnEarnCMECreditFragment.class.getName(), bundle);
            } else {
                // go to pop up
                LayoutInflater inflater = LayoutInflater.from(this);
                View layout = inflater.inflate(R.layout.dialog_earn_cme_credits, null);

                AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
                dlgBuilder.setView(layout);
                dlgBuilder.setPositiveButton(getResources().getString(R.string.learn_teach_earn_cme_credits_agree), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            JSONObject obj = new JSONObject();
                            // The request is fire-and-forget. The local flag is set right away, so
                            // a later tap skips the dialog even if the server update fails.
                            obj.put("cme_terms_accepted", "1");
                            HopesClient.get().updateFeatureState(obj).subscribe();
                            cmeTermsAccepted = true;

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("question_id", userQuestion.getId());
                            SunriseGenericActivity.Companion.loadFragment(LearnTeachAnswerActivity.this, LearnEarnCMECreditFragment.class.getName(), bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                    }
                });

                AlertDialog dlg = dlgBuilder.create();
                // The dialog has no negative button, so the custom layout's close view is the only
                // way to dismiss it without agreeing.
                layout.findViewById(R.id.close).setOnClickListener((v) -> {
                    dlg.dismiss();
                });

                // Current two-digit year
                SimpleDateFormat formatter = new SimpleDateFormat("yy");
                // The two-digit year is passed into the terms string, which is rendered as HTML.
                String formattedDate = formatter.format(Calendar.getInstance().getTime());
                Spanned descText = ExtensionUtils.supportFromHtml(getString(R.string.learn_teach_earn_cme_credits, formattedDate));
                ((TextView) layout.findViewById(R.id.earn_cme_credit_desc)).setText(descText);

                dlg.show();
            }
        }
    }

    public void learnAndEarnCmeCredits() {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
        dlgBuilder.setPositiveButton(getResources().getString(R.string.button_ok), (dialog, which) -> dialog.dismiss());

        dlgBuilder.setTitle(ExtensionUtils.supportFromHtml(this, R.string.learn_teach_question_question_earning_cme_credits_title))
                .setMessage(R.string.learn_teach_question_question_earning_cme_credits).show();
    }

    public void recycleAnswerOnClick() {
        Intent intent = new Intent(this, RecycleAnswerActivity.class);
        intent.putExtra(RecycleAnswerActivity.EXTRA_QUESTION_ID, userQuestion.getId());
        // Code 8 is matched in onActivityResult, which loads the chosen answer into the editor.
        startActivityForResult(intent, 8);
    }

    public void answerGuideLinesOnClick() {
        CommonRedirectHelper.howToWriteGreatAnswer(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests and the event subscription, so callbacks cannot touch
        // the binding after destroy.
        disposable.clear();
    }

    /**
     * A linear name comparison against every current tag, used to keep picked tags unique.
     */
    private boolean hasDuplicate(List<UserAnswer.Tag> allTagList, UserAnswer.Tag tag) {
        for (UserAnswer.Tag item : allTagList) {
            if (tag.getName().equals(item.getName()))
                return true;
        }
        return false;
    }

    private SpannableString getSpannableString(Context context, BasicPerson person) {
        String patientName = person.getName().getShortName();
        // Falls back to the full name when the short name is empty.
        patientName = TextUtils.isEmpty(patientName) ? person.getName().getFullName() : patientName;
        String askedString = context.getResources().getString(R.string.your_patient_asked, patientName);

        // Only the first extracted range becomes clickable. This assumes the your_patient_asked
        // string marks at least one range, because get(0) throws on an empty list.
        Pair<String, List<Pair<Integer, Integer>>> spanResult = SpanHelper.extractSpannedText(askedString);
        SpannableString spannableString = new SpannableString(spanResult.first);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("person", person);
                Intent intent = new Intent(context, PatientChartActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                super.updateDrawState(tp);
                // The link keeps the color set by super but drops the underline.
                tp.setUnderlineText(false);
            }
        }, spanResult.second.get(0).first, spanResult.second.get(0).second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Rows show tag names from the activity's shared list. Deleting a row asks the activity to
     * rebuild the adapter.
     */
    private static class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {
        List<UserAnswer.Tag> userAnswerTags;
        LearnTeachAnswerActivity activity;

        public TagAdapter(List<UserAnswer.Tag> userAnswerTags, LearnTeachAnswerActivity activity) {
            this.userAnswerTags = userAnswerTags;
            this.activity = activity;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.item_user_answer_tag, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tag.setText(userAnswerTags.get(position).getName());
            holder.txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time is valid because each removal rebuilds
                    // the adapter, which binds every row again with fresh positions.
                    userAnswerTags.remove(position);
                    setUserAnswerTags(userAnswerTags);
                    activity.setTagAdapter();
                }
            });
        }

        @Override
        public int getItemCount() {
            return userAnswerTags.size();
        }

        private void setUserAnswerTags(List<UserAnswer.Tag> userAnswerTags) {
            this.userAnswerTags = userAnswerTags;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tag;
            TextView txtDelete;

            ViewHolder(View itemView) {
                super(itemView);
                tag = (TextView) itemView.findViewById(R.id.tag);
                txtDelete = (TextView) itemView.findViewById(R.id.txtDelete);
            }
        }
    }
}
