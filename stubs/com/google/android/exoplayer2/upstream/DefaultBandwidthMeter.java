// Stand-in for ExoPlayer DefaultBandwidthMeter: a BandwidthMeter that is also its
// TransferListener; it measures nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import com.google.android.exoplayer2.util.Clock;

import java.util.Map;

public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    public DefaultBandwidthMeter(Context context, Map<Integer, Long> initialEstimates, int slidingWindowMaxWeight, Clock clock, boolean resetOnNetworkTypeChange) {
    }
}
