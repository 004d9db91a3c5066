package app.videocall.connect;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;

import d.c.b.o;
import d.c.b.s;

public class VideoPathErrorListener implements o.a_2 {
   public final BetweenActivity activity;

   @Override
   public void a(s error) {
      // A network error clears the pending state the same way a parse failure does.
      this.activity.isPending = Boolean.FALSE;
   }

   public VideoPathErrorListener(BetweenActivity activity) {
      this.activity = activity;
   }
}
