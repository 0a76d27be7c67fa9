/*
 * A single method; calling it with the activity fills that activity's injected members from the
 * implementing component.
 */
package app.di.ui.lockCategories;

import com.velvenor.app.ui.lockCategories.LockCategoriesActivity;

/** Injects LockCategoriesActivity; the activity component implements it. */
public interface LockCategoriesInjector {
    void injectLockCategoriesActivity(LockCategoriesActivity activity);
}
