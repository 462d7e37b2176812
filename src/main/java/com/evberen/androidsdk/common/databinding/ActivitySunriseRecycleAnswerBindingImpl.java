/*
 * Binds the recycle-answer layout. The constructor looks up the root and nine tagged views once
 * through mapBindings. The one variable, the handler activity, marks a dirty bit and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and attaches the two
 * button listeners to the current handler.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * Search field, refreshable answer list and the cancel and recycle buttons of the recycle-answer
 * screen; the buttons call the handler activity (finish, deliverResult).
 */
public class ActivitySunriseRecycleAnswerBindingImpl extends ActivitySunriseRecycleAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.clearText, 2);
        sViewsWithIds.put(R.id.edit_search_answers, 3);
        sViewsWithIds.put(R.id.no_result, 4);
        sViewsWithIds.put(R.id.recycle_button, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.searchBar, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySunriseRecycleAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySunriseRecycleAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root, so a later lookup of the binding for that view returns this
        // object.
        setRootTag(root);
        // Schedules the first bind. Listeners are attached once a handler has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here. executeBindings tests 0x3, so either this bit or
                // setHandler's bit 0x1 rebinds the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id returns false so the caller knows nothing was
        // set. A value that is not a RecycleAnswerActivity fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.activity.RecycleAnswerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.androidsdk.common.activity.RecycleAnswerActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // before the next frame lead to a single pass.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.activity.RecycleAnswerActivity handler = mHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the handler is null, the buttons keep whatever listeners they already had.
            if (handler != null) {
                final com.evberen.androidsdk.common.activity.RecycleAnswerActivity h = handler;
                // The lambdas capture this handler, so replacing the handler later attaches new
                // listeners on the next pass.
                this.cancelButton.setOnClickListener(v -> h.finish());
                this.recycleButton.setOnClickListener(v -> h.deliverResult());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
