/*
 * Hands ExoPlayer one fixed RawResourceDataSource: createDataSource() returns the instance passed
 * to the constructor on every call, never a fresh one.
 */
package app.auth.active;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import com.google.android.exoplayer2.upstream.DataSource;

public final class RawResourceDataSourceFactory implements DataSource.Factory {
    public final RawResourceDataSource dataSource;

    public RawResourceDataSourceFactory(RawResourceDataSource rawResourceDataSource) {
        this.dataSource = rawResourceDataSource;
    }

    @Override
    public final DataSource createDataSource() {
        return this.dataSource;
    }
}
