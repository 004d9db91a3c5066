package app.videocall.connect;

import android.content.Intent;
import android.view.View;

import com.belsalor.videodownloaders.activity.videocall.BetweenActivity;
import com.belsalor.videodownloaders.activity.videocall.ConnectActivity;

import d.f.b.b.c2;
import d.f.b.b.g1;
import d.f.b.b.h1;
import d.f.b.b.o2.w0;
import d.f.b.b.p1;
import d.f.b.b.q2.k_2;
import d.f.b.b.r1;
import d.f.b.b.u2.a0;
import d.f.b.b.v0;

import java.util.List;

/**
 * Player listener for ConnectActivity. Only playback state changes in Y are acted on.
 */
public class ConnectPlayerListener implements r1.e_2 {
   public final ConnectActivity activity;

   @Override
   public void Y(int playbackState) {
      // Returns early while the activity has no player, so neither views nor player are touched
      // then.
      if (this.activity.player == null) {
         return;
      }
      if (playbackState == 3) {
         // ready: hide the loading views and start playback
         this.activity.progressBar.setVisibility(View.GONE);
         this.activity.progressText.setVisibility(View.GONE);
         this.activity.player.f(true);
      } else if (playbackState == 4) {
         // ended: go back to BetweenActivity
         try {
            // A new BetweenActivity is started on top, and ConnectActivity is not finished here.
            // Only Error is caught around this call, not exceptions.
            Intent newIntent = new Intent(this.activity, BetweenActivity.class);
            this.activity.startActivity(newIntent);
         } catch (Error e) {
         }
      }

   }

   public ConnectPlayerListener(ConnectActivity activity) {
      this.activity = activity;
   }

   /**
    * This and the other empty overrides ignore their events. Add handling in the matching
    * override.
    */
   @Override
   public void A(d.f.b.b.m2.a_2 metadata) {
   }

   @Override
   public void B(r1 player, r1.d_2 events) {
   }

   @Override
   public void C(d.f.b.b.i2.a_2 audioAttributes) {
   }

   @Override
   public void D(int var1, boolean var2) {
   }

   @Override
   public void E(boolean isLoading) {
   }

   @Override
   public void F(r1.f_2 oldPosition, r1.f_2 newPosition, int reason) {
   }

   @Override
   public void G(boolean playWhenReady, int playbackState) {
   }

   @Override
   public void H(boolean isLoading) {
   }

   @Override
   public void I(int shuffleModeEnabled) {
   }

   @Override
   public void J(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
   }

   @Override
   public void K(c2 timeline, Object manifest, int reason) {
   }

   @Override
   public void Z(boolean playWhenReady, int playbackState) {
   }

   @Override
   public void a() {
   }

   @Override
   public void b(boolean isLoading) {
   }

   @Override
   public void b0(w0 trackGroups, k_2 trackSelections) {
   }

   @Override
   public void c(a0 event) {
   }

   /**
    * clone, equals, finalize, hashCode and toString only defer to the superclass and add no
    * behaviour.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   @Override
   public void d(int state) {
   }

   @Override
   public void e(List<d.f.b.b.m2.a_2> metadata) {
   }

   @Override
   public boolean equals(Object other) {
      return super.equals(other);
   }

   @Override
   public void finalize() throws Throwable {
      super.finalize();
   }

   @Override
   public void g(int error) {
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   @Override
   public void i(v0 videoSize) {
   }

   @Override
   public void l(boolean shuffleModeEnabled) {
   }

   @Override
   public void o() {
   }

   @Override
   public void q(g1 timeline, int reason) {
   }

   @Override
   public void s(r1.b_2 playbackParameters) {
   }

   @Override
   public void t(List<d.f.b.b.p2.b_2> cues) {
   }

   @Override
   public String toString() {
      return super.toString();
   }

   @Override
   public void u(c2 timeline, int reason) {
   }

   @Override
   public void v(float audioVolume) {
   }

   @Override
   public void w(h1 deviceInfo) {
   }

   @Override
   public void x(boolean repeatMode) {
   }

   @Override
   public void y(int playlistMetadata, int shuffleMode) {
   }

   @Override
   public void z(p1 error) {
   }
}
