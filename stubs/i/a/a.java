// Stands for javax.inject.Provider (shrunk name).
package i.a;

public interface a<T> extends javax.inject.Provider<T> {
}
