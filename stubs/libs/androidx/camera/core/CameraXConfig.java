/*
 * Stand-in for androidx.camera.core.CameraXConfig (CameraX is not served). Plain stand-in: no camera
 * here, so the configuration only names the camera implementation it was made for.
 */
package androidx.camera.core;

public final class CameraXConfig {

    private final String implementation;

    public CameraXConfig(String implementation) {
        this.implementation = implementation;
    }

    public String getImplementation() {
        return implementation;
    }

    /** Implemented by an Application that configures CameraX. */
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
