/*
 * Binds a LearnTeachAnswerViewModel to an answer card made of views, an included comments layout
 * and seven click listeners. Setting the view model, or a change in one of its four observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, recomputes only the values whose bits are set, writes them to the views and
 * finally runs the included binding. Clicks reach _internalCallbackOnClick with a source id, which
 * picks the view model method to call and does nothing while no view model is set.
 */
package com.evberen.sunrise.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evberen.androidsdk.common.binding.ImageViewBindingAdapter;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class ItemLearnTeachAnswerCardBindingImpl extends ItemLearnTeachAnswerCardBinding implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots cover every view index used below; setIncludes records that the root (slot
        // 0) includes load_comments and that its binding goes into slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"load_comments"},
            new int[] {15},
            new int[] {R.layout.load_comments});
        // These views have ids but no expressions; mapBindings places them in slots 16 to 19,
        // which the constructor passes on as category, commentsContainer, commentInputLayout and
        // commentInput.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category, 16);
        sViewsWithIds.put(R.id.commentsContainer, 17);
        sViewsWithIds.put(R.id.commentInputLayout, 18);
        sViewsWithIds.put(R.id.commentInput, 19);
    }
    // variables
    private final com.evberen.sunrise.databinding.LoadCommentsBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback120;
    /**
     * The number in each callback name is offset from its source id: mCallback117 through
     * mCallback123 carry ids 1 through 7, which are the ids _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback119;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The -1L start value on mDirtyFlags above marks every bit dirty until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerable
        flag 1 (0x2L): viewModel.agreeCount
        flag 2 (0x4L): viewModel.agreed
        flag 3 (0x8L): viewModel.answerCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/

    public ItemLearnTeachAnswerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array that the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLearnTeachAnswerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use; the array indexes must match the order the base constructor expects.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing these tags removes the markers that mapBindings used to find the bound views.
        this.agreeButton.setTag(null);
        this.answerButton.setTag(null);
        this.answererAvatar.setTag(null);
        this.answererName.setTag(null);
        this.commentButton.setTag(null);
        this.doctorAgree.setTag(null);
        this.doctorAnswer.setTag(null);
        this.flag.setTag(null);
        this.iconMore.setTag(null);
        this.image.setTag(null);
        this.longAnswer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding as contained ties it to this one; executeBindings ends
        // by running its pending bindings.
        this.mboundView01 = (com.evberen.sunrise.databinding.LoadCommentsBinding) bindings[15];
        setContainedBinding(this.mboundView01);
        this.ownAvatar.setTag(null);
        this.question.setTag(null);
        this.shortAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 4);
        // Each listener keeps this binding and its source id and, when clicked, calls
        // _internalCallbackOnClick with that id.
        mCallback117 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 5);
        mCallback118 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback122 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 6);
        mCallback123 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 7);
        mCallback119 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 3);
        // This must come after the listeners are built, because the first binding pass attaches
        // them under the 0x20 bit.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing works because every section mask in
                // executeBindings includes 0x20, so one bit forces a full recompute, including
                // listener wiring.
                mDirtyFlags = 0x20L;
        }
        // The included comments binding is invalidated too, so a full refresh reaches both
        // layouts.
        mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind counts as pending if either this binding or the included one has dirty bits.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id leaves state unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every section mask except the listener one, so a new view model
            // recomputes all values and re-registers all four observables. Listeners are not
            // rebound; they read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner so its own bindings follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 answerable, 1
        // agreeCount, 2 agreed, 3 answerCount. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAgreeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAnswerCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerable(androidx.databinding.ObservableBoolean ViewModelAnswerable, int fieldId) {
        // Only a whole-object change (BR._all), as reported by set() on these observables, marks
        // the field dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAgreeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(androidx.databinding.ObservableBoolean ViewModelAgreed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAnswerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel viewModel = mViewModel;
        int answerButtonVisibility = 0;
        Drawable agreeButtonBackground = null;
        java.lang.String doctorAnswerText = null;
        int doctorAnswerVisibility = 0;
        java.lang.String agreeButtonText = null;
        java.lang.CharSequence viewModelLongAnswer = null;
        int longAnswerVisibility = 0;
        java.lang.CharSequence viewModelAnswererName = null;
        int doctorAgreeVisibility = 0;
        java.lang.CharSequence viewModelShortAnswer = null;
        java.lang.CharSequence viewModelQuestion = null;
        com.evberen.androidsdk.api.model.Avatar viewModelAnswererAvatar = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String doctorAgreeText = null;
        int shortAnswerVisibility = 0;

        // 0x3f is the union of all six tracked bits; with none set, no value is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is answerable (0x1), viewModel (0x10) and all (0x20); a null view model or
            // observable reads as false, which hides the answer button.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelAnswerable = null;
                if (viewModel != null) {
                    // read viewModel.answerable
                    viewModelAnswerable = viewModel.answerable;
                }
                // Moves this binding's listener to the current answerable observable, or drops it
                // when null, so a later set() arrives at onFieldChange slot 0.
                updateRegistration(0, viewModelAnswerable);

                boolean viewModelAnswerableGet = false;
                if (viewModelAnswerable != null) {
                    // read viewModel.answerable.get()
                    viewModelAnswerableGet = viewModelAnswerable.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAnswerableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.answerable ? View.VISIBLE : View.GONE
                answerButtonVisibility = viewModelAnswerableGet ? View.VISIBLE : View.GONE;
            }
            // 0x32 is agreeCount, viewModel or all; a null count is unboxed to 0.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.Integer> viewModelAgreeCount = null;
                if (viewModel != null) {
                    // read viewModel.agreeCount
                    viewModelAgreeCount = viewModel.agreeCount;
                }
                updateRegistration(1, viewModelAgreeCount);

                java.lang.Integer viewModelAgreeCountGet = null;
                if (viewModelAgreeCount != null) {
                    // read viewModel.agreeCount.get()
                    viewModelAgreeCountGet = viewModelAgreeCount.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeCount.get())
                int safeUnboxViewModelAgreeCount = ViewDataBinding.safeUnbox(viewModelAgreeCountGet);
                doctorAgree.getResources().getQuantityString(R.plurals.agree, safeUnboxViewModelAgreeCount, safeUnboxViewModelAgreeCount);
                // The plural form is picked by the count and the count is also the format
                // argument. For example, 0 gives the zero-count text, and doctorAgree is hidden
                // because 0 is not greater than 0.
                doctorAgreeText = doctorAgree.getResources().getQuantityString(R.plurals.agree, safeUnboxViewModelAgreeCount, safeUnboxViewModelAgreeCount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeCount.get()) > 0
                boolean viewModelAgreeCountInt00 = safeUnboxViewModelAgreeCount > 0;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelAgreeCountInt00) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.agreeCount > 0 ? View.VISIBLE : View.GONE
                doctorAgreeVisibility = viewModelAgreeCountInt00 ? View.VISIBLE : View.GONE;
            }
            // 0x30 is viewModel or all only: these values come from plain getters with no
            // observer, so later changes to them show only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                com.evberen.androidsdk.api.model.BasicPerson viewModelAnswerer = null;
                if (viewModel != null) {
                    // read viewModel.answererName
                    viewModelAnswererName = viewModel.getAnswererName();
                    // read viewModel.answerer
                    viewModelAnswerer = viewModel.getAnswerer();
                    // read viewModel.shortAnswer
                    viewModelShortAnswer = viewModel.getShortAnswer();
                    // read viewModel.question
                    viewModelQuestion = viewModel.getQuestion();
                    // read viewModel.longAnswer
                    viewModelLongAnswer = viewModel.getLongAnswer();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }

                // With no answerer, a null avatar is passed to the avatar adapter together with
                // the placeholder drawable.
                viewModelAnswererAvatar = viewModelAnswerer != null ? viewModelAnswerer.getAvatar() : null;
                boolean viewModelShortAnswerEmpty = TextUtils.isEmpty(viewModelShortAnswer);
                // The short answer is hidden when it is null or empty, but the long answer is
                // hidden only when null, so an empty long answer stays visible.
                boolean viewModelLongAnswerNull = viewModelLongAnswer == null;
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelShortAnswerEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelLongAnswerNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.shortAnswer empty ? View.GONE : View.VISIBLE
                shortAnswerVisibility = viewModelShortAnswerEmpty ? View.GONE : View.VISIBLE;
                // read viewModel.longAnswer == null ? View.GONE : View.VISIBLE
                longAnswerVisibility = viewModelLongAnswerNull ? View.GONE : View.VISIBLE;
            }
            // 0x34 is agreed, viewModel or all. When agreed is true the button shows the agreed
            // string on the green background; when false or unset it shows the agree string on the
            // light green one.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelAgreed = null;
                if (viewModel != null) {
                    // read viewModel.agreed
                    viewModelAgreed = viewModel.agreed;
                }
                updateRegistration(2, viewModelAgreed);

                boolean viewModelAgreedGet = false;
                if (viewModelAgreed != null) {
                    // read viewModel.agreed.get()
                    viewModelAgreedGet = viewModelAgreed.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelAgreedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.agreed ? 'Agreed' : 'Agree'
                agreeButtonText = ((viewModelAgreedGet) ? (agreeButton.getResources().getString(R.string.learn_teach_answer_agreed)) : (agreeButton.getResources().getString(R.string.learn_teach_answer_agree)));
                // read viewModel.agreed ? green background : light green background
                agreeButtonBackground = AppCompatResources.getDrawable(((viewModelAgreedGet) ? (agreeButton.getContext()) : (agreeButton.getContext())), ((viewModelAgreedGet) ? (R.drawable.green_round_solid_button_background) : (R.drawable.lightgreen_round_solid_button_background)));
            }
            // 0x38 is answerCount, viewModel or all. For example, a count of 3 formats the plural
            // text with 3 and shows doctorAnswer, while null or 0 hides it.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.Integer> viewModelAnswerCount = null;
                if (viewModel != null) {
                    // read viewModel.answerCount
                    viewModelAnswerCount = viewModel.answerCount;
                }
                updateRegistration(3, viewModelAnswerCount);

                java.lang.Integer viewModelAnswerCountGet = null;
                if (viewModelAnswerCount != null) {
                    // read viewModel.answerCount.get()
                    viewModelAnswerCountGet = viewModelAnswerCount.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.answerCount.get())
                int safeUnboxViewModelAnswerCount = ViewDataBinding.safeUnbox(viewModelAnswerCountGet);
                doctorAnswer.getResources().getQuantityString(R.plurals.learn_teach_question_num_answer, safeUnboxViewModelAnswerCount, safeUnboxViewModelAnswerCount);
                doctorAnswerText = doctorAnswer.getResources().getQuantityString(R.plurals.learn_teach_question_num_answer, safeUnboxViewModelAnswerCount, safeUnboxViewModelAnswerCount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.answerCount.get()) > 0
                boolean viewModelAnswerCountInt00 = safeUnboxViewModelAnswerCount > 0;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelAnswerCountInt00) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.answerCount > 0 ? View.VISIBLE : View.GONE
                doctorAnswerVisibility = viewModelAnswerCountInt00 ? View.VISIBLE : View.GONE;
            }
        }
        // Each group of view writes is guarded by the same mask as its computation, so a view is
        // touched only when its inputs changed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.agreeButton, agreeButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreeButton, agreeButtonText);
        }
        // Listeners and the own avatar are set only on a full invalidate (0x20), not when the view
        // model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            this.agreeButton.setOnClickListener(mCallback121);
            this.answerButton.setOnClickListener(mCallback120);
            this.answererName.setOnClickListener(mCallback117);
            this.commentButton.setOnClickListener(mCallback123);
            this.doctorAnswer.setOnClickListener(mCallback118);
            this.flag.setOnClickListener(mCallback119);
            this.iconMore.setOnClickListener(mCallback122);
            // The own avatar always gets a null avatar with the placeholder drawable; it does not
            // depend on the view model.
            ImageViewBindingAdapter.setImageAvatarWithError(this.ownAvatar, null, "medium", AppCompatResources.getDrawable(ownAvatar.getContext(),R.drawable.ic_avatar_provider));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.answerButton.setVisibility(answerButtonVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ImageViewBindingAdapter.setImageAvatarWithError(this.answererAvatar, viewModelAnswererAvatar, "medium", AppCompatResources.getDrawable(this.answererAvatar.getContext(),R.drawable.ic_avatar_provider));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answererName, viewModelAnswererName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.image, viewModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longAnswer, viewModelLongAnswer);
            this.longAnswer.setVisibility(longAnswerVisibility);
            // The included comments layout is given the same view model as its model, whenever the
            // view model changes.
            this.mboundView01.setModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, viewModelQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortAnswer, viewModelShortAnswer);
            this.shortAnswer.setVisibility(shortAnswerVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorAgree, doctorAgreeText);
            this.doctorAgree.setVisibility(doctorAgreeVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorAnswer, doctorAnswerText);
            this.doctorAnswer.setVisibility(doctorAnswerVisibility);
        }
        // Runs the included layout's pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to views as follows: 1 answererName, 2 doctorAnswer, 3 flag, 4 answerButton, 5
        // agreeButton, 6 iconMore and 7 commentButton. mViewModel is read at click time, so a
        // click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickProviderName(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickAnswerCount(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The flag action gets the root view's context, not the clicked view.
                    viewModel.onFlag(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.answerOnClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAgree();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHide();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.sunrise.viewmodel.LearnTeachHasCommentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The comment action gets the comment input field, not the clicked button.
                    viewModel.onComment(commentInput);
                }
                break;
            }
        }
    }
}
