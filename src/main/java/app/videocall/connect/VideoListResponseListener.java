/*
 * Parses a Volley string response as JSON and appends each string in its "data" array to
 * BetweenActivity.itemList. It then publishes that list as SerializableCache.cachedItems, which
 * PlayerToggleRunnable picks a random URL from.
 */
package app.videocall.connect;

import android.util.Log;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;

import app.util.SerializableCache;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListResponseListener implements Response.Listener {
   public final BetweenActivity activity;

   @Override
   public void onResponse(Object response) {
      String res = (String)response;
      String str = "onResponse: ";
      String message = str + res.toString();
      Log.e("TAG", message);

      try {
         JSONObject obj = new JSONObject(res);
         // "status" only has to be present and boolean; if it is missing or of another type,
         // JSONException skips the loop and nothing is added.
         obj.getBoolean("status");
         JSONArray data = obj.getJSONArray("data");

         for(int i = 0; i < data.length(); ++i) {
            str = "onResponse: sdadadadad";
            message = str + data.getString(i);
            Log.e("TAG", message);
            // Entries are appended and nothing clears the list here, so a repeated response adds
            // the same URLs again.
            this.activity.itemList.add(data.getString(i));
         }

         if (this.activity.itemList != null) {
            // The reference is shared, not copied, so later additions to itemList show up in
            // cachedItems too.
            SerializableCache.cachedItems = this.activity.itemList;
         }

         message = "onResponse: error" + res;
         Log.e("TAG", message);
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   public VideoListResponseListener(BetweenActivity activity) {
      this.activity = activity;
   }
}
