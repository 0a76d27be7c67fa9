// Shim: ButterKnife's butterknife.internal.DebouncingOnClickListener under the name the _ViewBinding classes use.
package butterknife.internal;

public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
