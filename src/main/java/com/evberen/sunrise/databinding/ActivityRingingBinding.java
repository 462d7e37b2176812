/*
 * Declares the ringing-call screen's binding: three view references plus the values a subclass
 * displays. These values are the chat session, consult date and time, patient name and gender-age
 * text, the handler, and the mute, primary-care, rejoin, responding and preview flags. Each value
 * has an abstract setter that the subclass implements. Only the primary-care and mute flags have
 * getters here, and each returns its stored field unchanged.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.sunrise.view.activity.RingingActivity;

public abstract class ActivityRingingBinding extends ViewDataBinding {
    @NonNull
    public final TextView mute;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextView previewViewText;

    protected ChatSession mChatSession;

    protected String mConsultDate;

    protected String mConsultTime;

    protected RingingActivity mHandler;

    protected boolean mIsMute;

    protected boolean mIsPrimaryCare;

    protected boolean mIsRejoin;

    protected String mPatientGenderAge;

    protected String mPatientName;

    protected boolean mResponding;

    protected boolean mShowPreview;

    protected ActivityRingingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mute, PreviewView previewView, TextView previewViewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mute = mute;
        this.previewView = previewView;
        this.previewViewText = previewViewText;
    }

    public abstract void setChatSession(ChatSession chatSession);

    public abstract void setConsultDate(String consultDate);

    public abstract void setConsultTime(String consultTime);

    public abstract void setHandler(RingingActivity handler);

    public abstract void setIsMute(boolean isMute);

    public abstract void setIsPrimaryCare(boolean isPrimaryCare);

    public abstract void setIsRejoin(boolean isRejoin);

    public abstract void setPatientGenderAge(String patientGenderAge);

    public abstract void setPatientName(String patientName);

    public abstract void setResponding(boolean responding);

    public abstract void setShowPreview(boolean showPreview);

    /**
     * Returns the field as last written by the subclass, or false if nothing has been written.
     */
    public boolean getIsPrimaryCare() {
        return mIsPrimaryCare;
    }

    /**
     * Returns the field as last written, or false by default.
     */
    public boolean getIsMute() {
        return mIsMute;
    }
}
