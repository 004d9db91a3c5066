/*
 * SurfaceView that shows a camera's live preview on its surface. The surface callbacks drive it:
 * when the surface is created, the current camera starts previewing into it, and on each size or
 * format change restartPreview stops the old camera, installs the given one and starts again. The
 * camera can also be replaced from outside through setCamera or restartPreview, and camera errors
 * are swallowed.
 */
package app.util;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public final SurfaceHolder holder;
    public Camera camera;

    public  CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        holder = getHolder();
        holder.addCallback(this);
        // Push-buffer type is what older Android versions need for a camera preview surface; newer
        // versions ignore it.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void restartPreview(Camera camera) {
        try {
            // Without a surface nothing happens, and the camera passed in is not installed either.
            if (holder.getSurface() != null) {
                try {
                    // A null or released camera fails to stop; the new camera still takes its place.
                    this.camera.stopPreview();
                } catch (Exception e) {
                }
                setCamera(camera);
                this.camera.setPreviewDisplay(holder);
                this.camera.startPreview();
            }
        } catch (Exception e) {
        }
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // With a null camera the surface stays blank until a later restart supplies a camera.
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Passes the current camera, so the same camera is stopped and restarted at the new size.
        restartPreview(this.camera);
    }
}
