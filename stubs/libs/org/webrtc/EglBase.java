/*
 * Stand-in for org.webrtc.EglBase (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the shared rendering context; there is no GL here, so it only tracks that it was made and released.
 */
package org.webrtc;

public interface EglBase {

    /** The context that renderers and codecs share. */
    interface Context {
        long getNativeEglContext();
    }

    int[] CONFIG_PLAIN = {};
    int[] CONFIG_RGBA = {};
    int[] CONFIG_PIXEL_BUFFER = {};
    int[] CONFIG_PIXEL_RGBA_BUFFER = {};
    int[] CONFIG_RECORDABLE = {};

    static EglBase create() {
        return new Plain(null);
    }

    static EglBase create(Context sharedContext) {
        return new Plain(sharedContext);
    }

    static EglBase create(Context sharedContext, int[] configAttributes) {
        return new Plain(sharedContext);
    }

    Context getEglBaseContext();

    boolean hasSurface();

    void release();

    final class Plain implements EglBase {
        private final Context context;
        private boolean released;

        Plain(Context shared) {
            final long id = shared != null ? shared.getNativeEglContext() : System.identityHashCode(this);
            this.context = () -> id;
        }

        @Override
        public Context getEglBaseContext() {
            if (released) {
                throw new IllegalStateException("EglBase released");
            }
            return context;
        }

        @Override
        public boolean hasSurface() {
            return false;
        }

        @Override
        public void release() {
            released = true;
        }
    }
}
