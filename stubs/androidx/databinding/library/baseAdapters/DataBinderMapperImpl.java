// Stand-in for the data-binding base adapters' mapper (the data-binding runtime is not served here): it maps no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends d.k.a {
}
