/*
 * Abstract binding for one transcript lab test row. It exposes the name and description text views
 * and the view and review buttons as public final fields. It keeps four bindable values, name,
 * description, hasResult and isReviewed, whose setters the subclass implements. The getters return
 * the last value set: the strings are null and the booleans false until then. Static inflate and
 * bind factories attach it to R.layout.item_transcript_lab_test, with the overloads without a
 * component passing DataBindingUtil's default one.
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
 * One lab test of a transcript: name, description, and view and review buttons once it has a
 * result.
 */
public abstract class ItemTranscriptLabTestBinding extends ViewDataBinding {
  /**
   * Final fields are assigned once in the constructor and refer to the same views for the
   * binding's whole life.
   */
  @NonNull
  public final android.widget.TextView descriptionTv;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.Button reviewBtn;

  @NonNull
  public final android.widget.Button viewBtn;

  @Bindable
  protected String mName;

  @Bindable
  protected String mDescription;

  /**
   * Primitive, so never null; it reads false until setHasResult is called.
   */
  @Bindable
  protected boolean mHasResult;

  /**
   * Primitive and false by default, so a new row starts as not reviewed.
   */
  @Bindable
  protected boolean mIsReviewed;

  /**
   * The parameter order is description, name, review button, view button, and the subclass passes
   * its slots in exactly that order.
   */
  protected ItemTranscriptLabTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView descriptionTv, android.widget.TextView nameTv, android.widget.Button reviewBtn, android.widget.Button viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.nameTv = nameTv;
    this.reviewBtn = reviewBtn;
    this.viewBtn = viewBtn;
  }

  /**
   * Implementations store the value and schedule a rebind; the same holds for the other three
   * setters.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Takes a primitive, so code reaching it through setVariable must pass a non-null Boolean.
   */
  public abstract void setHasResult(boolean hasResult);

  public boolean getHasResult() {
    return mHasResult;
  }

  public abstract void setIsReviewed(boolean isReviewed);

  public boolean getIsReviewed() {
    return mIsReviewed;
  }

  @NonNull
  public static ItemTranscriptLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranscriptLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemTranscriptLabTestBinding>inflateInternal(inflater, R.layout.item_transcript_lab_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranscriptLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranscriptLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no container layout params.
    return ViewDataBinding.<ItemTranscriptLabTestBinding>inflateInternal(inflater, R.layout.item_transcript_lab_test, null, false, component);
  }

  public static ItemTranscriptLabTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTranscriptLabTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_transcript_lab_test layout for the cast to hold.
    return (ItemTranscriptLabTestBinding)bind(component, view, R.layout.item_transcript_lab_test);
  }
}
