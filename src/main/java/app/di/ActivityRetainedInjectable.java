package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Marker base for the retained component. ActivityRetainedComponent implements these interfaces'
 * methods getActivityRetainedLifecycle() and activityComponentBuilder().
 */
public abstract class ActivityRetainedInjectable implements
  ActivityRetainedComponent
  , ActivityComponentManager.ActivityComponentBuilderEntryPoint
  , HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
  , GeneratedComponent
{

}
