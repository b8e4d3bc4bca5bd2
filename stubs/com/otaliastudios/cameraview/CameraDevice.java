// Stand-in for the camera device (hardware, not on this machine). CameraView (served) is the real
// view, but its engine needs a camera and a GL preview before a capture runs, so takePicture() gets
// no answer here. takePicture(view, jpeg) answers a capture the way the engine does: the picture, a
// JPEG that a test or the start gives, reaches the view's CameraListeners as a PictureResult.
package com.otaliastudios.cameraview;

import android.graphics.BitmapFactory;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

public final class CameraDevice {
    private CameraDevice() {
    }

    public static void takePicture(CameraView view, byte[] jpeg) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        stub.size = new Size(bounds.outWidth, bounds.outHeight);
        PictureResult result = new PictureResult(stub);
        for (CameraListener listener : view.mListeners) {
            listener.onPictureTaken(result);
        }
    }
}
