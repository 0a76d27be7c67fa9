// Stands for dagger.hilt.android.internal.managers.ActivityComponentManager (shrunk name): m() = generatedComponent.
// a_2 stands for its ActivityComponentBuilderEntryPoint: a() = activityComponentBuilder.
package g.a.a.c.c;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class a extends ActivityComponentManager {
    public a(Activity activity) {
        super(activity);
    }

    public Object m() {
        return generatedComponent();
    }

    public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        g.a.a.c.a.a a();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            return a();
        }
    }
}
