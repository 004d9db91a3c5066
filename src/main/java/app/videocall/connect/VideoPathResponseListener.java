/*
 * Parses a Volley response, appends each element of its "data" array to
 * BetweenActivity.cachedItems and then sets isPending to TRUE. On a JSON error it sets isPending
 * to FALSE.
 */
package app.videocall.connect;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPathResponseListener implements Response.Listener {
   public final BetweenActivity activity;

   @Override
   public void onResponse(Object response) {
      String res = (String)response;

      try {
         JSONObject obj = new JSONObject(res);
         JSONArray data = obj.getJSONArray("data");

         for(int i = 0; i < data.length(); ++i) {
            // After the loop, url holds the last element: for ["a/x.mp4","a/y.mp4"] it is
            // "a/y.mp4", and with an empty array it keeps its earlier value.
            this.activity.url = (String)data.get(i);
            this.activity.url.substring(this.activity.url.lastIndexOf("/") + 1);
            // The (String) cast throws ClassCastException for a non-string element, which the
            // JSONException catch does not handle.
            this.activity.cachedItems.add((String)data.get(i));
         }

         this.activity.isPending = Boolean.TRUE;
      } catch (JSONException e) {
         e.printStackTrace();
         // Entries added before the failure stay in cachedItems.
         this.activity.isPending = Boolean.FALSE;
      }

   }

   public VideoPathResponseListener(BetweenActivity activity) {
      this.activity = activity;
   }
}
