/*
 * Full-screen dialog that shows a title, body and action text through a data-bound layout. The
 * three texts are public final fields set once in the constructor. The dialog registers itself as
 * the binding's handler, so the layout reads them from it.
 */
package com.evberen.androidsdk.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.LayoutSunriseGenericInfoBinding;

public class SunriseGenericInfoDialog extends AppCompatDialog {

    public final CharSequence title, body, action;

    private Context context;

    public SunriseGenericInfoDialog(Context context, CharSequence title, CharSequence body, CharSequence action) {
        super(context, R.style.FullScreenDialogTheme);
        this.context = context;
        this.title = title;
        this.body = body;
        this.action = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with the context given to the constructor rather than the dialog's own, with no
        // parent, before the root becomes the content view.
        LayoutSunriseGenericInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_sunrise_generic_info, null, false);
        binding.setHandler(this);
        setContentView(binding.getRoot());
    }
}
