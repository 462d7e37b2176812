/*
 * Turns a WebRTC VideoFrame into an upright Bitmap. getBitmap obtains an I420 buffer, and
 * i420ToYuvImage repacks its three planes into one NV21 byte array. It uses a bulk path for
 * unpadded rows and a row-by-row path otherwise. The NV21 image is then JPEG-encoded, decoded back
 * and rotated by the frame's rotation.
 */
package com.evberen.androidsdk.video.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;

public class VideoFrameUtils {
    public static Bitmap getBitmap(VideoFrame frame) {
        VideoFrame.Buffer video_frame_buffer = frame.getBuffer();
        VideoFrame.I420Buffer buffer;
        // A texture frame lives in an OpenGL texture; YuvConverter reads it into an I420 buffer
        // and is released right after.
        if (video_frame_buffer instanceof VideoFrame.TextureBuffer) {
            // convert to VideoFrame.I420Buffer
            YuvConverter yuvConverter = new YuvConverter();
            buffer = yuvConverter.convert((VideoFrame.TextureBuffer) frame.getBuffer());
            yuvConverter.release();
        } else {
            buffer = video_frame_buffer.toI420();
        }

        YuvImage yuvImage = i420ToYuvImage(buffer, video_frame_buffer.getWidth(), video_frame_buffer.getHeight());
        // Released only after i420ToYuvImage has copied its bytes into a separate array.
        buffer.release();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG round trip at quality 100 over the full frame is how the NV21 bytes become a
        // Bitmap.
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, out);
        byte[] imageBytes = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        Matrix mat = new Matrix();
        // Rotation is in degrees; at 90 a 640x480 frame becomes a 480x640 bitmap.
        mat.postRotate(frame.getRotation());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);

    }

    private static YuvImage i420ToYuvImage(VideoFrame.I420Buffer i420Buffer, int frameWidth, int frameHeight) {
        ByteBuffer[] planes = {i420Buffer.getDataY(), i420Buffer.getDataU(), i420Buffer.getDataV()};
        int[] strides = new int[]{i420Buffer.getStrideY(), i420Buffer.getStrideU(), i420Buffer.getStrideV()};

        // The bulk path assumes tightly packed planes, with Y stride equal to width and U and V
        // strides equal to width/2. Any padding sends the frame to the row-by-row copy instead.
        if (strides[0] != frameWidth) {
            // Padded planes are copied pixel by pixel.
            return fastI420ToYuvImage(planes, strides, frameWidth, frameHeight);
        }

        if (strides[1] != frameWidth / 2) {
            return fastI420ToYuvImage(planes, strides, frameWidth, frameHeight);
        }

        if (strides[2] != frameWidth / 2) {
            return fastI420ToYuvImage(planes, strides, frameWidth, frameHeight);
        }

        // With tight strides this is width*height*3/2, the NV21 size: for 4x2, 8 luma bytes plus 2
        // V and 2 U bytes make 12.
        byte[] yuvBytes = new byte
                [strides[0] * frameHeight + strides[1] * frameHeight / 2 + strides[2] * frameHeight / 2];

        // The wrapped view starts at 0 with limit width*height, so the Y plane lands at the start
        // of the array.
        ByteBuffer yUBuffer = ByteBuffer.wrap(yuvBytes, 0, frameWidth * frameHeight);
        VideoFrameUtils.copyPlane(planes[0], yUBuffer);


        // One chroma plane holds (width/2)*(height/2) bytes; the same array holds V first and then
        // U.
        byte[] byteCrV = new byte[(frameWidth / 2) * frameHeight / 2];

        ByteBuffer crVBuffer = ByteBuffer.wrap(byteCrV, 0, (frameWidth / 2) * frameHeight / 2);
        VideoFrameUtils.copyPlane(planes[2], crVBuffer);


        // NV21 puts interleaved V,U pairs after the Y plane, one row of width bytes per two image
        // rows, with V at even offsets. For width 4 and height 2, sample j=1 of row 0 goes to
        // index 8+2.
        for (int i = 0; i < frameHeight / 2; i++) {
            for (int j = 0; j < frameWidth / 2; j++) {
                int bufferIndex = i * frameWidth + 2 * j;
                int smallIndex = i * frameWidth / 2 + j;

                yuvBytes[frameWidth * frameHeight + bufferIndex] = byteCrV[smallIndex];
            }
        }

        // Overwriting byteCrV with U works only because V has already been scattered; copyPlane
        // left the buffer rewound to position 0.
        VideoFrameUtils.copyPlane(planes[1], crVBuffer);


        for (int i = 0; i < frameHeight / 2; i++) {
            for (int j = 0; j < frameWidth / 2; j++) {
                int bufferIndex = i * frameWidth + 2 * j;
                int smallIndex = i * frameWidth / 2 + j;

                // Each U byte goes at the odd offset right after its V.
                yuvBytes[frameWidth * frameHeight + bufferIndex + 1] = byteCrV[smallIndex];
            }
        }

        return new YuvImage(yuvBytes, ImageFormat.NV21, frameWidth, frameHeight, null);
    }

    /**
     * Copies only width bytes from each row and skips the stride padding by absolute index, which
     * leaves the buffers' positions unchanged. For width 4 and stride 8, row 1 reads indices 8–11.
     */
    private static YuvImage fastI420ToYuvImage(ByteBuffer[] planes, int[] strides, int frameWidth, int frameHeight) {
        byte[] yuvBytes = new byte[frameWidth * frameHeight * 3 / 2];
        int i = 0;

        for (int row = 0; row < frameHeight; row++) {
            for (int col = 0; col < frameWidth; col++) {
                yuvBytes[i++] = planes[0].get(col + row * strides[0]);
            }
        }
        for (int row = 0; row < frameHeight / 2; row++) {
            for (int col = 0; col < frameWidth / 2; col++) {
                // Writing V before U gives the NV21 pair order.
                yuvBytes[i++] = planes[2].get(col + row * strides[2]);
                yuvBytes[i++] = planes[1].get(col + row * strides[1]);
            }
        }

        return new YuvImage(yuvBytes, ImageFormat.NV21, frameWidth, frameHeight, null);
    }

    /**
     * Setting src to position 0 and its full capacity makes put copy the whole plane whatever was
     * read before. dst is then rewound so the next put can refill it from the start.
     */
    private static void copyPlane(ByteBuffer src, ByteBuffer dst) {
        ((Buffer) src).position(0).limit(src.capacity());
        // Throws BufferOverflowException if src holds more bytes than dst has room for.
        dst.put(src);
        ((Buffer) dst).position(0).limit(dst.capacity());
    }
}
