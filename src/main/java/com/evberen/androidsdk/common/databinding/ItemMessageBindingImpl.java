/*
 * Binds a MessageDataUiModel onto a list row: title, subtitle, time, last-message text, avatar
 * image, an unread indicator view (mboundView6) and an archived marker view (mboundView7). A
 * setter or invalidateAll sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * Later, executeBindings takes and clears those bits, reads every view-model property once,
 * derives texts and visibilities, and pushes them to the views. Bit 0x1 means a new view model and
 * 0x2 means a full refresh; either one runs the same complete update, so every view is rewritten
 * on each pass.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

@SuppressWarnings("unchecked")
public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8 of the bindings array is located by this id and passed to the base as the
        // Barrier; the other slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.photo_last_message, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base there are no observable local fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, so no binding marker stays on them.
        this.lastMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.photo.setTag(null);
        this.subTitle.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setViewModel is never
        // called; they then get null texts and the defaults of false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with the single
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters use, so it sees the bits they last set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables by id can tell this layout has
        // no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.api.model.MessageDataUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.api.model.MessageDataUiModel ViewModel) {
        // The field is stored before the flag is raised, so a rebind triggered by that flag reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; a setter that runs during binding sets
            // fresh bits, and its change is applied on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsArchivedLastMsgGetResourcesGetStringRCrArchivedViewModelLastMessage = null;
        java.lang.String viewModelDisplayDateOrTime = null;
        boolean viewModelLastMessageEmpty = false;
        boolean viewModelIsArchived = false;
        boolean viewModelUnreadOrUnresponded = false;
        java.lang.String viewModelSubTitle = null;
        com.evberen.androidsdk.api.model.Avatar viewModelAvatar = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelLastMessage = null;
        int viewModelIsArchivedVISIBLEGone = 0;
        int viewModelSubTitleEmptyGoneVISIBLE = 0;
        boolean notViewModelIsArchived = false;
        int lastMsgVisibility = 0;
        int unreadIndicatorVisibility = 0;
        com.evberen.androidsdk.api.model.MessageDataUiModel viewModel = mViewModel;

        // Entered on 0x1 or 0x2. With a null view model every value below keeps its default: null
        // strings and false booleans.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unreadOrUnresponded
                    viewModelUnreadOrUnresponded = viewModel.getUnreadOrUnresponded();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.displayDateOrTime
                    viewModelDisplayDateOrTime = viewModel.getDisplayDateOrTime();
                    // read viewModel.isArchived
                    viewModelIsArchived = viewModel.isArchived();
                    // read viewModel.lastMessage
                    viewModelLastMessage = viewModel.getLastMessage();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
            // Bits 0x4 to 0x8000 are local to this pass, and each pair records which branch a
            // condition took (0x8000 unread, 0x4000 not). Of these, only 0x8000 and 0x20 are
            // tested later.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelUnreadOrUnresponded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsArchived) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // read TextUtils.isEmpty(viewModel.subTitle)
            boolean viewModelSubTitleEmpty = TextUtils.isEmpty(viewModelSubTitle);
            // read viewModel.isArchived ? View.VISIBLE : View.GONE
            viewModelIsArchivedVISIBLEGone = ((viewModelIsArchived) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(viewModel.lastMessage)
            viewModelLastMessageEmpty = TextUtils.isEmpty(viewModelLastMessage);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSubTitleEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLastMessageEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(viewModel.subTitle) ? View.GONE : View.VISIBLE
                viewModelSubTitleEmptyGoneVISIBLE = ((viewModelSubTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Archived rows show the cr_archived string in place of the last message, even when a
        // message exists.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.isArchived ? @string/cr_archived : viewModel.lastMessage
                viewModelIsArchivedLastMsgGetResourcesGetStringRCrArchivedViewModelLastMessage = ((viewModelIsArchived) ? (this.lastMsg.getResources().getString(R.string.cr_archived)) : (viewModelLastMessage));
        }
        // The negation is computed only when the row is unread (0x8000) or the last message is
        // empty (0x20). Those are the only cases in which the ternaries below read it, so leaving
        // it false otherwise changes no result.
        if ((dirtyFlags & 0x8020L) != 0) {
                // read !viewModel.isArchived
                notViewModelIsArchived = !viewModelIsArchived;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(viewModel.lastMessage) ? !viewModel.isArchived : false
                boolean viewModelLastMessageEmptyNotViewModelIsArchived = ((viewModelLastMessageEmpty) ? (notViewModelIsArchived) : (false));
                // read viewModel.unreadOrUnresponded ? !viewModel.isArchived : false
                boolean viewModelUnreadOrUnrespondedNotViewModelIsArchived = ((viewModelUnreadOrUnresponded) ? (notViewModelIsArchived) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLastMessageEmptyNotViewModelIsArchived) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelUnreadOrUnrespondedNotViewModelIsArchived) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // lastMsg is hidden only in the empty-and-not-archived case; every other
                // combination leaves it visible.
                lastMsgVisibility = ((viewModelLastMessageEmptyNotViewModelIsArchived) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                unreadIndicatorVisibility = ((viewModelUnreadOrUnrespondedNotViewModelIsArchived) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMsg, viewModelIsArchivedLastMsgGetResourcesGetStringRCrArchivedViewModelLastMessage);
            this.lastMsg.setVisibility(lastMsgVisibility);
            // mboundView6 takes the unread visibility and mboundView7 the archived one.
            this.mboundView6.setVisibility(unreadIndicatorVisibility);
            this.mboundView7.setVisibility(viewModelIsArchivedVISIBLEGone);
            // The avatar can be null when there is no view model. The adapter gets the string
            // "medium" and the ic_avatar_provider drawable as its error image.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.photo, viewModelAvatar, "medium", androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.ic_avatar_provider));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelSubTitle);
            // A null or empty subtitle makes the view GONE, so it takes no space in the row.
            this.subTitle.setVisibility(viewModelSubTitleEmptyGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelDisplayDateOrTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
}
