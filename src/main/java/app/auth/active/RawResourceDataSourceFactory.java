package app.auth.active;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import f.d.a.b.l1.k_2;

public final class RawResourceDataSourceFactory implements k_2.a {
    public final RawResourceDataSource dataSource;

    public RawResourceDataSourceFactory(RawResourceDataSource rawResourceDataSource) {
        this.dataSource = rawResourceDataSource;
    }

    /**
     * Hands out the same RawResourceDataSource on every call; no new source is built per request.
     */
    @Override
    public final k_2 a() {
        RawResourceDataSource rawResourceDataSource = this.dataSource;
        return rawResourceDataSource;
    }
}
