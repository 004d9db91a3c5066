/*
 * An ad callback that opens ConnectActivity after the interstitial is dismissed, but only when
 * BetweenActivity's itemList already holds at least one entry. With an empty list, dismissing the
 * ad leaves the user on BetweenActivity.
 */
package app.videocall.connect;

import android.content.Intent;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;
import com.belsalor.videodownloaders.activity.videocall.ConnectActivity;

import app.ads.AdManager;

public class ConnectNavigateAction implements AdManager.AdCallback {
   public final BetweenActivity activity;

   @Override
   public void onAdDismissed() {
      if (this.activity.itemList.size() != 0) {
         Intent newIntent = new Intent(this.activity, ConnectActivity.class);
         this.activity.startActivity(newIntent);
      }
   }

   public ConnectNavigateAction(BetweenActivity activity) {
      this.activity = activity;
   }
}
