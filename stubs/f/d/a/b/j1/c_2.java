// Shim: shrunk name of ExoPlayer's DefaultTrackSelector; d_2/c_3 stand for ParametersBuilder/Parameters.
package f.d.a.b.j1;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public class c_2 extends DefaultTrackSelector {
    public c_2(ExoTrackSelection.Factory factory) {
        super(factory);
    }

    public c_2(Context context, ExoTrackSelection.Factory factory) {
        super(context, factory);
    }

    /** setParameters */
    public void k(c_3 parameters) {
        setParameters(parameters.parameters);
    }

    /** Parameters (final there, so this carries the real one). */
    public static class c_3 {
        public final DefaultTrackSelector.Parameters parameters;

        public c_3(DefaultTrackSelector.Parameters parameters) {
            this.parameters = parameters;
        }
    }

    /** ParametersBuilder (final there, so this carries the real one). */
    public static class d_2 {
        public final DefaultTrackSelector.ParametersBuilder builder;

        public d_2(Context context) {
            builder = new DefaultTrackSelector.ParametersBuilder(context);
        }

        /** build */
        public c_3 b() {
            return new c_3(builder.build());
        }
    }
}
