/*
 * Binds one answer card layout to a LearnTeachUserAnswerViewModel and sends three button clicks
 * back to it. Setters and observable-field callbacks only raise bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads only the view-model values the set
 * bits cover, and pushes them into the views. Bit 0x1 marks agreeCount, 0x2 marks agreed, 0x4 a
 * new view model and 0x8 a full invalidate, so the masks 0xd, 0xc and 0xe each select one group of
 * views to refresh. A nested load-comments binding shares the same view model and lifecycle owner
 * and is invalidated and executed together with this one.
 */
package com.evberen.sunrise.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.generated.callback.OnClickListener;
import com.evberen.sunrise.viewmodel.LearnTeachHasCommentViewModel;
import com.evberen.sunrise.viewmodel.LearnTeachUserAnswerViewModel;

public class ItemLearnTeachUserAnswerCardBindingImpl extends ItemLearnTeachUserAnswerCardBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: the root at index 0 holds a load_comments layout whose
     * binding lands at index 10 of the 17-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 11 to 16, so mapBindings places
     * them in the array and the constructor can hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The three parallel arrays are matched by position: include name, bindings-array slot,
        // then layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"load_comments"},
            new int[] {10},
            new int[] {R.layout.load_comments});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.tagRecyclerView, 13);
        sViewsWithIds.put(R.id.commentsContainer, 14);
        sViewsWithIds.put(R.id.commentInputLayout, 15);
        sViewsWithIds.put(R.id.commentInput, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nested binding for the included load_comments layout; it receives the view model in
     * executeBindings, and its pending work counts toward hasPendingBindings.
     */
    @NonNull
    private final com.evberen.sunrise.databinding.LoadCommentsBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Click listeners built in the constructor with ids 3 (comment), 1 (flag) and 2 (agree), each
     * routed to _internalCallbackOnClick with its id.
     */
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback89;

    /**
     * Maps the inflated root into 17 slots: bound views 0 to 9, the include at 10 and the id-only
     * views 11 to 16. It then hands the array to the private constructor.
     */
    public ItemLearnTeachUserAnswerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemLearnTeachUserAnswerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to, slots 0
        // (agreeCount) and 1 (agreed) in onFieldChange; the casts fix which array slot feeds which
        // public view field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Each bound view's tag is reset to null once it has been mapped; the root gets its own
        // tag through setRootTag below.
        this.agreeButton.setTag(null);
        this.answererAvatar.setTag(null);
        this.answererName.setTag(null);
        this.commentButton.setTag(null);
        this.doctorAgree.setTag(null);
        this.flag.setTag(null);
        this.longAnswer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.evberen.sunrise.databinding.LoadCommentsBinding) bindings[10];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.ownAvatar.setTag(null);
        this.shortAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 3);
        // Listener ids must match the cases in _internalCallbackOnClick: 1 for flag, 2 for agree
        // and 3 for comment (mCallback90 above).
        mCallback88 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        mCallback89 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit, so the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone rather than ORing it in; every mask checked in
                // executeBindings contains 0x8, so this one bit refreshes all views.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so both redraw in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock the setters use; pending work in the included
        // binding also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.LearnTeachUserAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachUserAnswerViewModel ViewModel) {
        // The field is written outside the lock, then bit 0x4 makes the next pass reread every
        // view-model value, because 0xc, 0xd and 0xe all contain 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so both observe under the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration in executeBindings: 0 for
        // agreeCount and 1 for agreed; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAgreeCount, int fieldId) {
        // Only a notification whose fieldId equals BR._all marks the field dirty and returns true;
        // any other fieldId returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(androidx.databinding.ObservableBoolean ViewModelAgreed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAgreeCountQuantityString = null;
        boolean viewModelAgreeCountInt0 = false;
        Integer viewModelAgreeCountGet = null;
        LearnTeachUserAnswerViewModel viewModel = mViewModel;
        boolean viewModelAgreedGet = false;
        int safeUnboxViewModelAgreeCountGet = 0;
        ObservableField<Integer> viewModelAgreeCount = null;
        String agreeButtonText = null;
        int shortAnswerVisibility = 0;
        int longAnswerVisibility = 0;
        BasicPerson viewModelAnswerer = null;
        CharSequence viewModelShortAnswer = null;
        CharSequence viewModelLongAnswer = null;
        CharSequence viewModelAnswererName = null;
        Avatar viewModelAnswererAvatar = null;
        int doctorAgreeVisibility = 0;
        ObservableBoolean viewModelAgreed = null;
        Drawable agreeButtonBackground = null;

        // 0xf covers every input bit; when none is set, no view-model value is read and only the
        // included binding is executed below.
        if ((dirtyFlags & 0xfL) != 0) {



                // Runs when agreeCount changed (0x1), the view model was replaced (0x4) or
                // everything was invalidated (0x8), since 0xd = 0x1|0x4|0x8.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.agreeCount
                            viewModelAgreeCount = viewModel.agreeCount;
                        }
                        // Points listener slot 0 at the current agreeCount field, which is null
                        // when there is no view model, so later changes to that field reach
                        // onChangeViewModelAgreeCount.
                        updateRegistration(0, viewModelAgreeCount);


                        if (viewModelAgreeCount != null) {
                            // read viewModel.agreeCount.get()
                            viewModelAgreeCountGet = viewModelAgreeCount.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeCount.get())
                        safeUnboxViewModelAgreeCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeCountGet);
                        doctorAgree.getResources().getQuantityString(R.plurals.agree, safeUnboxViewModelAgreeCountGet, viewModelAgreeCountGet);
                        // Example: with agreeCount holding 3, safeUnbox gives 3, which both picks
                        // the plural form and is passed as the format argument; a null count
                        // unboxes to 0 while the boxed null is still passed as the argument.
                        viewModelAgreeCountQuantityString = doctorAgree.getResources().getQuantityString(R.plurals.agree, safeUnboxViewModelAgreeCountGet, viewModelAgreeCountGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeCount.get()) > 0
                        viewModelAgreeCountInt0 = (safeUnboxViewModelAgreeCountGet) > (0);
                    // A count above zero shows doctorAgree (visibility 0, visible); zero, a
                    // negative count or a missing field hides it (8, gone).
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelAgreeCountInt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeCount.get()) > 0 ? 0 : 8
                        doctorAgreeVisibility = (viewModelAgreeCountInt0) ? (0) : (8);
            }
            // These getters are not observed, so they are reread only when the view model is set
            // again or everything is invalidated (0xc = 0x4|0x8); changing their values on the
            // same view model does not by itself redraw these views.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.answererName
                    viewModelAnswererName = viewModel.getAnswererName();
                    // read viewModel.answerer
                    viewModelAnswerer = viewModel.getAnswerer();
                    // read viewModel.shortAnswer
                    viewModelShortAnswer = viewModel.getShortAnswer();
                    // read viewModel.longAnswer
                    viewModelLongAnswer = viewModel.getLongAnswer();
                }


                // With no answerer, the avatar stays null and the adapter receives null together
                // with the error drawable.
                if (viewModelAnswerer != null) {
                    // read viewModel.answerer.getAvatar()
                    viewModelAnswererAvatar = viewModelAnswerer.getAvatar();
                }


                // read android.text.TextUtils.isEmpty(viewModel.shortAnswer)
                boolean viewModelShortAnswerEmpty = TextUtils.isEmpty(viewModelShortAnswer);
                // read (viewModel.longAnswer) == (null)
                boolean viewModelLongAnswerNull = (viewModelLongAnswer) == (null);
            // The two visibility rules differ. shortAnswer hides (8) when null or empty by
            // TextUtils.isEmpty, but longAnswer hides only when null, so an empty long answer
            // still shows as a visible blank view.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelShortAnswerEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelLongAnswerNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read android.text.TextUtils.isEmpty(viewModel.shortAnswer) ? 8 : 0
                shortAnswerVisibility = (viewModelShortAnswerEmpty) ? (8) : (0);
                // read (viewModel.longAnswer) == (null) ? 8 : 0
                longAnswerVisibility = (viewModelLongAnswerNull) ? (8) : (0);
            }
            // The agreed path runs for 0x2, 0x4 or 0x8 (mask 0xe) and first re-points listener
            // slot 1 at the current agreed field.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.agreed;
                    }
                    updateRegistration(1, viewModelAgreed);


                    if (viewModelAgreed != null) {
                        // read viewModel.agreed.get()
                        viewModelAgreedGet = viewModelAgreed.get();
                    }
                // A true agreed picks the agreed label and the green background; false, or a
                // missing field, picks the agree label and the lightgreen background. Both
                // drawables are loaded through AppCompatResources on the button's context.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAgreedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.agreed.get() ? @string/learn_teach_answer_agreed : @string/learn_teach_answer_agree
                    agreeButtonText = ((viewModelAgreedGet) ? (agreeButton.getResources().getString(R.string.learn_teach_answer_agreed)) : (agreeButton.getResources().getString(R.string.learn_teach_answer_agree)));
                if (viewModelAgreedGet) {
                    agreeButtonBackground = AppCompatResources.getDrawable(agreeButton.getContext(), R.drawable.green_round_solid_button_background);
                }
                else {
                    agreeButtonBackground = AppCompatResources.getDrawable(agreeButton.getContext(), R.drawable.lightgreen_round_solid_button_background);
                }
            }
        }
        // Views are written only after all values are computed, each group under the same mask
        // that computed its values, so a group whose bits are clear keeps its previous contents.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.agreeButton, agreeButtonBackground);
            TextViewBindingAdapter.setText(this.agreeButton, agreeButtonText);
        }
        // Listeners and the own avatar depend on no variable, so they are set only on a full
        // invalidate, which the constructor triggers once; ownAvatar is given a null avatar with
        // the provider drawable as the error image.
        if ((dirtyFlags & 0x8L) != 0) {
            this.agreeButton.setOnClickListener(mCallback89);
            this.commentButton.setOnClickListener(mCallback90);
            this.flag.setOnClickListener(mCallback88);
            ImageViewBindingAdapter.setImageAvatarWithError(this.ownAvatar, null, "medium", AppCompatResources.getDrawable(this.ownAvatar.getContext(), R.drawable.ic_avatar_provider));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageAvatarWithError(this.answererAvatar, viewModelAnswererAvatar, "medium", AppCompatResources.getDrawable(this.answererAvatar.getContext(), R.drawable.ic_avatar_provider));
            TextViewBindingAdapter.setText(this.answererName, viewModelAnswererName);
            TextViewBindingAdapter.setText(this.longAnswer, viewModelLongAnswer);
            this.longAnswer.setVisibility(longAnswerVisibility);
            // The included load-comments binding receives the same view model through setModel
            // whenever it is reread.
            this.mboundView01.setModel(viewModel);
            TextViewBindingAdapter.setText(this.shortAnswer, viewModelShortAnswer);
            this.shortAnswer.setVisibility(shortAnswerVisibility);
        }
        // doctorAgree text and visibility change together, both derived from the same unboxed
        // count.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.doctorAgree, viewModelAgreeCountQuantityString);
            this.doctorAgree.setVisibility(doctorAgreeVisibility);
        }
        // Runs the included binding's pending work after this one's, on every pass, including
        // passes where no bit here was set.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.sunrise.viewmodel.LearnTeachUserAnswerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Cases 1 and 2 use the view model read once at the top, while case 3 reads mViewModel
        // again as a LearnTeachHasCommentViewModel. Each case skips the call when the view model
        // is null, so a click before setViewModel has no effect.
        switch(sourceId) {
            case 3: {
                // viewModel
                LearnTeachHasCommentViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull1) {



                    // Hands the commentInput field to the view model; the assignment above
                    // requires LearnTeachUserAnswerViewModel to be assignable to
                    // LearnTeachHasCommentViewModel.
                    viewModel2.onComment(this.commentInput);
                }
                break;
            }
            // Flag button: onFlag receives the root view's context.
            case 1: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read getRoot().getContext()
                    viewModel.onFlag(getRoot().getContext());
                }
                break;
            }
            case 2: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Agree button: this method does not touch the views, so the button's label
                    // and background change only through a later notification from the agreed
                    // field.
                    viewModel.onAgree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
