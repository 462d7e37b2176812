/*
 * Stand-in for com.yqritc.scalablevideoview.ScalableVideoView (not served). Does the real work the app
 * asks of it: a TextureView that plays a video from the app's assets through a MediaPlayer, scaled to
 * fill the view (centre crop).
 */
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private MediaPlayer mediaPlayer;
    private Surface surface;

    public ScalableVideoView(Context context) {
        this(context, null);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    /**
     * Sets the asset (a path under assets/) to play. A missing or unplayable asset is an IOException.
     */
    public void setAssetData(String assetName) throws IOException {
        AssetFileDescriptor afd = getContext().getAssets().openFd(assetName);
        try {
            MediaPlayer player = resetPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw new IOException("Cannot play asset " + assetName, e);
        } finally {
            closeQuietly(afd);
        }
    }

    private static void closeQuietly(AssetFileDescriptor afd) {
        try {
            afd.close();
        } catch (IOException | RuntimeException e) {
            // The player holds its own copy of the descriptor; a failed close loses nothing.
        }
    }

    /**
     * Prepares the player set up by setAssetData; the listener gets the player once it is ready.
     */
    public void prepareAsync(MediaPlayer.OnPreparedListener listener) throws IOException {
        if (mediaPlayer == null) {
            throw new IOException("No data source set");
        }
        mediaPlayer.setOnPreparedListener(listener);
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            throw new IOException("Cannot prepare the player", e);
        }
    }

    private MediaPlayer resetPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnVideoSizeChangedListener(this);
        } else {
            mediaPlayer.reset();
        }
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        return mediaPlayer;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        scaleToFill(width, height);
    }

    /**
     * Centre crop: the video covers the whole view, keeping its aspect ratio.
     */
    private void scaleToFill(int videoWidth, int videoHeight) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (videoWidth == 0 || videoHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float scale = Math.max(viewWidth / videoWidth, viewHeight / videoHeight);
        // A TextureView stretches the video to the view, so the matrix first undoes that stretch.
        float sx = videoWidth * scale / viewWidth;
        float sy = videoHeight * scale / viewHeight;
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy, viewWidth / 2f, viewHeight / 2f);
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (mediaPlayer != null) {
            scaleToFill(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
