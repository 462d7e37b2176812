/*
 * Declares the views and variables of the SOAP screen layout that a concrete binding fills in. It
 * keeps references to six views: the edit page, the last-saved text, the list, the save and sign
 * controls and the title bar. It also holds the current values of seven variables, including the
 * fragment that handles clicks and the signed and saved dates. A subclass implements each abstract
 * setter to store its value, mark what must be redrawn and request a rebind.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.sunrise.view.fragment.SoapFragment;

import java.util.Date;

public abstract class FragmentSoapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout editPage;
    @NonNull
    public final TextView lastSavedText;
    @NonNull
    public final RecyclerView mainContent;
    @NonNull
    public final TextView saveNow;
    @NonNull
    public final Button signButton;
    @NonNull
    public final LinearLayout titleBar;

    /**
     * Observable, so the sign button's enabled state can follow later changes without the setter
     * being called again.
     */
    protected ObservableBoolean mCanSubmit;

    /**
     * Receives the click actions from the bound views.
     */
    protected SoapFragment mHandler;

    protected boolean mIsDialog;

    protected boolean mLoadingActions;

    protected boolean mSoapFinal;

    protected Date mSoapSaved;

    protected Date mSoapSigned;

    /**
     * The subclass passes the views in after it has located them in the inflated layout.
     */
    protected FragmentSoapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout bottomContainer, FrameLayout editPage, TextView lastSavedText,
                                  RecyclerView mainContent, TextView saveNow, Button signButton, LinearLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPage = editPage;
        this.lastSavedText = lastSavedText;
        this.mainContent = mainContent;
        this.saveNow = saveNow;
        this.signButton = signButton;
        this.titleBar = titleBar;
    }

    public abstract void setSoapFinal(boolean soapFinal);
    public abstract void setSoapSigned(Date soapSigned);
    public abstract void setHandler(SoapFragment handler);
    public abstract void setIsDialog(boolean isDialog);
    public abstract void setLoadingActions(boolean loadingActions);
    public abstract void setSoapSaved(Date soapSaved);
    public abstract void setCanSubmit(ObservableBoolean canSubmit);

    public ObservableBoolean getCanSubmit() {
        return mCanSubmit;
    }
}
