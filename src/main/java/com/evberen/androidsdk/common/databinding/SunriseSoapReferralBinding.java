/*
 * Declares the typed handle for the sunrise_soap_referral layout. It holds public final references
 * to its labels, text views, icon, a plain View and a constraint Barrier, a slot for a
 * TranscriptReferralModel, and static factories that inflate the layout or wrap a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.sunrise_soap_referral, and setModel is left to a subclass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.data.TranscriptReferralModel;

/**
 * Subclasses pass every view through the constructor in parameter order, and each is exposed as a
 * public final field.
 */
public abstract class SunriseSoapReferralBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier is a layout helper rather than a drawn view; it is exposed like
     * the other fields.
     */
    @NonNull

    public final Barrier barrier;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView icon;

    @NonNull

    public final TextView reasonLabelTv;

    @NonNull

    public final TextView reasonTv;

    @NonNull
    public final TextView referTv;

    @NonNull
    public final TextView referralLabelTv;

    @NonNull
    public final TextView scheduleLabelTv;

    @NonNull
    public final TextView scheduleTv;

    @NonNull

    public final TextView title;

    /**
     * Last model passed to setModel; null until one is set. Here the variable is named model, so
     * it is set through setModel, not setViewmodel.
     */
    protected TranscriptReferralModel mModel;

    @NonNull

    public final View view;

    @NonNull

    public final TextView viewTranscriptPdf;

    /**
     * _localFieldCount sizes the base class's table of watched observables; the other arguments
     * map one to one onto the fields.
     */
    protected SunriseSoapReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,

            Barrier barrier,

            TextView date,

            ImageView icon,

            TextView reasonLabelTv,

            TextView reasonTv,

            TextView referTv,

            TextView referralLabelTv,

            TextView scheduleLabelTv,

            TextView scheduleTv,

            TextView title,

            View view,

            TextView viewTranscriptPdf) {

        super(_bindingComponent, _root, _localFieldCount);

        this.barrier = barrier;

        this.date = date;

        this.icon = icon;

        this.reasonLabelTv = reasonLabelTv;

        this.reasonTv = reasonTv;

        this.referTv = referTv;

        this.referralLabelTv = referralLabelTv;

        this.scheduleLabelTv = scheduleLabelTv;

        this.scheduleTv = scheduleTv;

        this.title = title;

        this.view = view;

        this.viewTranscriptPdf = viewTranscriptPdf;
    }

    /**
     * Left abstract; a subclass decides how the model reaches the views.
     */
    public abstract void setModel(TranscriptReferralModel model);

    public TranscriptReferralModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component; attachToRoot chooses whether the inflated layout is added to
     * root or root only supplies layout parameters.
     */
    @NonNull
    public static SunriseSoapReferralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunriseSoapReferralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sunrise_soap_referral, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static SunriseSoapReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunriseSoapReferralBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sunrise_soap_referral, null, false, component);
    }

    /**
     * Binds a view already inflated from R.layout.sunrise_soap_referral instead of inflating it
     * again.
     */
    public static SunriseSoapReferralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SunriseSoapReferralBinding bind(@NonNull View view, Object component) {
        return (SunriseSoapReferralBinding) bind(component, view, R.layout.sunrise_soap_referral);
    }
}
