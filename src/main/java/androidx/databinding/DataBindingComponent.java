package androidx.databinding;

/** The data-binding generator's component for this app (written by hand here): it declares no binding adapters. */
public interface DataBindingComponent {
}
