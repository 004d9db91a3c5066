package app.videocall.connect;

import android.util.Log;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;

import d.c.b.o;
import d.c.b.s;

public class VideoListErrorListener implements o.a_2 {
   public final BetweenActivity activity;

   @Override
   public void a(s error) {
      String str = "onErrorResponse: ";
      String message = str + error.getMessage();
      Log.e("TAG", message);
   }

   public VideoListErrorListener(BetweenActivity activity) {
      this.activity = activity;
   }
}
