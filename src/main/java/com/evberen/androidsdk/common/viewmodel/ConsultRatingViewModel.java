/*
 * Drives the consult rating screen: the star rating, the reason title and subtitle for that
 * rating, the selectable reason rows and a free comment. A change to ratingNum updates the title
 * and subtitle from ratingReasons and posts a SelectStarRatingBarEvent. initMainReasonsLayout then
 * builds one ReasonViewModel per reason of the current rating, and row taps come back by index
 * through setChecked and setInnerListChecked. constructRatingReasons and isTechnicalIssue read the
 * selections kept in reasonViewModels, so each rebuild of the layout discards earlier selections.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.api.model.RatingReason;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.LayoutRatingAdditionCommentsBinding;
import com.evberen.androidsdk.common.databinding.LayoutReasonsRowBinding;
import com.evberen.androidsdk.common.databinding.RatingSubReasonsBinding;
import com.evberen.androidsdk.common.event.SelectStarRatingBarEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsultRatingViewModel {
    /**
     * Keyed by star count; a rating with no entry shows no rows and leaves the previous title and
     * subtitle in place.
     */
    private SparseArray<RatingReason> ratingReasons;
    public final ObservableField<String> reasonTitle = new ObservableField<>();
    public final ObservableField<String> reasonSubtitle = new ObservableField<>();
    public final ObservableInt ratingNum = new ObservableInt();
    public final ObservableField<String> comment = new ObservableField<>();

    /**
     * Null until initMainReasonsLayout finds reasons for the current rating; position i matches
     * the index given to each ReasonViewModel and used by the row callbacks.
     */
    private ReasonViewModel[] reasonViewModels;

    public ConsultRatingViewModel() {
        ratingReasons = new SparseArray<>();
        ratingNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs when set gives ratingNum a new value, or when setRatingReasons calls
                // notifyChange. The event is posted even when the rating has no reason.
                RatingReason selectedRatingReason = ratingReasons.get(ratingNum.get());
                if (selectedRatingReason != null) {
                    reasonSubtitle.set(selectedRatingReason.reactionSubtitle);
                    reasonTitle.set(selectedRatingReason.reactionTitle);
                }
                EventBus.INSTANCE.post(new SelectStarRatingBarEvent(ratingNum.get()));
            }
        });
    }

    public void setRatingReasons(SparseArray<RatingReason> ratingReasons) {
        this.ratingReasons = ratingReasons;
        // Re-notify so the title and subtitle follow the new reasons
        ratingNum.notifyChange();
    }

    public void onRatingChanged(int rating) {
        // ObservableInt notifies only when the value differs, so repeating the current rating
        // posts no new event.
        ratingNum.set(rating);
    }

    public String getCurrentComment() {
        return comment.get();
    }

    /**
     * Rebuilds the rows from scratch for the current rating. With no reason for that rating the
     * layout stays empty, and the comments box is added only when a reason exists.
     * reasonViewModels is cleared first and filled only when the reason has entries.
     */
    public void initMainReasonsLayout(LinearLayout mainReasonsLayout) {
        mainReasonsLayout.removeAllViews();
        reasonViewModels = null;
        if (ratingReasons.get(ratingNum.get()) != null) {
            LayoutInflater inflater = LayoutInflater.from(mainReasonsLayout.getContext());
            RatingReason selectedReason = ratingReasons.get(ratingNum.get());
            if (selectedReason.reasons != null && selectedReason.reasons.length > 0) {
                reasonViewModels = new ReasonViewModel[selectedReason.reasons.length];
                for (int i = 0; i < selectedReason.reasons.length; i++) {
                    // Passing true attaches each row at once, keeping rows in reason order ahead
                    // of the comments box added after the loop.
                    LayoutReasonsRowBinding mainReasonRowBinding = DataBindingUtil.inflate(inflater, R.layout.layout_reasons_row, mainReasonsLayout, true);
                    ReasonViewModel viewModel = new ReasonViewModel(selectedReason.reasons[i],i);
                    mainReasonRowBinding.setViewModel(viewModel);
                    initSubReasonsLayout(mainReasonRowBinding);
                    reasonViewModels[i] = viewModel;
                }
            }
            LayoutRatingAdditionCommentsBinding additionBinding = DataBindingUtil.inflate(inflater, R.layout.layout_rating_addition_comments, mainReasonsLayout, true);
            additionBinding.setViewModel(this);
        }
    }

    private void initSubReasonsLayout(LayoutReasonsRowBinding mainReasonRowBinding) {
        SubreasonsViewModel[] innerViewModels = mainReasonRowBinding.getViewModel().getSubreasonViewModels();
        if(innerViewModels != null && innerViewModels.length > 0) {
            mainReasonRowBinding.subreasonsList.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(mainReasonRowBinding.getRoot().getContext());
            for (SubreasonsViewModel innerViewModel : innerViewModels) {
                // Sub-reason rows are inflated unattached and added explicitly, with their text
                // set directly from each view model's display text.
                RatingSubReasonsBinding subReasonsBinding = DataBindingUtil.inflate(inflater, R.layout.rating_sub_reasons, mainReasonRowBinding.subreasonsList, false);
                subReasonsBinding.setViewModel(innerViewModel);
                subReasonsBinding.mainReasonText.setText(innerViewModel.getDisplayText());
                mainReasonRowBinding.subreasonsList.addView(subReasonsBinding.getRoot());
            }
        }

    }

    /**
     * Toggles the main reason at that index; the index must be below the number of rows built, and
     * a negative index or an empty row set does nothing.
     */
    public void setChecked(int mainReasonIndex) {
        if(reasonViewModels!=null && reasonViewModels.length>0 && mainReasonIndex>=0){
            reasonViewModels[mainReasonIndex].selected
                    .set(!reasonViewModels[mainReasonIndex].selected.get());
        }
    }

    /**
     * Delegates the sub-reason toggle to that main reason's view model; reasonViewModels must
     * already be built by initMainReasonsLayout.
     */
    public void setInnerListChecked(int mainReasonIndex, int subIndex) {
        if(mainReasonIndex>=0) {
            reasonViewModels[mainReasonIndex].setChecked(subIndex);
        }
    }

    /**
     * Maps each selected main reason's display text to an array of its selected sub-reason texts;
     * a selected reason with no sub-reason chosen maps to an empty array, and two reasons with the
     * same text keep only the later one. Example: Audio selected, with Echo selected and Lag not,
     * gives {Audio: [Echo]}. With no rows built the result is an empty object.
     */
    public JSONObject constructRatingReasons() {
        JSONObject ratingData = new JSONObject();
        if(reasonViewModels == null) return ratingData;
        try {
            for (int i = 0; i < reasonViewModels.length; i++) {
                ReasonViewModel mainReason = reasonViewModels[i];
                if(mainReason.selected.get()) {
                    String mainDisplayText = mainReason.getDisplayText();
                    JSONArray innerList = new JSONArray();
                    if(mainReason.getSubreasonViewModels()!=null) {
                        for (int j = 0; j < mainReason.getSubreasonViewModels().length; j++) {
                            SubreasonsViewModel innerObj = mainReason.getSubreasonViewModels()[j];
                            if (innerObj.selected.get()) {
                                innerList.put(innerObj.getDisplayText());
                            }
                        }
                    }
                    ratingData.put(mainDisplayText,innerList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ratingData;
    }

    /**
     * True as soon as any selected main reason has technicalIssue set on its reason object; false
     * when no rows are built.
     */
    public boolean isTechnicalIssue() {
        if(reasonViewModels == null) return false;
        for (ReasonViewModel mainReason : reasonViewModels) {
            if (mainReason.selected.get() && mainReason.getReasonObject().technicalIssue) {
                return true;
            }
        }
        return false;
    }
}
