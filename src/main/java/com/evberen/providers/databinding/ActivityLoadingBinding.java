/*
 * Abstract data-binding base for the loading screen; it declares no bindable variables or view
 * fields and passes only the root and field count up to ViewDataBinding.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoadingBinding extends ViewDataBinding {

    protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout forProvidersLayout, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
