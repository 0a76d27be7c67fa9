// Stands for kotlin.text.Charsets (shrunk name): a = UTF_8.
package j.t;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
