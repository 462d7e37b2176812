/*
 * Declares the binding for a summary-notes layout. It holds seven view references fixed at
 * construction and protected fields for the values bound into the layout. The abstract setters are
 * implemented by a subclass, which stores each value and refreshes the views. getSummaryNotes is
 * the only concrete accessor, and it returns the stored notes string.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.sunrise.view.fragment.SummaryNotesFragment;

import java.util.Date;

public abstract class FragmentSummaryNotesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addendumNoteView;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final TextView lastSavedText;
    @NonNull
    public final TextView saveNow;
    @NonNull
    public final Button signButton;
    @NonNull
    public final EditText summaryText;
    @NonNull
    public final LinearLayout titleBar;
    // variables
    protected SummaryNotesFragment mHandler;
    /**
     * Holds the values last passed to the setters. These fields are read by subclasses when
     * binding.
     */
    protected boolean mHasAddendumNotes;
    protected boolean mIsDialog;
    protected boolean mIsIntro;
    protected boolean mIsSecondOpinion;
    protected boolean mSoapFinal;
    protected Date mSoapSaved;
    protected Date mSoapSigned;
    protected String mSummaryNotes;


    /**
     * localFieldCount is handed to ViewDataBinding and sets how many observable registration slots
     * the subclass may use. The view arguments are stored unchanged in the public final fields.
     */
    protected FragmentSummaryNotesBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView addendumNoteView, RelativeLayout bottomContainer, TextView lastSavedText, TextView saveNow, Button signButton, EditText summaryText, LinearLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.addendumNoteView = addendumNoteView;
        this.bottomContainer = bottomContainer;
        this.lastSavedText = lastSavedText;
        this.saveNow = saveNow;
        this.signButton = signButton;
        this.summaryText = summaryText;
        this.titleBar = titleBar;
    }
    //getters & setters
    public abstract void setHandler(SummaryNotesFragment handler);
    public abstract void setIsDialog(boolean isDialog);
    public abstract void setIsSecondOpinion(boolean isSecondOpinion);
    public abstract void setSoapFinal(boolean isFinal);
    /**
     * setCanSubmit has no field in this class, so any value it takes is kept only by the
     * implementing subclass.
     */
    public abstract void setCanSubmit(boolean canSubmit);
    public abstract void setIsIntro(boolean isIntro);
    public abstract void setSoapSaved(Date isSoapSaved);
    public abstract void setSoapSigned(Date isSoapSigned);
    public abstract void setHasAddendumNotes(boolean isAddendumNotes);


    /**
     * Returns mSummaryNotes as last stored, not the live contents of summaryText. It is null until
     * a setter stores a value.
     */
    public String getSummaryNotes() {
        return mSummaryNotes;
    }

    public abstract void setSummaryNotes(String summaryNotes);
}
