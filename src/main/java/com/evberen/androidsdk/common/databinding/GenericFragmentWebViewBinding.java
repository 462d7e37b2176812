/*
 * Declares the binding for the generic web-view fragment layout. It exposes that layout's progress
 * bar, title text and WebView as public final fields and has no variables. The inflate and bind
 * overloads resolve a default or given binding component and pass
 * R.layout.generic_fragment_web_view to ViewDataBinding, which creates the concrete binding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class GenericFragmentWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final TextView title;
    @NonNull
    public final WebView webview;

    /**
     * The views arrive already located by the subclass, and the constructor only stores them after
     * handing the count and root to ViewDataBinding.
     */
    protected GenericFragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressLoading, TextView title, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
        this.title = title;
        this.webview = webview;
    }

    /**
     * When attachToRoot is false, root supplies only layout parameters, and the caller must add
     * the returned root view itself.
     */
    public static GenericFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenericFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GenericFragmentWebViewBinding>inflateInternal(inflater, R.layout.generic_fragment_web_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    public static GenericFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenericFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GenericFragmentWebViewBinding>inflateInternal(inflater, R.layout.generic_fragment_web_view, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout. The cast relies on ViewDataBinding.bind
     * returning the binding registered for it.
     */
    public static GenericFragmentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenericFragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (GenericFragmentWebViewBinding)bind(component, view, R.layout.generic_fragment_web_view);
    }
}
