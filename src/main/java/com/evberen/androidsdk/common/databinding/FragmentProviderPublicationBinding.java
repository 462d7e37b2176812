/*
 * Declares the publication editor's view references and its ProviderPublicationViewModel variable,
 * with static factories that inflate R.layout.fragment_provider_publication or wrap a view tree
 * already inflated from it. The form is built from repeating groups. Citation, PMID, URL and
 * where-published each have a label TextView, a TextInputEditText and a
 * TextInputLayoutNoErrorColor. The publication name instead uses a plain EditText with a separate
 * error TextView and a further TextView beside it, and the year is a label with a Spinner. The
 * concrete subclass supplies the views and implements setViewModel, while this class only stores
 * them and answers getViewModel.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * Holds the views of R.layout.fragment_provider_publication and its variables viewModel.
 */
public abstract class FragmentProviderPublicationBinding extends ViewDataBinding {
  /**
   * A plain reference, like authorContainerLayout below; this class adds no listener and no child
   * views to either.
   */
  @NonNull
  public final android.widget.TextView addAuthorTv;

  @NonNull
  public final android.widget.LinearLayout authorContainerLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText citationEt;

  @NonNull
  public final android.widget.TextView citationLabelTv;

  /**
   * The citation, PMID, URL and where-published inputs each sit in a TextInputLayoutNoErrorColor,
   * which can carry an error on its own, as the award and affiliation bindings do with setError.
   */
  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor citationTil;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText pmidEt;

  @NonNull
  public final android.widget.TextView pmidLabelTv;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor pmidTil;

  /**
   * The name's error has its own TextView, because the name input below is not one of the
   * TextInputLayoutNoErrorColor groups.
   */
  @NonNull
  public final android.widget.TextView publicationNameErrorTv;

  /**
   * Typed as a plain EditText, unlike the four TextInputEditText fields of this form.
   */
  @NonNull
  public final android.widget.EditText publicationNameEt;

  @NonNull
  public final android.widget.TextView publicationNameLabelTv;

  @NonNull
  public final android.widget.TextView publicationNameTv;

  @NonNull
  public final android.widget.Button saveBtn;

  /**
   * Held next to publicationNameTv and publicationNameEt; this class does not decide which of them
   * is shown.
   */
  @NonNull
  public final android.widget.TextView switchTitleModeTv;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText urlEt;

  @NonNull
  public final android.widget.TextView urlLabelTv;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor urlTil;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText wherePublishedEt;

  @NonNull
  public final android.widget.TextView wherePublishedLabelTv;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor wherePublishedTil;

  @NonNull
  public final android.widget.TextView yearLabel;

  /**
   * The only Spinner in the form, paired with yearLabel.
   */
  @NonNull
  public final android.widget.Spinner yearSpinner;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns it as it stands.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel mViewModel;

  /**
   * Twenty-two views arrive in field-name order. Many share a type, including ten TextViews, four
   * TextInputEditTexts and four TextInputLayoutNoErrorColors, so an argument swapped at the call
   * site still compiles and binds the wrong view.
   */
  protected FragmentProviderPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addAuthorTv, android.widget.LinearLayout authorContainerLayout, com.google.android.material.textfield.TextInputEditText citationEt, android.widget.TextView citationLabelTv, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor citationTil, com.google.android.material.textfield.TextInputEditText pmidEt, android.widget.TextView pmidLabelTv, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor pmidTil, android.widget.TextView publicationNameErrorTv, android.widget.EditText publicationNameEt, android.widget.TextView publicationNameLabelTv, android.widget.TextView publicationNameTv, android.widget.Button saveBtn, android.widget.TextView switchTitleModeTv, com.google.android.material.textfield.TextInputEditText urlEt, android.widget.TextView urlLabelTv, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor urlTil, com.google.android.material.textfield.TextInputEditText wherePublishedEt, android.widget.TextView wherePublishedLabelTv, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor wherePublishedTil, android.widget.TextView yearLabel, android.widget.Spinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAuthorTv = addAuthorTv;
    this.authorContainerLayout = authorContainerLayout;
    this.citationEt = citationEt;
    this.citationLabelTv = citationLabelTv;
    this.citationTil = citationTil;
    this.pmidEt = pmidEt;
    this.pmidLabelTv = pmidLabelTv;
    this.pmidTil = pmidTil;
    this.publicationNameErrorTv = publicationNameErrorTv;
    this.publicationNameEt = publicationNameEt;
    this.publicationNameLabelTv = publicationNameLabelTv;
    this.publicationNameTv = publicationNameTv;
    this.saveBtn = saveBtn;
    this.switchTitleModeTv = switchTitleModeTv;
    this.urlEt = urlEt;
    this.urlLabelTv = urlLabelTv;
    this.urlTil = urlTil;
    this.wherePublishedEt = wherePublishedEt;
    this.wherePublishedLabelTv = wherePublishedLabelTv;
    this.wherePublishedTil = wherePublishedTil;
    this.yearLabel = yearLabel;
    this.yearSpinner = yearSpinner;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.ProviderPublicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProviderPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated form is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProviderPublicationBinding>inflateInternal(inflater, R.layout.fragment_provider_publication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentProviderPublicationBinding>inflateInternal(inflater, R.layout.fragment_provider_publication, null, false, component);
  }

  public static FragmentProviderPublicationBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderPublicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from the views of a tree inflated from fragment_provider_publication
    // instead of inflating new ones.
    return (FragmentProviderPublicationBinding)bind(component, view, R.layout.fragment_provider_publication);
  }
}
