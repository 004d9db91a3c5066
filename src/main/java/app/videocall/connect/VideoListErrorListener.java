/*
 * Logs a failed Volley request under the tag "TAG" with the error's message and changes no state
 * on BetweenActivity.
 */
package app.videocall.connect;

import android.util.Log;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VideoListErrorListener implements Response.ErrorListener {
   public final BetweenActivity activity;

   @Override
   public void onErrorResponse(VolleyError error) {
      String str = "onErrorResponse: ";
      // A null message is concatenated as the text "null".
      String message = str + error.getMessage();
      Log.e("TAG", message);
   }

   public VideoListErrorListener(BetweenActivity activity) {
      this.activity = activity;
   }
}
