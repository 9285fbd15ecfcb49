/*
 * Gives Robolectric a screen that can be captured. consentGiven builds the consent result whose
 * extras carry a binder for a proxied projection interface. ShadowProjection lets the real
 * createVirtualDisplay run and then posts one frame to the display's surface. ShadowReader answers
 * every acquireLatestImage with a new ScreenImage the reader's size, whose single plane holds
 * every pixel in COLOR.
 */
package com.tools.screenshot.device;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.view.Surface;

import androidx.activity.result.ActivityResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

/**
 * Stand-in for the device's screen, which Robolectric does not have: the system's answer to the
 * screen-capture consent carries a media projection, a virtual display made from it shows one
 * frame, and the image reader reading that display gets the frame as solid {@link #COLOR} pixels.
 */
public final class DeviceScreen {

    /** The colour of every pixel of the screen, as ARGB. */
    public static final int COLOR = 0xFF3366CC;

    /** The consent screen's answer when the user allows the capture. */
    public static ActivityResult consentGiven() throws ClassNotFoundException {
        // The projection interface is not in the public SDK, so it is loaded by name and
        // implemented with a dynamic proxy.
        Class<?> projectionType = Class.forName("android.media.projection.IMediaProjection");
        Binder binder = new Binder();
        Object projection = Proxy.newProxyInstance(projectionType.getClassLoader(), new Class<?>[]{projectionType},
                (proxy, method, args) -> {
                    // Four methods get real answers: asBinder returns the shared binder, isValid
                    // and canProjectVideo say yes, and applyVirtualDisplayFlags passes the given
                    // flags through unchanged.
                    switch (method.getName()) {
                        case "asBinder":
                            return binder;
                        case "isValid":
                        case "canProjectVideo":
                            return true;
                        case "applyVirtualDisplayFlags":
                            return args[0];
                        default:
                            // Any other method answers by its return type: false for boolean, 0
                            // for int and null for the rest.
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? false : type == int.class ? 0 : null;
                    }
                });
        // Attaching the proxy as the binder's local interface under the interface's descriptor
        // lets an in-process queryLocalInterface lookup get the proxy back instead of a remote
        // wrapper.
        binder.attachInterface((IInterface) projection, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        // The binder travels in the result intent's extras under the platform's media projection
        // extra key.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
        return new ActivityResult(Activity.RESULT_OK, new Intent().putExtras(extras));
    }

    /** A projection's virtual display shows the screen on its surface once. */
    @Implements(MediaProjection.class)
    public static class ShadowProjection {
        @RealObject
        MediaProjection realProjection;

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                                                      Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            // The @Direct reflector method calls MediaProjection's own createVirtualDisplay and
            // bypasses this shadow, so the call does not come back here.
            VirtualDisplay display = reflector(ProjectionReflector.class, realProjection)
                    .createVirtualDisplay(name, width, height, dpi, flags, surface, callback, handler);
            // Locking and posting an untouched canvas hands the display's surface one frame, once
            // for each display created.
            Canvas canvas = surface.lockCanvas(null);
            surface.unlockCanvasAndPost(canvas);
            return display;
        }
    }

    @ForType(MediaProjection.class)
    interface ProjectionReflector {
        @Direct
        VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                                            Surface surface, VirtualDisplay.Callback callback, Handler handler);
    }

    /** An image reader reads the screen's frame. */
    @Implements(ImageReader.class)
    public static class ShadowReader extends ShadowImageReader {
        @RealObject
        ImageReader realReader;

        @Implementation
        protected Image acquireLatestImage() {
            // Each call returns a fresh image sized like the reader, whatever has been posted to
            // its surface.
            return new ScreenImage(realReader.getWidth(), realReader.getHeight());
        }
    }

    /**
     * An image of solid COLOR in RGBA_8888 with one plane of tightly packed pixels.
     */
    static final class ScreenImage extends Image {
        final int width;
        final int height;
        final ByteBuffer pixels;

        ScreenImage(int width, int height) {
            this.width = width;
            this.height = height;
            // Four bytes per pixel, so a 2 by 3 image takes 24 bytes.
            pixels = ByteBuffer.allocate(width * height * 4);
            for (int i = 0; i < width * height; i++) {
                // Each pixel is written red, green, blue, then alpha: bits 16–23, 8–15, 0–7 and
                // then 24–31 of the ARGB value, the byte order RGBA_8888 lays out.
                pixels.put((byte) (COLOR >> 16)).put((byte) (COLOR >> 8)).put((byte) COLOR).put((byte) (COLOR >> 24));
            }
            // Rewinds to position 0 after filling, so a reader of the buffer starts at the first
            // pixel.
            pixels.rewind();
        }

        @Override
        public int getFormat() {
            return android.graphics.PixelFormat.RGBA_8888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            // Every call builds a new Plane, but all of them share the one pixel buffer and its
            // position.
            return new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    // Rows are packed with no padding: the stride is the width times the 4-byte
                    // pixel stride.
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return pixels;
                }
            }};
        }

        /**
         * Nothing to release: the pixels are in a heap buffer.
         */
        @Override
        public void close() {
        }
    }
}
