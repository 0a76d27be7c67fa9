// Stand-in for gms tasks OnCompleteListener (shrunk name; play-services-tasks is not served here): a(task) = onComplete.
package f.d.a.c.l;

public interface d_2 {
    void a(i_2 task);
}
