// Stands for androidx.lifecycle.ViewModel (shrunk name).
package d.p;

public abstract class a0 extends androidx.lifecycle.ViewModel {
}
