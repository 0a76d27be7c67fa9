/*
 * Measures elapsed milliseconds from SystemClock.elapsedRealtime. While running, it calls
 * onTimerTick on the listener's player at each whole multiple of period, rescheduling itself
 * through a Handler. The listener must be a PlayerTickListener, because the runnable casts it to
 * one.
 */
package app.util;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

import app.live.player.listeners.PlayerTickListener;

public class CountUpTimer {
    private static final String TAG = "CountUpTimer";
    public boolean running;
    public long startTime;
    public long pauseTime;

    public int period;
    public Handler handler;

    public TickListener listener;

    public ArrayList<Integer> laps;

    public CountUpTimer(boolean running) {
        this.running = running;
        laps = new ArrayList<>();

        // startTime and pauseTime start equal, so a timer created not running reports zero
        // elapsed.
        startTime = SystemClock.elapsedRealtime();
        pauseTime = startTime;
        laps.clear();
    }



    public int elapsedTime() {
        int elapsed = 0;
        long elapsedRealtime;

        if (running) {
            elapsedRealtime = SystemClock.elapsedRealtime();
        } else {
            elapsedRealtime = pauseTime;
        }

        // The int cast holds differences up to about 24 days of milliseconds.
        elapsed = (int) (elapsedRealtime - startTime);

        return elapsed;
    }

    public interface TickListener {
    }



    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            TickListener tickListener = listener;
            // Rescheduling stops once running turns false or the listener is null, which ends the
            // tick loop.
            if ((tickListener != null) && running) {
                ((PlayerTickListener) tickListener).player.onTimerTick();

                scheduleTick();
            }
        }
    };

    public void scheduleTick() {
        if (handler == null) {
            handler = new Handler();
        }

        // Every pending post on this handler is cleared first, so repeated calls leave at most one
        // tick queued.
        handler.removeCallbacksAndMessages(null);

        int elapsed = elapsedTime();

        // Schedule the next tick on the next whole period
        int modulus = elapsed % period;
        // Example: period 1000 and elapsed 2350 give modulus 350 and a delay of 650, so the tick
        // lands at 3000.
        int tickAt = period - modulus;
        handler.postDelayed(tickRunnable, tickAt);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        Log.d(TAG, "finalize");
    }
}
