/*
 * Wraps Kotlin standard-library and kotlinx.coroutines functions in thin static methods, so Java
 * code can create scopes, start coroutines, size iterables and unwrap Results without Kotlin's
 * top-level names.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The Kotlin and coroutine calls that Java code makes, handed on to those libraries.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // The returned scope gets a Job when the context has none, so cancelling that scope
        // cancels every coroutine launched in it.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Starts block in scope at once; context null means the scope's own context.
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
                             Function2 block, int mask, Object marker) {
        // Starts with CoroutineStart.DEFAULT, which schedules the block at once on the context's
        // dispatcher; the returned Job can cancel it.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Gives the size when the iterable is a Collection, and defaultSize otherwise. A list of 4
        // gives 4, and a plain Iterable with a default of 10 gives 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwOnFailure(Object result) {
        // Throws the stored exception when result holds a Result failure, and returns normally for
        // a success value.
        ResultKt.throwOnFailure(result);
    }
}
