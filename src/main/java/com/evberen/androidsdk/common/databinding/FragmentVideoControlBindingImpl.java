/*
 * Binds a video-call control layout to its inputs: three text and status values, four boolean/int
 * flags, an avatar, a view model exposing four ObservableBooleans, and a click handler. Each
 * setter and each observed view-model change ORs one bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the view
 * properties whose masks match. Clicks on the video, mic and flip buttons come back through
 * _internalCallbackOnClick with source ids 1–3, which read the handler and view model at click
 * time and forward toggle requests.
 */
package com.evberen.androidsdk.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.VideoControlViewModel;

/**
 * Implements the click Listener so that the three OnClickListener wrappers can call back into this
 * object with their numeric source id.
 */
public class FragmentVideoControlBindingImpl extends FragmentVideoControlBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are given fixed slots 11–13 of the bindings
        // array so the base class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.joining_progress, 11);
        sViewsWithIds.put(R.id.joining_text, 12);
        sViewsWithIds.put(R.id.will_join, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Unstable-connection text, reachable only through its slot 6 in the bindings array; its
     * visibility is the only property set on it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Menu container whose visibility follows viewModel.isMenuShowing.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Each click wrapper carries a source id: 1 for videoBtn, 2 for audioBtn, 3 for flipBtn,
     * matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, slots 0–10 from bound views
     * and 11–13 from the id table above.
     */
    public FragmentVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may register; it matches the
        // indices 0–3 passed to updateRegistration. The casts rely on each slot holding the view
        // type declared in the layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // carry no leftover binding tags.
        this.audioBtn.setTag(null);
        this.avatar.setTag(null);
        this.connectingLayout.setTag(null);
        this.connectingText.setTag(null);
        this.flipBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.permissionText.setTag(null);
        this.video.setTag(null);
        this.videoBtn.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback99 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and click wrapper exists, so the first binding pass
        // can attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2000 is set, yet it is part of every mask tested in executeBindings,
                // so the next pass recomputes and applies every property, including the click
                // listeners and the flip icon that only that bit triggers.
                mDirtyFlags = 0x2000L;
        }
        // Schedules the pass instead of running it now, so setters called right after construction
        // are folded into the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observed field or invalidateAll, means views may be
            // stale until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.connectionStatusText == variableId) {
            setConnectionStatusText((java.lang.CharSequence) variable);
        }
        else if (BR.permissionErrorText == variableId) {
            setPermissionErrorText((java.lang.CharSequence) variable);
        }
        else if (BR.audioOnly == variableId) {
            // The boolean and int variables are unboxed here, so passing null for audioOnly,
            // connectionStatus, initialized or connectionUnstable throws NullPointerException.
            setAudioOnly((boolean) variable);
        }
        else if (BR.connectionStatus == variableId) {
            setConnectionStatus((int) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.view.VideoControlFragment) variable);
        }
        else if (BR.initialized == variableId) {
            setInitialized((boolean) variable);
        }
        else if (BR.personAvatar == variableId) {
            setPersonAvatar((com.evberen.androidsdk.api.model.Avatar) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.VideoControlViewModel) variable);
        }
        else if (BR.connectionUnstable == variableId) {
            setConnectionUnstable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectionStatusText(@Nullable java.lang.CharSequence ConnectionStatusText) {
        // Every setter follows the same order: store the value, OR its bit under the lock, notify
        // observers of this binding, then request a rebind. Several setter calls before the next
        // frame are applied together in one pass.
        this.mConnectionStatusText = ConnectionStatusText;
        synchronized(this) {
            // Bit 0x10 feeds only the connecting text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.connectionStatusText);
        super.requestRebind();
    }
    @Override
    public void setPermissionErrorText(@Nullable java.lang.CharSequence PermissionErrorText) {
        this.mPermissionErrorText = PermissionErrorText;
        synchronized(this) {
            // Bit 0x20 drives both the permission text and its visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.permissionErrorText);
        super.requestRebind();
    }
    @Override
    public void setAudioOnly(boolean AudioOnly) {
        this.mAudioOnly = AudioOnly;
        synchronized(this) {
            // Bit 0x40 is part of the 0x2848 mask, so changing audioOnly re-reads isPaused and
            // recomputes whether the flip and video buttons are enabled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.audioOnly);
        super.requestRebind();
    }
    @Override
    public void setConnectionStatus(int ConnectionStatus) {
        this.mConnectionStatus = ConnectionStatus;
        synchronized(this) {
            // Bit 0x80 is in both the connecting-layout mask and the unstable-text mask, because
            // both depend on connectionStatus.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.connectionStatus);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.view.VideoControlFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x100; the handler is read only when a click
            // arrives, so a new handler takes effect on the next click without any view change.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setInitialized(boolean Initialized) {
        this.mInitialized = Initialized;
        synchronized(this) {
            // Bit 0x200 feeds the video view's visibility, the connecting layout and the unstable
            // text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.initialized);
        super.requestRebind();
    }
    @Override
    public void setPersonAvatar(@Nullable com.evberen.androidsdk.api.model.Avatar PersonAvatar) {
        this.mPersonAvatar = PersonAvatar;
        synchronized(this) {
            // Bit 0x400 drives the avatar's visibility and image.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.personAvatar);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.VideoControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view-model mask, so swapping the view model re-reads all four
            // observables and moves the listener registrations onto the new instance's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConnectionUnstable(boolean ConnectionUnstable) {
        this.mConnectionUnstable = ConnectionUnstable;
        synchronized(this) {
            // Bit 0x1000 only affects the unstable-connection text.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.connectionUnstable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isVideoOn, 1 isAudioOn, 2
        // isMenuShowing, 3 isPaused. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVideoOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAudioOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsMenuShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPaused((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoOn(androidx.databinding.ObservableBoolean ViewModelIsVideoOn, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioOn(androidx.databinding.ObservableBoolean ViewModelIsAudioOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenuShowing(androidx.databinding.ObservableBoolean ViewModelIsMenuShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaused(androidx.databinding.ObservableBoolean ViewModelIsPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every computation in this pass sees the same values
        // even if a setter runs meanwhile.
        java.lang.CharSequence connectionStatusText = mConnectionStatusText;
        java.lang.CharSequence permissionErrorText = mPermissionErrorText;
        boolean audioOnly = mAudioOnly;
        int connectionStatus = mConnectionStatus;
        boolean initialized = mInitialized;
        Avatar personAvatar = mPersonAvatar;
        VideoControlViewModel viewModel = mViewModel;
        boolean connectionUnstable = mConnectionUnstable;
        // These defaults are only applied when their mask matches, which is the same condition
        // under which they are computed.
        int permissionErrorTextVisibility = 0;
        int initializedVisibility = 0;
        int personAvatarVisibility = 0;
        int viewModelIsMenuShowingVisibility = 0;
        boolean notPaused = false;
        boolean cameraButtonsEnabled = false;
        Drawable videoBtnBackground = null;
        Drawable videoBtnIcon = null;
        int videoBtnTint = 0;
        Drawable audioBtnBackground = null;
        Drawable audioBtnIcon = null;
        int audioBtnTint = 0;
        int connectingLayoutVisibility = 0;
        int unstableConnectionVisibility = 0;

        // TextUtils.isEmpty treats both null and "" as empty, so either hides the permission text.
        if ((dirtyFlags & 0x2020L) != 0) {
            // read TextUtils.isEmpty(permissionErrorText) ? View.GONE : View.VISIBLE
            permissionErrorTextVisibility = TextUtils.isEmpty(permissionErrorText) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // read initialized ? View.VISIBLE : View.GONE
            initializedVisibility = initialized ? View.VISIBLE : View.GONE;
        }
        // A null avatar hides the avatar view, but the image adapter below is still called with
        // null and the fallback drawable.
        if ((dirtyFlags & 0x2400L) != 0) {
            // read (personAvatar == null) ? View.GONE : View.VISIBLE
            personAvatarVisibility = personAvatar == null ? View.GONE : View.VISIBLE;
        }
        // Outer mask 0x284f is the union of the four inner view-model masks, so this block is
        // skipped unless some view-model input or bit 0x2000 is set.
        if ((dirtyFlags & 0x284fL) != 0) {
            if ((dirtyFlags & 0x2801L) != 0) {
                ObservableBoolean viewModelIsVideoOn = null;
                if (viewModel != null) {
                    // read viewModel.isVideoOn
                    viewModelIsVideoOn = viewModel.isVideoOn;
                }
                // Registers a listener on the current isVideoOn in slot 0 and drops the one on any
                // earlier object; with a null view model it only unregisters.
                updateRegistration(0, viewModelIsVideoOn);
                boolean videoOn = false;
                // A missing view model or observable counts as false, so the button shows the off
                // icon, red tint and white background.
                if (viewModelIsVideoOn != null) {
                    // read viewModel.isVideoOn.get()
                    videoOn = viewModelIsVideoOn.get();
                }
                // Example: isVideoOn true gives the dark background, ic_videocam icon and white
                // tint; false gives the white background, ic_videocam_off icon and redWarning
                // tint.
                videoBtnBackground = AppCompatResources.getDrawable(this.videoBtn.getContext(),
                        videoOn ? R.drawable.dark_circle_button_background : R.drawable.white_circle_button_background);
                videoBtnIcon = AppCompatResources.getDrawable(this.videoBtn.getContext(),
                        videoOn ? R.drawable.ic_videocam : R.drawable.ic_videocam_off);
                videoBtnTint = getColorFromResource(this.videoBtn, videoOn ? R.color.white : R.color.redWarning);
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                ObservableBoolean viewModelIsAudioOn = null;
                if (viewModel != null) {
                    // read viewModel.isAudioOn
                    viewModelIsAudioOn = viewModel.isAudioOn;
                }
                updateRegistration(1, viewModelIsAudioOn);
                boolean audioOn = false;
                if (viewModelIsAudioOn != null) {
                    // read viewModel.isAudioOn.get()
                    audioOn = viewModelIsAudioOn.get();
                }
                // Same on/off scheme as the video button: on gives ic_mic, white tint and dark
                // background; off gives ic_mic_off, redWarning tint and white background.
                audioBtnIcon = AppCompatResources.getDrawable(this.audioBtn.getContext(),
                        audioOn ? R.drawable.ic_mic : R.drawable.ic_mic_off);
                audioBtnTint = getColorFromResource(this.audioBtn, audioOn ? R.color.white : R.color.redWarning);
                audioBtnBackground = AppCompatResources.getDrawable(this.audioBtn.getContext(),
                        audioOn ? R.drawable.dark_circle_button_background : R.drawable.white_circle_button_background);
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                ObservableBoolean viewModelIsMenuShowing = null;
                if (viewModel != null) {
                    // read viewModel.isMenuShowing
                    viewModelIsMenuShowing = viewModel.isMenuShowing;
                }
                // Slot 2 tracks isMenuShowing. INVISIBLE rather than GONE keeps the hidden menu's
                // space in the layout.
                updateRegistration(2, viewModelIsMenuShowing);
                boolean menuShowing = false;
                if (viewModelIsMenuShowing != null) {
                    // read viewModel.isMenuShowing.get()
                    menuShowing = viewModelIsMenuShowing.get();
                }
                // read viewModel.isMenuShowing ? View.VISIBLE : View.INVISIBLE
                viewModelIsMenuShowingVisibility = menuShowing ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x2848L) != 0) {
                ObservableBoolean viewModelIsPaused = null;
                if (viewModel != null) {
                    // read viewModel.isPaused
                    viewModelIsPaused = viewModel.isPaused;
                }
                // Slot 3 tracks isPaused; its mask also includes audioOnly (0x40) so that
                // notPaused is available whenever the camera-button state is recomputed.
                updateRegistration(3, viewModelIsPaused);
                boolean paused = false;
                if (viewModelIsPaused != null) {
                    // read viewModel.isPaused.get()
                    paused = viewModelIsPaused.get();
                }
                notPaused = !paused;
            }
        }
        // Example: setAudioOnly(true) while not paused sets only 0x40, so this block runs with
        // notPaused true and gives true && false = false. Flip and video become disabled, while
        // the audio button's mask 0x2808 does not match and it stays as it was.
        if ((dirtyFlags & 0x2848L) != 0) {
            // camera buttons are disabled while paused or in audio-only mode
            cameraButtonsEnabled = notPaused && !audioOnly;
        }
        // Example: initialized true and setConnectionStatus(2) give VISIBLE here. The unstable
        // check below then fails on connectionStatus == 0, so the two views never show together.
        if ((dirtyFlags & 0x2280L) != 0) {
            // read (initialized && connectionStatus != 0) ? View.VISIBLE : View.GONE
            connectingLayoutVisibility = (initialized && connectionStatus != 0) ? View.VISIBLE : View.GONE;
        }
        // Shown only once initialized, with status 0 and connectionUnstable true; any other status
        // hides it in favour of the connecting layout.
        if ((dirtyFlags & 0x3280L) != 0) {
            // read (initialized && connectionStatus == 0 && connectionUnstable) ? View.VISIBLE : View.GONE
            unstableConnectionVisibility = (initialized && connectionStatus == 0 && connectionUnstable) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2802L) != 0) {
            ViewBindingAdapter.setBackground(this.audioBtn, audioBtnBackground);
            ImageViewBindingAdapter.setImageDrawable(this.audioBtn, audioBtnIcon);
            // setImageTintList exists only from API 21, so on older devices the buttons keep their
            // default tint.
            if (getBuildSdkInt() >= 21) {
                this.audioBtn.setImageTintList(Converters.convertColorToColorStateList(audioBtnTint));
            }
        }
        // The audio button depends only on pause state, not on audioOnly, so the microphone stays
        // usable in audio-only mode.
        if ((dirtyFlags & 0x2808L) != 0) {
            this.audioBtn.setEnabled(notPaused);
        }
        // Bit 0x2000 is set only by invalidateAll, so the listeners and the flip icon are applied
        // on full refreshes and not on ordinary changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.audioBtn.setOnClickListener(mCallback98);
            this.flipBtn.setOnClickListener(mCallback99);
            ImageViewBindingAdapter.setImageDrawable(this.flipBtn, AppCompatResources.getDrawable(this.flipBtn.getContext(), R.drawable.ic_switch_camera));
            this.videoBtn.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.avatar.setVisibility(personAvatarVisibility);
            // The avatar, the string "large" and a fallback drawable are passed to the project's
            // own image adapter, which decides how the image is loaded.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, personAvatar, "large", AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_avatar_provider));
        }
        if ((dirtyFlags & 0x2280L) != 0) {
            this.connectingLayout.setVisibility(connectingLayoutVisibility);
        }
        // Null text is passed through to the adapter unchanged.
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(this.connectingText, connectionStatusText);
        }
        // Both camera buttons share one enabled state, computed from pause state and audioOnly.
        if ((dirtyFlags & 0x2848L) != 0) {
            this.flipBtn.setEnabled(cameraButtonsEnabled);
            this.videoBtn.setEnabled(cameraButtonsEnabled);
        }
        if ((dirtyFlags & 0x3280L) != 0) {
            this.mboundView6.setVisibility(unstableConnectionVisibility);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            this.mboundView7.setVisibility(viewModelIsMenuShowingVisibility);
        }
        // The text and its visibility are set together under one mask, so the text view never
        // shows with stale content.
        if ((dirtyFlags & 0x2020L) != 0) {
            TextViewBindingAdapter.setText(this.permissionText, permissionErrorText);
            this.permissionText.setVisibility(permissionErrorTextVisibility);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The video view is GONE until initialized is true.
            this.video.setVisibility(initializedVisibility);
        }
        // Applied after the other views, using the values computed above from the same isVideoOn
        // read.
        if ((dirtyFlags & 0x2801L) != 0) {
            ViewBindingAdapter.setBackground(this.videoBtn, videoBtnBackground);
            ImageViewBindingAdapter.setImageDrawable(this.videoBtn, videoBtnIcon);
            if (getBuildSdkInt() >= 21) {
                this.videoBtn.setImageTintList(Converters.convertColorToColorStateList(videoBtnTint));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the button by the id given to its wrapper in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evberen.androidsdk.common.viewmodel.VideoControlViewModel viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.view.VideoControlFragment handler = mHandler;
                // viewModel.isVideoOn
                androidx.databinding.ObservableBoolean viewModelIsVideoOn = null;
                // viewModel.isVideoOn != null
                boolean viewModelIsVideoOnJavaLangObjectNull = false;
                // viewModel.isVideoOn.get()
                boolean viewModelIsVideoOnGet = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model and handler are copied to locals before the checks, so a
                // concurrent setter cannot null them between the null test and the use. If the
                // handler, view model or isVideoOn is null, the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsVideoOn = viewModel.isVideoOn;

                        viewModelIsVideoOnJavaLangObjectNull = (viewModelIsVideoOn) != (null);
                        if (viewModelIsVideoOnJavaLangObjectNull) {


                            viewModelIsVideoOnGet = viewModelIsVideoOn.get();

                            // The negated current value is passed: a click while video is on asks
                            // the handler to turn it off. The view model is not changed here; the
                            // button updates only when isVideoOn itself changes.
                            handler.onToggleCamera(!viewModelIsVideoOnGet);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evberen.androidsdk.common.viewmodel.VideoControlViewModel viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.view.VideoControlFragment handler = mHandler;
                // viewModel.isAudioOn
                androidx.databinding.ObservableBoolean viewModelIsAudioOn = null;
                // viewModel.isAudioOn != null
                boolean viewModelIsAudioOnJavaLangObjectNull = false;
                // viewModel.isAudioOn.get()
                boolean viewModelIsAudioOnGet = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern as the video case: the click is ignored unless handler, view model
                // and isAudioOn are all non-null.
                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsAudioOn = viewModel.isAudioOn;

                        viewModelIsAudioOnJavaLangObjectNull = (viewModelIsAudioOn) != (null);
                        if (viewModelIsAudioOnJavaLangObjectNull) {


                            viewModelIsAudioOnGet = viewModelIsAudioOn.get();

                            // A click while the mic is on passes false, asking the handler to
                            // mute; the icon follows later through the isAudioOn observer.
                            handler.onToggleMic(!viewModelIsAudioOnGet);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.view.VideoControlFragment handler = mHandler;



                // The flip button needs only the handler; a null handler makes the click a no-op.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSwitchCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVideoOn
        flag 1 (0x2L): viewModel.isAudioOn
        flag 2 (0x4L): viewModel.isMenuShowing
        flag 3 (0x8L): viewModel.isPaused
        flag 4 (0x10L): connectionStatusText
        flag 5 (0x20L): permissionErrorText
        flag 6 (0x40L): audioOnly
        flag 7 (0x80L): connectionStatus
        flag 8 (0x100L): handler
        flag 9 (0x200L): initialized
        flag 10 (0x400L): personAvatar
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): connectionUnstable
        flag 13 (0x2000L): null
    flag mapping end*/
}
