// Stands for androidx.appcompat.app.AppCompatActivity (shrunk name): U(l) = addOnContextAvailableListener,
// D() = getDefaultViewModelProviderFactory (an override of D() is what the activity hands out); findViewById
// as the code was compiled against it (no nullability annotation).
package d.b.c;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


public class j_2 extends AppCompatActivity {
    public j_2() {
        super();
    }

    public final void U(d.a.d.b_2 listener) {
        addOnContextAvailableListener(listener);
    }

    public ViewModelProvider.Factory D() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return D();
    }

    /** The view with that id, as the code was written against (not a nullable type). */
    @Override
    @androidx.annotation.NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
