package com.evberen.androidsdk.common.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evberen.androidsdk.common.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseFragment extends Fragment {
    /**
     * Disposable that should be cleared/disposed when this Fragment's view is destroyed
     */
    private CompositeDisposable destroyViewDisposable = new CompositeDisposable();

    /**
     * Lets the fragment handle a back press. Return true if the back press was handled.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Returns the parent fragment or activity acting as a FragmentContainer, or null if there is none.
     */
    protected FragmentContainer getParentContainer() {
        // A parent fragment container takes precedence over the activity.
        if (getParentFragment() instanceof FragmentContainer) {
            return (FragmentContainer) getParentFragment();
        } else if (getActivity() instanceof FragmentContainer) {
            return (FragmentContainer) getActivity();
        } else {
            return null;
        }
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FirebaseCrashlytics.getInstance().log("sunrise fragment loaded: "+this.getClass().getSimpleName());
    }

    protected final int getHostContainerId() {
        FragmentContainer parent = getParentContainer();
        // Falls back to R.id.host_frame when no container is found.
        return parent != null ? parent.getContainerId() : R.id.host_frame;
    }

    /**
     * Add subscription to the CompositeDisposable and it will be disposed
     * when this fragment's view is destroyed.
     * @param disposable The subscription to be added
     */
    public final void addDisposableToDisposed(Disposable disposable) {
        // Null is ignored, so callers can pass a subscription result directly.
        if (disposable != null) {
            destroyViewDisposable.add(disposable);
        }
    }

    /**
     * Manually remove the disposable.
     * @param disposable The previously added disposable to be removed
     */
    protected final void removeDisposable(Disposable disposable) {
        if (disposable != null) {
            destroyViewDisposable.remove(disposable);
        }
    }

    protected final void hideActionBar() {
        // Does nothing when the host is not a BaseActivity or has no action bar.
        if (getActivity() instanceof BaseActivity) {
            ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, so the same composite accepts new subscriptions when the view
        // is created again.
        destroyViewDisposable.clear();
        super.onDestroyView();
    }
}
