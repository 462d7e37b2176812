/*
 * Stand-in for androidx.camera.core.SurfaceRequest (CameraX is not served). Plain stand-in: with no
 * camera here no surface is ever requested.
 */
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {

    private final Size resolution;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
