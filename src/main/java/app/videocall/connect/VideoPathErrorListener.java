/*
 * Sets BetweenActivity.isPending to FALSE when a Volley request fails, the same value
 * VideoPathResponseListener sets when its JSON cannot be parsed.
 */
package app.videocall.connect;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VideoPathErrorListener implements Response.ErrorListener {
   public final BetweenActivity activity;

   @Override
   public void onErrorResponse(VolleyError error) {
      this.activity.isPending = Boolean.FALSE;
   }

   public VideoPathErrorListener(BetweenActivity activity) {
      this.activity = activity;
   }
}
