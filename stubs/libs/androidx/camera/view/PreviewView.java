/*
 * Stand-in for androidx.camera.view.PreviewView (CameraX is not served). Plain stand-in: a dark view
 * where the camera preview would be; there is no camera here, so it never shows frames.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {

    private SurfaceRequest lastRequest;

    private final Preview.SurfaceProvider surfaceProvider = request -> lastRequest = request;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
