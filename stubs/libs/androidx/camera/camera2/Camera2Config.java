/*
 * Stand-in for androidx.camera.camera2.Camera2Config (CameraX is not served). Plain stand-in: no camera.
 */
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {

    private Camera2Config() {
    }

    public static CameraXConfig defaultConfig() {
        return new CameraXConfig("camera2");
    }
}
