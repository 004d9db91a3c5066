/*
 * A Volley string request used by BetweenActivity that sends a fixed token header with every call.
 * The method, URL and both listeners go straight to StringRequest.
 */
package app.videocall.connect;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class TokenRequest extends StringRequest {
   public final BetweenActivity activity;

   @Override
   public Map<String, String> getHeaders() {
      // A new map is built on each call, and this one header is what the request supplies.
      HashMap<String, String> params = new HashMap<>();
      params.put("token", "YOUR_API_TOKEN");
      return params;
   }

   public TokenRequest(BetweenActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
      super(method, url, listener, errorListener);
      this.activity = activity;
   }
}
