/*
 * Binds a HealthMetricListing and an in-consult flag to the health metric details layout: a label,
 * the value texts, a range bar and the swipe-refresh container. Each setter stores its variable,
 * ORs its bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views that depend on the changed variables.
 * Texts come from the item's getters, read with the root view's context; when there is no item the
 * label also depends on inConsult. The constructor takes nine views from the inflated root and
 * marks everything dirty, so the first pass fills every view.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricDetailsFragment;
import com.evberen.androidsdk.common.widget.MetricRangeBar;

public class FragmentHealthMetricDetailsBindingImpl extends FragmentHealthMetricDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // history_view has an id but no bound expression; mapBindings puts it in slot 8, which the
        // constructor passes to the base class as its RecyclerView.
        sViewsWithIds.put(R.id.history_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView textValueView;
    @NonNull
    private final TextView moreInfoView;
    @NonNull
    private final TextView detailedInfoView;
    @NonNull
    private final TextView extraView;

    public FragmentHealthMetricDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 for the tagged bound views and 8 for history_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHealthMetricDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[8]
            , (MetricRangeBar) bindings[5]
            , (SwipeRefreshLayout) bindings[7]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        // The tags were only needed to find bound views during mapBindings and are cleared once
        // the reference is kept.
        this.containerLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.textValueView = (TextView) bindings[2];
        this.textValueView.setTag(null);
        this.moreInfoView = (TextView) bindings[3];
        this.moreInfoView.setTag(null);
        this.detailedInfoView = (TextView) bindings[4];
        this.detailedInfoView.setTag(null);
        this.extraView = (TextView) bindings[6];
        this.extraView.setTag(null);
        this.metricRangeBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone meets both the 0x9 and 0xb masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was ignored.
        if (BR.item == variableId) {
            setItem((HealthMetricListing) variable);
        }
        else if (BR.inConsult == variableId) {
            // A null Boolean here throws NullPointerException when it is unboxed into
            // setInConsult.
            setInConsult((Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((HealthMetricDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HealthMetricListing Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes executeBindings recompute the item texts, all visibilities and the
            // label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setInConsult(boolean InConsult) {
        this.mInConsult = InConsult;
        synchronized(this) {
            // Bit 0x2 reaches only the label, because it is inside the 0xb mask but not the 0x9
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inConsult);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable HealthMetricDetailsFragment Handler) {
        // Only stores the handler; it sets no dirty bit and requests no rebind.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthMetricListing item = mItem;
        String labelViewAndroidStringLatest = null;
        boolean inConsult = mInConsult;
        Spannable textValueUtilsOrderItemGetTextValueItemContext = null;
        Spannable extraViewUtilsOrderItemGetMoreInfoItemContext = null;
        Spannable detailedInfoViewUtilsOrderItemGetDetailedInfoSingleLineItemContext = null;
        int metricRangeBarVisibility = 0;
        int textValueViewVisibility = 0;
        boolean itemNonNull = false;
        boolean itemNull = false;
        boolean itemHasBoundRange = false;
        String itemEmptyViewSubMessageLabelViewAndroidStringLatest = null;

        // 0xb covers item, inConsult and invalidate-all, and 0x9 drops inConsult; so a change to
        // inConsult alone (dirty 0x2) recomputes only itemNull and the label and leaves every
        // visibility untouched.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.textValue
                    textValueUtilsOrderItemGetTextValueItemContext = item.getTextValue(getRoot().getContext());
                    // read item.detailedInfoSingleLine
                    detailedInfoViewUtilsOrderItemGetDetailedInfoSingleLineItemContext = item.getDetailedInfoSingleLine(getRoot().getContext());
                    // read item.moreInfo
                    extraViewUtilsOrderItemGetMoreInfoItemContext = item.getMoreInfo(getRoot().getContext());
                }
                // read item != null
                itemNonNull = item != null;
                if (itemNonNull) {
                        // 0x200 allows hasBoundRange to be read further down; it is only set when
                        // item is non-null.
                        dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L;
                }

                // read item != null ? View.VISIBLE : View.GONE
                textValueViewVisibility = ((itemNonNull) ? (View.VISIBLE) : (View.GONE));
            }

            // read item == null
            itemNull = item == null;
            if (itemNull) {
                    // 0x20 selects the empty-state label branch below.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // With item null and inConsult true the label becomes
                // no_measurements_added_yet_consult; with inConsult false it becomes
                // add_measurement.
                if (inConsult) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

            // read inConsult ? @string/no_measurements_added_yet_consult : @string/add_measurement
            itemEmptyViewSubMessageLabelViewAndroidStringLatest = ((inConsult) ? (labelView.getResources().getString(R.string.no_measurements_added_yet_consult)) : (labelView.getResources().getString(R.string.add_measurement)));
        }
        // Both checks keep hasBoundRange from being called on a null item.
        if ((dirtyFlags & 0x200L) != 0 && item != null) {
            // read item.hasBoundRange
            itemHasBoundRange = item.hasBoundRange();
        }

        // When an item exists the label is the latest string, whatever inConsult is.
        if ((dirtyFlags & 0xbL) != 0) {

                // read item == null ? inConsult ? @string/no_measurements_added_yet_consult : @string/add_measurement : @string/latest
                labelViewAndroidStringLatest = ((itemNull) ? (itemEmptyViewSubMessageLabelViewAndroidStringLatest) : (labelView.getResources().getString(R.string.latest)));
        }
        // metricRangeBarVisibility starts at 0, which is View.VISIBLE, so a non-null item with a
        // bound range leaves the bar and moreInfoView shown; otherwise both become GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item never has a range, which keeps the bar hidden.
            if (!itemNonNull) {
                itemHasBoundRange = false;
            }
            if (itemHasBoundRange) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // read item != null && item.hasBoundRange ? View.VISIBLE : View.GONE
            if (!itemHasBoundRange) {
                metricRangeBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelViewAndroidStringLatest);
        }
        // Example: after invalidateAll with item null, every view below gets GONE and null text,
        // and the label alone gets a new string.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textValueView, textValueUtilsOrderItemGetTextValueItemContext);
            this.textValueView.setVisibility(textValueViewVisibility);
            TextViewBindingAdapter.setText(this.extraView, extraViewUtilsOrderItemGetMoreInfoItemContext);
            // moreInfoView receives no text here, and its visibility follows the range bar rather
            // than the item.
            this.moreInfoView.setVisibility(metricRangeBarVisibility);
            TextViewBindingAdapter.setText(this.detailedInfoView, detailedInfoViewUtilsOrderItemGetDetailedInfoSingleLineItemContext);
            this.detailedInfoView.setVisibility(textValueViewVisibility);
            this.extraView.setVisibility(textValueViewVisibility);
            this.metricRangeBar.setVisibility(metricRangeBarVisibility);
            this.swipeRefreshLayout.setVisibility(textValueViewVisibility);
        }
    }
    // dirty flag: 0x1L item, 0x2L inConsult, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
