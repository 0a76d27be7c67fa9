// Shim: shrunk name of Glide's BaseRequestOptions; it carries the real options built so far.
package f.c.a.p;

import com.bumptech.glide.request.RequestOptions;

public class a {
    public RequestOptions options = new RequestOptions();
}
