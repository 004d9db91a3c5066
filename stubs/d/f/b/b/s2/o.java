// Stand-in for ExoPlayer DefaultBandwidthMeter (d.f.b.b.s2.o): a BandwidthMeter that is also its
// TransferListener; it measures nothing.
package d.f.b.b.s2;

import android.content.Context;

import d.f.b.b.t2.g_2;

import java.util.Map;

public class o implements e_2, h0 {
    public o(Context context, Map<Integer, Long> initialEstimates, int slidingWindowMaxWeight, g_2 clock, boolean resetOnNetworkTypeChange) {
    }
}
