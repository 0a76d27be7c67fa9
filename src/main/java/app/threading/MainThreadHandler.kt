/*
 * Creates Android Handlers for a Looper, optionally asynchronous so their messages are not held
 * back by synchronization barriers, and exposes a coroutine dispatcher on the main looper. On API
 * 28 and up the async handler comes from Handler.createAsync through reflection; on earlier
 * versions the three-argument constructor is called reflectively with the async flag set to true.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asCoroutineDispatcher

import java.lang.reflect.Constructor
import java.lang.reflect.Method

object MainThreadHandler {
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (!async) {
            Handler(looper)
        } else {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method: Method = Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                )
                method.invoke(null, looper) as Handler
            } else {
                val constructor: Constructor<Handler>
                try {
                    constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    // Without that constructor, the caller gets an ordinary synchronous Handler.
                    return Handler(looper)
                }

                constructor.newInstance(looper, null, true)
            }
        }
    }

    // Any failure while building the main-thread wrapper leaves it null
    val mainThreadHandler = runCatching {
        val mainThreadLooper = Looper.getMainLooper()
        // Passing null gives the dispatcher no explicit name.
        createHandler(mainThreadLooper, true).asCoroutineDispatcher(null)
    }.getOrNull()
}
