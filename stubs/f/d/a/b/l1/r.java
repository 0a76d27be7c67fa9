// Shim: shrunk name of ExoPlayer's DefaultDataSourceFactory (final there, so this hands on to one).
package f.d.a.b.l1;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class r implements DataSource.Factory {
    public final DefaultDataSourceFactory factory;

    public r(Context context, String userAgent) {
        factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
