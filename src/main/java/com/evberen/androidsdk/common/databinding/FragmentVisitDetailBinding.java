/*
 * Declares the binding for the visit-detail fragment layout. It holds typed public references to
 * six of that layout's views, plus protected fields for seven variables that describe the visit
 * and the viewer. The static inflate and bind overloads resolve a binding component and pass
 * R.layout.fragment_visit_detail to ViewDataBinding, which builds the concrete binding. The
 * getters only read the stored fields. Every setter is abstract, so a subclass decides how a new
 * value reaches the views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;

public abstract class FragmentVisitDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addendumNoteView;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView lastSavedText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText summaryText;
    /**
     * These variable fields start at false or null until a setter runs. They are protected so that
     * subclass setters can write them and the getters below can read them.
     */
    protected boolean mIsIntro;
    protected boolean mIsSecondOpinion;
    protected String mSummaryNotes;
    protected boolean mHasAddendumNotes;
    protected boolean mIsProvider;
    protected boolean mSoapFinal;
    protected String mSignOffMessage;

    /**
     * Receives views that the subclass has already located and stores them in the final fields.
     * _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected FragmentVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addendumNoteView, ConstraintLayout bottomContainer, View divider, TextView lastSavedText, RecyclerView recyclerView, EditText summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addendumNoteView = addendumNoteView;
        this.bottomContainer = bottomContainer;
        this.divider = divider;
        this.lastSavedText = lastSavedText;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
    }

    /**
     * Uses the default binding component. As with LayoutInflater, when attachToRoot is false, root
     * only supplies layout parameters and the caller adds the returned view.
     */
    public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVisitDetailBinding>inflateInternal(inflater, R.layout.fragment_visit_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view in a container itself.
     */
    public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVisitDetailBinding>inflateInternal(inflater, R.layout.fragment_visit_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The cast relies on ViewDataBinding.bind
     * producing the binding registered for R.layout.fragment_visit_detail.
     */
    public static FragmentVisitDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVisitDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVisitDetailBinding)bind(component, view, R.layout.fragment_visit_detail);
    }

    public boolean getIsIntro() {
        return mIsIntro;
    }

    /**
     * Only the getter is concrete here. Storing the value and refreshing the views is left to the
     * subclass implementation.
     */
    public abstract void setIsIntro(boolean isIntro);

    public boolean getIsSecondOpinion() {
        return mIsSecondOpinion;
    }

    public abstract void setIsSecondOpinion(boolean isSecondOpinion);

    public String getSummaryNotes() {
        return mSummaryNotes;
    }

    public abstract void setSummaryNotes(String summaryNotes);

    public boolean getHasAddendumNotes() {
        return mHasAddendumNotes;
    }

    public abstract void setHasAddendumNotes(boolean hasAddendumNotes);

    public boolean getIsProvider() {
        return mIsProvider;
    }

    public abstract void setIsProvider(boolean isProvider);

    public boolean getSoapFinal() {
        return mSoapFinal;
    }

    public abstract void setSoapFinal(boolean soapFinal);

    public String getSignOffMessage() {
        return mSignOffMessage;
    }

    public abstract void setSignOffMessage(String signOffMessage);
}
