/*
 * A SurfaceView that shows a Camera preview. The public constructor registers the surface
 * callbacks, which attach the stored camera and start or restart its preview. setCamera only
 * stores the camera. The preview actually starts when the surface is created or changed, or when
 * refreshCamera is called while a surface exists.
 */
package app.videocall.connect;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
   public SurfaceHolder holder;
   public Camera camera;

   /**
    * Empty, so the camera is neither stopped nor released here when the surface goes away.
    */
   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
   }

   public void refreshCamera(Camera camera) {
      // Does nothing until the surface exists. The old preview is stopped first, and an error
      // while stopping (for example a null camera) is swallowed, so the swap still goes ahead.
      if (this.holder.getSurface() != null) {
         try {
            this.camera.stopPreview();
         } catch (Exception e) {
         }

         this.setCamera(camera);

         try {
            this.camera.setPreviewDisplay(this.holder);
            this.camera.startPreview();
         } catch (Exception e) {
            String prefix = "Error starting camera preview: ";
            String message = prefix + e.getMessage();
            Log.d("View", message);
         }

      }
   }

   public void setCamera(Camera camera) {
      this.camera = camera;
   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
      // Any format or size change restarts the preview with the same camera.
      this.refreshCamera(this.camera);
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      try {
         Camera currentCamera = this.camera;
         // With no camera set, the surface stays blank until refreshCamera supplies one.
         if (currentCamera != null) {
            currentCamera.setPreviewDisplay(holder);
            this.camera.startPreview();
         }
      } catch (IOException e) {
         String prefix = "Error setting camera preview: ";
         String message = prefix + e.getMessage();
         Log.d("View", message);
      }

   }

   /**
    * Passes a null Context and registers no callback, so holder stays null with this constructor.
    */
   protected CameraPreview() {
      super((Context)null);
   }

   public CameraPreview(Context context) {
      super(context);
      this.holder = getHolder();
      // Registering here is what makes surfaceCreated and surfaceChanged run; without it the
      // preview never starts on its own.
      this.holder.addCallback(this);
   }
}
