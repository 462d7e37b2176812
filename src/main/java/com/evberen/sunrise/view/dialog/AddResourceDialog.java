/*
 * Dialog for choosing physical resources. Picking an entry from the autocomplete search appends it
 * to resourcesSelected, and the list is shown in a RecyclerView as PhysicalResourceViewModel
 * items. While the dialog is attached to a window, a PhysicalResourceRemoveEvent on the global
 * EventBus removes the resource with a matching id. update() hands the selection to the callback,
 * logs the chosen ids and closes the dialog. The soft keyboard opens for the search field when the
 * dialog is shown.
 */
package com.evberen.sunrise.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.PhysicalResource;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.AddRoomDelegate;
import com.evberen.sunrise.adapter.PhysicalResourceAutocompleteAdapter;
import com.evberen.sunrise.databinding.DialogAddRoomBinding;
import com.evberen.sunrise.event.PhysicalResourceRemoveEvent;
import com.evberen.sunrise.viewmodel.PhysicalResourceViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AddResourceDialog extends AppCompatDialog {

    private DialogAddRoomBinding binding;
    /**
     * Keeps the order in which resources were picked; adding does not check for duplicates, so
     * choosing the same resource twice lists it twice.
     */
    private List<PhysicalResource> resourcesSelected = new ArrayList<>();
    private ExtendedDelegationAdapter<List<Object>> adapter;
    private PhysicalResourceAutocompleteAdapter autocompleteAdapter;
    /**
     * Filled in onAttachedToWindow and disposed in onDetachedFromWindow, so the event subscription
     * exists only while the dialog is attached.
     */
    private Set<Disposable> disposables = new HashSet<>();

    private Callback callback;

    protected AddResourceDialog(Context context) {
        super(context);
    }

    public interface Callback {
        void onSelectResources(List<PhysicalResource> resources);
    }

    public void update() {
        if (callback != null) {
            // Passes the resourcesSelected list itself, not a copy.
            callback.onSelectResources(resourcesSelected);
        }

        // Example: selected ids "a" and "b" produce the logged value "a, b" for both loggers.
        List<String> resource_ids = new ArrayList<>();
        for (int i = 0; i < resourcesSelected.size(); i++) {
            resource_ids.add(resourcesSelected.get(i).getId());
        }
        Logging.log(new Event("create_event", "resources_updated", TextUtils.join(", ", resource_ids)));
        FireBaseLogging.getInstance().log("resources_updated", TextUtils.join(", ", resource_ids));

        // Dismisses only after the callback and both log calls have run.
        dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        disposables.add(EventBus.INSTANCE.get()
                .ofType(PhysicalResourceRemoveEvent.class)
                .subscribe(new Consumer<PhysicalResourceRemoveEvent>() {
                    @Override
                    public void accept(PhysicalResourceRemoveEvent event) throws Exception {
                        // Removing through the iterator avoids a ConcurrentModificationException;
                        // the break means only the first entry with a matching id is removed when
                        // duplicates exist.
                        for (Iterator<PhysicalResource> itr = resourcesSelected.iterator(); itr.hasNext(); ) {
                            if (event.getId().equals(itr.next().getId())) {
                                itr.remove();
                                break;
                            }
                        }

                        // Refreshes the list even when no id matched.
                        updateSelections();
                    }
                }));
    }

    @Override
    public void onDetachedFromWindow() {
        RxJavaUtil.dispose(disposables);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and then passed to setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_room, null, false);
        binding.setEventHandler(this);
        binding.searchInput.setAdapter(autocompleteAdapter);
        binding.searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter at the clicked position, so it refers to the
                // filtered suggestions rather than the full data.
                PhysicalResource item = (PhysicalResource) parent.getAdapter().getItem(position);
                resourcesSelected.add(item);
                updateSelections();
            }
        });
        setContentView(binding.getRoot());
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Requesting the keyboard in the show listener waits until the dialog's views are
                // on screen.
                InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.searchInput, 0);
            }
        });

        // The list adapter must exist before updateSelections runs, because updateSelections
        // writes items into it.
        ExtendedAdapterDelegatesManager<List<Object>> manager = new ExtendedAdapterDelegatesManager<>();
        manager.addDelegate(new AddRoomDelegate());
        adapter = new ExtendedDelegationAdapter<>(manager);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // The first render shows any resources that were already selected before onCreate.
        updateSelections();
    }

    /**
     * Rebuilds the whole list of view models on each call and triggers a full
     * notifyDataSetChanged, so adds and removes need no position bookkeeping.
     */
    private void updateSelections() {
        List<Object> item = new ArrayList<>();
        if (resourcesSelected != null) {
            for (PhysicalResource resource : resourcesSelected) {
                item.add(new PhysicalResourceViewModel(resource));
            }
            adapter.setItems(item);
            adapter.notifyDataSetChanged();
        }
    }
}
