/*
 * Drives the video overlay views from the mute flags and the avatar model. When video is muted the
 * avatar and its background become visible, and when audio is muted a separate image view becomes
 * visible; the avatar image itself is set from the model. The avatar, video-mute and audio-mute
 * setters set bits 0x2, 0x4 and 0x10 in mDirtyFlags and request a rebind, and invalidateAll sets
 * 0x20 for a full refresh. executeBindings takes and clears the bits under the object lock,
 * computes each visibility only when its own bit or the full-refresh bit is set, and records the
 * branch taken in derived bits 0x40 to 0x200.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class LayoutVideoOverlayBindingImpl extends LayoutVideoOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutVideoOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root, 1 is overlayBackground, 2 is avatar, and 3
        // is the image view tied to audio mute.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutVideoOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.overlayBackground.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass computes all three outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in masks 0x24, 0x30 and 0x22, so a full refresh runs every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (boolean) cast unboxes the Object, so a null value throws NullPointerException and a
        // non-Boolean throws ClassCastException; unknown ids return false.
        if (BR.audioOnly == variableId) {
            setAudioOnly((boolean) variable);
        }
        else if (BR.avatarModel == variableId) {
            setAvatarModel((com.evberen.androidsdk.api.model.Avatar) variable);
        }
        else if (BR.videoMute == variableId) {
            setVideoMute((boolean) variable);
        }
        else if (BR.onHold == variableId) {
            setOnHold((boolean) variable);
        }
        else if (BR.audioMute == variableId) {
            setAudioMute((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioOnly(boolean AudioOnly) {
        this.mAudioOnly = AudioOnly;
    }

    @Override
    public void setAvatarModel(@Nullable Avatar AvatarModel) {
        this.mAvatarModel = AvatarModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload only the avatar image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatarModel);
        super.requestRebind();
    }

    @Override
    public void setVideoMute(boolean VideoMute) {
        this.mVideoMute = VideoMute;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute only the avatar and background visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoMute);
        super.requestRebind();
    }

    @Override
    public void setOnHold(boolean OnHold) {
        this.mOnHold = OnHold;
    }

    @Override
    public void setAudioMute(boolean AudioMute) {
        this.mAudioMute = AudioMute;
        synchronized(this) {
            // Bit 0x10 makes the next pass recompute only the audio-mute image's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.audioMute);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps a change made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.api.model.Avatar avatarModel = mAvatarModel;
        boolean videoMute = mVideoMute;
        boolean audioMute = mAudioMute;
        boolean videoMuteFalse = false;
        boolean audioMuteFalse = false;
        int videoMuteInt4Int0 = 0;
        android.graphics.drawable.Drawable avatarContextGetDrawableR_drawableIc_avatar_patient = null;
        int audioMuteInt4Int0 = 0;

        // Mask 0x24 means video mute changed or a full refresh. With videoMute true the result is
        // VISIBLE; with false it is INVISIBLE, which hides the views but keeps their space.
        if ((dirtyFlags & 0x24L) != 0) {
                // read !videoMute
                videoMuteFalse = !videoMute;
            if((dirtyFlags & 0x24L) != 0) {
                if(videoMuteFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (!videoMute) ? View.INVISIBLE : View.VISIBLE
                videoMuteInt4Int0 = ((videoMuteFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x30 means audio mute changed or a full refresh, and it uses the same mapping as
        // video: true gives VISIBLE, false gives INVISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
                // read !audioMute
                audioMuteFalse = !audioMute;
            if((dirtyFlags & 0x30L) != 0) {
                if(audioMuteFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (!audioMute) ? View.INVISIBLE : View.VISIBLE
                audioMuteInt4Int0 = ((audioMuteFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The fallback drawable is fetched only when the model changes or on a full refresh, and
        // it is resolved with the avatar view's context.
        if ((dirtyFlags & 0x22L) != 0) {
                // read AppCompatResources.getDrawable(avatar.context, R.drawable.ic_avatar_patient)
                avatarContextGetDrawableR_drawableIc_avatar_patient = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(),
                R.drawable.ic_avatar_patient);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The avatar and its background share one visibility value, so they appear and
            // disappear together.
            this.avatar.setVisibility(videoMuteInt4Int0);
            this.overlayBackground.setVisibility(videoMuteInt4Int0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Passes the model, which may be null, the "large" string and the fallback drawable to
            // the project's image adapter.
            com.evberen.androidsdk.common.binding.ImageViewBindingAdapter.setImageAvatarWithError(this.avatar, avatarModel, "large", avatarContextGetDrawableR_drawableIc_avatar_patient);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setVisibility(audioMuteInt4Int0);
        }
    }
}
