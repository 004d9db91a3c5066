package app.videocall.connect;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;

import d.c.b.o;

import java.util.HashMap;
import java.util.Map;

public class TokenRequest extends d.c.b.u.h_2 {
   public final BetweenActivity activity;

   @Override
   public Map<String, String> h() {
      HashMap<String, String> params = new HashMap<>();
      params.put("token", "YOUR_API_TOKEN");
      return params;
   }

   public TokenRequest(BetweenActivity activity, int method, String url, o.b_2 listener, o.a_2 errorListener) {
      super(method, url, listener, errorListener);
      this.activity = activity;
   }
}
