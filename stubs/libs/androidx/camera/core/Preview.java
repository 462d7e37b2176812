/*
 * Stand-in for androidx.camera.core.Preview (CameraX is not served). Plain stand-in: keeps the surface
 * provider it is given; with no camera here no frames are ever sent to it.
 */
package androidx.camera.core;

public final class Preview extends UseCase {

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Where the preview's frames would be drawn. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
