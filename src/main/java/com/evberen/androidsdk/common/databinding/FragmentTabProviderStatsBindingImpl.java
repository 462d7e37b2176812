/*
 * Keeps nine count text views in a scrollable stats layout in step with string LiveData held by a
 * ProviderStatsViewModel. setViewModel, invalidateAll and the per-field change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits
 * and re-reads each affected LiveData from the current model. It then re-registers observation of
 * that LiveData under local field ids 0 to 8 and writes its value into the matching txtVwCount
 * view. Bit 9 (new model) and bit 10 (full invalidation) are in every mask, so either one
 * refreshes all nine counts, and every later read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentTabProviderStatsBindingImpl extends FragmentTabProviderStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills: the image and
     * name views take slots 10 to 27, images on even slots and names on odd ones. The root and the
     * nine count views, at slots 0 to 9, are not listed here; they are found through their view
     * tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img1, 10);
        sViewsWithIds.put(R.id.txtVw_name1, 11);
        sViewsWithIds.put(R.id.img2, 12);
        sViewsWithIds.put(R.id.txtVw_name2, 13);
        sViewsWithIds.put(R.id.img3, 14);
        sViewsWithIds.put(R.id.txtVw_name3, 15);
        sViewsWithIds.put(R.id.img4, 16);
        sViewsWithIds.put(R.id.txtVw_name4, 17);
        sViewsWithIds.put(R.id.img5, 18);
        sViewsWithIds.put(R.id.txtVw_name5, 19);
        sViewsWithIds.put(R.id.img6, 20);
        sViewsWithIds.put(R.id.txtVw_name6, 21);
        sViewsWithIds.put(R.id.img7, 22);
        sViewsWithIds.put(R.id.txtVw_name7, 23);
        sViewsWithIds.put(R.id.img8, 24);
        sViewsWithIds.put(R.id.txtVw_name8, 25);
        sViewsWithIds.put(R.id.img9, 26);
        sViewsWithIds.put(R.id.txtVw_name9, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTabProviderStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: slot 0 for the root, 1 to 9 for the count views
        // and 10 to 27 for the ids above, so any view given a new slot must raise this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentTabProviderStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, one per count LiveData, and must match ids 0
        // to 8 in onFieldChange and updateLiveDataRegistration. The casts follow the parent
        // constructor's parameter order: images from even slots 10 to 26, then count views from
        // slots 1 to 9, then name views from odd slots 11 to 27, so a reordering would hand a view
        // to the wrong field or fail the cast.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on the root and the nine count views are cleared once they have been used to
        // place those views in the bindings array.
        this.mboundView0.setTag(null);
        this.txtVwCount1.setTag(null);
        this.txtVwCount2.setTag(null);
        this.txtVwCount3.setTag(null);
        this.txtVwCount4.setTag(null);
        this.txtVwCount5.setTag(null);
        this.txtVwCount6.setTag(null);
        this.txtVwCount7.setTag(null);
        this.txtVwCount8.setTag(null);
        this.txtVwCount9.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings pass fill all nine
        // counts, even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 10 (0x400), dropping any pending single-field bits; nothing is
     * lost because every read mask in executeBindings includes 0x400, for example 0x400 & 0x601 is
     * non-zero, so all nine values are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; after construction that is 0x400 until the
     * first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel id and returns false for any other without changing state; a
     * value of the wrong type for that id fails the cast with ClassCastException, while null is
     * passed on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.ProviderStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the lock is taken, then bit 9 (0x200) is set. Every read mask
     * includes 0x200, so the next pass re-reads all nine LiveData from the new model and moves
     * observation onto them. With a null model every LiveData local stays null, so each count view
     * is set from a null value.
     */
    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderStatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from the LiveData registered under localFieldId (0 to 8, as in the
     * updateLiveDataRegistration calls) to the handler that sets its dirty bit, which is 1 shifted
     * left by that id. A true result tells the base class the binding is dirty so it schedules a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreesGivenCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainDrAiCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAwardsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThanksCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgreesReceivedCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRecommendationCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAnswerCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCmeCreditsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelThankYouNotesCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, the id a LiveData change arrives with, marks the field dirty;
     * any other fieldId returns false. The eight handlers below follow the same pattern with bits
     * 0x2 to 0x100.
     */
    private boolean onChangeViewModelAgreesGivenCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgreesGivenCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainDrAiCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrainDrAiCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwardsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAwardsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThanksCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThanksCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreesReceivedCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgreesReceivedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendationCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecommendationCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnswerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCmeCreditsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCmeCreditsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThankYouNotesCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThankYouNotesCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that lands while views are
        // being updated sets a fresh bit and gets its own pass instead of being wiped by a later
        // reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local defaults to null, and a value whose block does not run stays null; that is
        // why each setText below uses the same mask as the block that reads its value.
        java.lang.String viewModelAgreesGivenCountGetValue = null;
        java.lang.String viewModelTrainDrAiCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCmeCreditsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainDrAiCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAwardsCount = null;
        java.lang.String viewModelCmeCreditsCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThanksCount = null;
        java.lang.String viewModelThanksCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswerCount = null;
        java.lang.String viewModelAgreesReceivedCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThankYouNotesCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecommendationCount = null;
        java.lang.String viewModelThankYouNotesCountGetValue = null;
        java.lang.String viewModelAnswerCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgreesReceivedCount = null;
        java.lang.String viewModelRecommendationCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgreesGivenCount = null;
        java.lang.String viewModelAwardsCountGetValue = null;
        // The model is read once so all nine blocks in this pass use the same instance even if
        // setViewModel runs meanwhile.
        com.evberen.androidsdk.common.viewmodel.ProviderStatsViewModel viewModel = mViewModel;

        // 0x601 is bit 0 (agreesGivenCount changed), bit 9 (model replaced) and bit 10
        // (invalidateAll). After only onChangeViewModelAgreesGivenCount, dirtyFlags is 0x1, so
        // this block runs and the 0x602 block below does not, because 0x1 & 0x602 is 0.
        if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.agreesGivenCount
                    viewModelAgreesGivenCount = viewModel.getAgreesGivenCount();
                }
                // Observation moves to the LiveData just read, or is dropped when it is null,
                // under local field id 0, so later changes to it reach onFieldChange case 0 and a
                // LiveData from a replaced model no longer does.
                updateLiveDataRegistration(0, viewModelAgreesGivenCount);


                // getValue() returns the current value without observing it, and it can be null
                // when the LiveData has never been set.
                if (viewModelAgreesGivenCount != null) {
                    // read viewModel.agreesGivenCount.getValue()
                    viewModelAgreesGivenCountGetValue = viewModelAgreesGivenCount.getValue();
                }
        }
        // Each following block pairs one LiveData bit, here 0x2, with bits 9 and 10 and uses the
        // local field id equal to that bit's position; the last block, 0x700, does the same for
        // bit 8 (0x100).
        if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trainDrAiCount
                    viewModelTrainDrAiCount = viewModel.getTrainDrAiCount();
                }
                updateLiveDataRegistration(1, viewModelTrainDrAiCount);


                if (viewModelTrainDrAiCount != null) {
                    // read viewModel.trainDrAiCount.getValue()
                    viewModelTrainDrAiCountGetValue = viewModelTrainDrAiCount.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.awardsCount
                    viewModelAwardsCount = viewModel.getAwardsCount();
                }
                updateLiveDataRegistration(2, viewModelAwardsCount);


                if (viewModelAwardsCount != null) {
                    // read viewModel.awardsCount.getValue()
                    viewModelAwardsCountGetValue = viewModelAwardsCount.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                if (viewModel != null) {
                    // read viewModel.thanksCount
                    viewModelThanksCount = viewModel.getThanksCount();
                }
                updateLiveDataRegistration(3, viewModelThanksCount);


                if (viewModelThanksCount != null) {
                    // read viewModel.thanksCount.getValue()
                    viewModelThanksCountGetValue = viewModelThanksCount.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    // read viewModel.agreesReceivedCount
                    viewModelAgreesReceivedCount = viewModel.getAgreesReceivedCount();
                }
                updateLiveDataRegistration(4, viewModelAgreesReceivedCount);


                if (viewModelAgreesReceivedCount != null) {
                    // read viewModel.agreesReceivedCount.getValue()
                    viewModelAgreesReceivedCountGetValue = viewModelAgreesReceivedCount.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {


                if (viewModel != null) {
                    // read viewModel.recommendationCount
                    viewModelRecommendationCount = viewModel.getRecommendationCount();
                }
                updateLiveDataRegistration(5, viewModelRecommendationCount);


                if (viewModelRecommendationCount != null) {
                    // read viewModel.recommendationCount.getValue()
                    viewModelRecommendationCountGetValue = viewModelRecommendationCount.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {


                if (viewModel != null) {
                    // read viewModel.answerCount
                    viewModelAnswerCount = viewModel.getAnswerCount();
                }
                updateLiveDataRegistration(6, viewModelAnswerCount);


                if (viewModelAnswerCount != null) {
                    // read viewModel.answerCount.getValue()
                    viewModelAnswerCountGetValue = viewModelAnswerCount.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cmeCreditsCount
                    viewModelCmeCreditsCount = viewModel.getCmeCreditsCount();
                }
                updateLiveDataRegistration(7, viewModelCmeCreditsCount);


                if (viewModelCmeCreditsCount != null) {
                    // read viewModel.cmeCreditsCount.getValue()
                    viewModelCmeCreditsCountGetValue = viewModelCmeCreditsCount.getValue();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    // read viewModel.thankYouNotesCount
                    viewModelThankYouNotesCount = viewModel.getThankYouNotesCount();
                }
                updateLiveDataRegistration(8, viewModelThankYouNotesCount);


                if (viewModelThankYouNotesCount != null) {
                    // read viewModel.thankYouNotesCount.getValue()
                    viewModelThankYouNotesCountGetValue = viewModelThankYouNotesCount.getValue();
                }
        }
        // Views are written only after all reads, and the view numbers do not follow read order:
        // txtVwCount1 shows answerCount, txtVwCount2 agreesGivenCount, and so on. A view is
        // touched only when its source is dirty, so unchanged counts keep their text.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwCount1, viewModelAnswerCountGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwCount2, viewModelAgreesGivenCountGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwCount3, viewModelAgreesReceivedCountGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwCount4, viewModelTrainDrAiCountGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwCount5, viewModelAwardsCountGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwCount6, viewModelRecommendationCountGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwCount7, viewModelThanksCountGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwCount8, viewModelThankYouNotesCountGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwCount9, viewModelCmeCreditsCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreesGivenCount
        flag 1 (0x2L): viewModel.trainDrAiCount
        flag 2 (0x4L): viewModel.awardsCount
        flag 3 (0x8L): viewModel.thanksCount
        flag 4 (0x10L): viewModel.agreesReceivedCount
        flag 5 (0x20L): viewModel.recommendationCount
        flag 6 (0x40L): viewModel.answerCount
        flag 7 (0x80L): viewModel.cmeCreditsCount
        flag 8 (0x100L): viewModel.thankYouNotesCount
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
