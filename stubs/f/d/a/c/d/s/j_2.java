// Stand-in for Cast framework SessionManagerListener (shrunk name): told of cast session changes; with no cast device none happen.
package f.d.a.c.d.s;

public interface j_2<T extends d_2> {
}
