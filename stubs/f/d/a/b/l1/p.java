// Shim: shrunk name of ExoPlayer's DefaultBandwidthMeter (final there, so this hands on to one).
package f.d.a.b.l1;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Clock;

public class p implements BandwidthMeter {
    public final DefaultBandwidthMeter meter;

    public p(DefaultBandwidthMeter meter) {
        this.meter = meter;
    }

    /** The 2.11 constructor (context, initial estimates, window, clock, reset on network change). */
    public p(Context context, SparseArray<Long> initialBitrateEstimates, int maxWeight, Clock clock, boolean resetOnNetworkTypeChange) {
        this(context == null ? new DefaultBandwidthMeter()
                : new DefaultBandwidthMeter.Builder(context).setSlidingWindowMaxWeight(maxWeight)
                .setClock(clock).setResetOnNetworkTypeChange(resetOnNetworkTypeChange).build());
    }

    /** getSingletonInstance */
    public static p j(Context context) {
        return new p(DefaultBandwidthMeter.getSingletonInstance(context));
    }

    @Override
    public long getBitrateEstimate() {
        return meter.getBitrateEstimate();
    }

    @Override
    public TransferListener getTransferListener() {
        return meter.getTransferListener();
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        meter.removeEventListener(eventListener);
    }
}
