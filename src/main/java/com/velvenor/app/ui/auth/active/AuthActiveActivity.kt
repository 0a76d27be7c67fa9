/*
 * Runs the activation-code login screen: it applies the saved app language to the base context,
 * picks a layout by device type, and fills in and submits a stored or QR-scanned code. Each submit
 * with a non-empty code plays a bundled intro clip in a PlayerView and, when online, launches a
 * login coroutine whose job is kept on the view model so a running login is not duplicated. Login
 * progress reaches the screen through the view model's state, observed by AuthStateObserver.
 * Player state callbacks take focus away from the code field until state 4, which may open
 * LiveZalPlayer; onStop releases the player.
 */
package com.velvenor.app.ui.auth.active

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.NetworkUtils as ConnectivityChecker
import app.prefs.AppPrefs
import app.auth.active.AuthActiveClickListener
import app.auth.active.AuthStateObserver
import app.auth.active.InjectableAuthActiveActivity
import app.auth.active.QrScanClickListener
import app.auth.active.RawResourceDataSourceFactory
import app.auth.active.loginWithActiveCode
import app.util.AppIdentity
import app.util.LocaleContextWrapper
import app.util.UiState
import app.util.AppUtilsKt.getDeviceType
import app.util.AppUtilsKt.showToast
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView as SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.new2tourosat.app.R
import com.velvenor.app.MyApp
import com.velvenor.app.ui.live.LiveZalPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.video.VideoListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import javax.inject.Inject

class AuthActiveActivity : InjectableAuthActiveActivity(), Player.EventListener, VideoListener, EasyPermissions.PermissionCallbacks {

    /**
     * Null until submitActiveCode builds a player and null again after releasePlayer, so each use
     * goes through ?. or !!.
     */
    private var player: SimpleExoPlayer? = null
    private var playerView: SimpleExoPlayerView? = null
    /**
     * No code in this class sets launchLiveOnReady; onPlayerStateChanged reads it and sets
     * playerReady when the playback state reaches 4.
     */
    @JvmField var launchLiveOnReady  = false
    @JvmField var playerReady = false

    /**
     * Used in onCreate to restore a previously saved activation code.
     */
    @Inject
    lateinit var preferencesHelper: AppPrefs
    private val viewModel: AuthActiveViewModel by viewModels()

    /**
     * Rewrites the base context's locale before the activity's resources load, so strings in the
     * inflated layouts use the saved language; the language is read through a new AppPrefs on the
     * application context, not the injected preferencesHelper.
     */
    override fun attachBaseContext(newBase: Context?) {
        val languageFromPrefs = AppPrefs(MyApp.instance.applicationContext).language
        // The configuration taken from newBase is edited in place below and then used to build the
        // new context.
        val configuration = newBase!!.resources.configuration
        // The current language comes from the first entry of the locale list on newer API levels
        // and from the single locale field otherwise.
        val currentLocale: Locale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }
        // Switch to the language saved in preferences when it differs from the current one.
        if (languageFromPrefs != "") {
            // Only a differing language triggers a change: a stored "fr" on a device running "en"
            // switches the default locale and the configuration to French, while "en" on "en"
            // leaves both untouched.
            if (currentLocale.getLanguage() != languageFromPrefs) {
                val newLocale = Locale(languageFromPrefs)
                // Locale.setDefault changes the process-wide default, which affects formatting
                // beyond this activity.
                Locale.setDefault(newLocale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    configuration.setLocale(newLocale)
                } else {
                    configuration.locale = newLocale
                }
            }
        }
        val newContext: Context? = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(LocaleContextWrapper(newContext!!))
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getDeviceType returning DEFAULT_VALUE selects the phone layout, the only one given a QR
        // scan button; any other value loads the other layout and moves focus to the login button.
        if (getDeviceType(this) == DEFAULT_VALUE){
            setContentView(R.layout.activity_auth_active_phone)
            findViewById<TextView>(R.id.scanTV).setOnClickListener(QrScanClickListener(this))
        }else{
            setContentView(R.layout.activity_auth_active)
            findViewById<TextView>(R.id.loginTV).requestFocus()
        }
        // The observer is registered before the possible auto-submit below, so AuthStateObserver
        // receives the Loading or Idle state that submitActiveCode sets.
        viewModel.state.observe(this, AuthStateObserver(this))
        // A code kept from an earlier run is put in the field and submitted at once, so the clip
        // and login start without user input.
        if (preferencesHelper.activeCode != null){
            findViewById<EditText>(R.id.activeEt).setText(preferencesHelper.activeCode)
            submitActiveCode()
        }
        findViewById<TextView>(R.id.loginTV).setOnClickListener(AuthActiveClickListener(this))
    }

    /**
     * An empty field only shows the invalid-code toast; otherwise a new player is built for the
     * intro clip each call and the login is started.
     */
    fun submitActiveCode(){
        if (findViewById<EditText>(R.id.activeEt).getText().length == 0) {
            val message: String = this.resources.getString(R.string.invalid_active_code)
            showToast(
                this,
                message
            )
        }else{
            playerView = (findViewById<View>(R.id.playerView) as SimpleExoPlayerView?)?.also { it.visibility = View.VISIBLE }
            val clock = Clock.DEFAULT
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(trackSelectionFactory)
            val renderersFactory = DefaultRenderersFactory(this)
            val loadControl = DefaultLoadControl()
            // Falls back to the main looper when the calling thread has none; player callbacks
            // arrive on this looper.
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            val analyticsCollector = AnalyticsCollector(clock)
            // The process-wide singleton bandwidth meter is shared instead of creating one per
            // submit.
            val sharedBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this)
            player =
                SimpleExoPlayer.Builder(this, renderersFactory, trackSelector, DefaultMediaSourceFactory(this), loadControl,
                    sharedBandwidthMeter, analyticsCollector).setClock(clock).setLooper(looper).build();
            playerView?.setPlayer(player)
            val uri = RawResourceDataSource.buildRawResourceUri(R.raw.login_intro)
            val dataSource = RawResourceDataSource(this)
            try {
                // The media source below is built from dataSource.uri, which this open call sets,
                // so opening must come first; a failed open is only printed.
                dataSource.open(DataSpec(uri, 0))
            } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
                e.printStackTrace()
            }
            val dataSourceFactory = RawResourceDataSourceFactory(dataSource)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory,
                DefaultExtractorsFactory()).createMediaSource(dataSource.uri!!)
            player!!.prepare(mediaSource)
            // Playback starts once prepared, and with the controller hidden the user cannot pause
            // the clip.
            player!!.setPlayWhenReady(true)
            playerView?.setUseController(false)
            // addListener keeps a repeated submit from registering the same listener twice.
            player!!.addListener(this)

            // Both listener registrations are undone in releasePlayer before the player is
            // released.
            player!!.addVideoListener(this)
            playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            player!!.setVideoScalingMode(2)

            // The code is trimmed before sending; null device identifiers become empty strings
            // through orEmpty.
            val activeCode = findViewById<EditText>(R.id.activeEt).text.toString().trim()
            val mac = AppIdentity.cachedDeviceId.orEmpty()
            val uid = AppIdentity.deviceId.orEmpty()
            // Offline, the state is set to Idle and no login is attempted.
            if (ConnectivityChecker.isConnected()) {
                // Start a new login only when no earlier one is still running.
                if (viewModel.loginJob?.isActive != true) {
                    viewModel.state.setValue(UiState.Loading.INSTANCE)
                    // The job runs on the main dispatcher in a standalone CoroutineScope not tied
                    // to this activity; storing it on the view model is what the isActive check
                    // reads on the next submit.
                    viewModel.loginJob = CoroutineScope(Dispatchers.Main).launch {
                        viewModel.loginWithActiveCode(activeCode, mac, uid, "YOUR_APP_ID", "android-box")
                    }
                }
            } else {
                viewModel.state.setValue(UiState.Idle.INSTANCE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with non-null contents is typed into the code field and submitted; a cancelled
        // scan or an unrelated request code leaves the screen unchanged.
        val desiredResult: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (desiredResult?.contents != null) {
            findViewById<EditText>(R.id.activeEt).setText(desiredResult.contents.toString())
            submitActiveCode()
        }
    }

    /**
     * Each permission is sorted by its grantResults entry at the same index, both lists are
     * reported, and only a fully granted request runs annotated methods. For example, one granted
     * and one denied permission call both callbacks with one entry each and invoke no annotated
     * method.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val host = this
        val granted: MutableList<String> = ArrayList()
        val denied: MutableList<String> = ArrayList()
        for (i in permissions.indices) {
            val perm = permissions[i]
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm)
            } else {
                denied.add(perm)
            }
        }

        // Report granted permissions, if any.
        if (!granted.isEmpty()) {
            // host is this activity, which implements PermissionCallbacks, so this check always
            // passes.
            if (host is EasyPermissions.PermissionCallbacks) {
                host.onPermissionsGranted(requestCode, granted)
            }
        }

        // Report denied permissions, if any.
        if (!denied.isEmpty()) {
            if (host is EasyPermissions.PermissionCallbacks) {
                host.onPermissionsDenied(requestCode, denied)
            }
        }
        if (!granted.isEmpty() && denied.isEmpty()) {
            var clazz: Class<*>? = host.javaClass

            var hasHasViews = false
            // Only a class name ending in an underscore is checked against HasViews; when that
            // library is absent the ClassNotFoundException is swallowed and the class is treated
            // as ordinary.
            if (host.javaClass.getSimpleName().endsWith("_")) {
                try {
                    val hasViews = Class.forName("org.androidannotations.api.view.HasViews")
                    if (hasViews.isInstance(host)) {
                        hasHasViews = true
                    }
                } catch (ignore: ClassNotFoundException) {
                }
            }

            // A generated AndroidAnnotations subclass is skipped; its superclass holds the methods.
            if (hasHasViews) {
                clazz = clazz!!.superclass
            }
            // Walks up through every superclass, so annotated methods declared in
            // InjectableAuthActiveActivity or higher are found too, and all matches are invoked.
            while (clazz != null) {
                for (method in clazz.declaredMethods) {
                    val ann: AfterPermissionGranted? = method.getAnnotation(AfterPermissionGranted::class.java)
                    if (ann != null && ann.value == requestCode) {
                        val parameterTypes = method.parameterTypes
                        // A matching method that takes parameters aborts the whole search with a
                        // RuntimeException instead of being skipped.
                        if (parameterTypes.isNotEmpty()) {
                            throw RuntimeException(
                                "Cannot execute method " + method.name + " because it is non-void method and/or has input parameters."
                            )
                        }
                        try {
                            // Making the method accessible lets private annotated methods run;
                            // access and invocation failures are logged and the search continues.
                            if (!method.isAccessible) {
                                method.isAccessible = true
                            }
                            method.invoke(host)
                        } catch (e: IllegalAccessException) {
                            Log.e(
                                "EasyPermissions",
                                "runDefaultMethod:IllegalAccessException",
                                e
                            )
                        } catch (e: InvocationTargetException) {
                            Log.e(
                                "EasyPermissions",
                                "runDefaultMethod:InvocationTargetException",
                                e
                            )
                        }
                    }
                }
                clazz = clazz.superclass
            }
        }
    }

    /**
     * Both callbacks are empty, so the lists built in onRequestPermissionsResult have no effect
     * here.
     */
    override fun onPermissionsGranted(i: Int, list: List<String>) {

    }

    override fun onPermissionsDenied(i: Int, list: List<String>) {

    }

    /**
     * Every state change first removes focusability from the code field; only state 4 restores it
     * and sets playerReady, and then the activity opens LiveZalPlayer and finishes if
     * launchLiveOnReady is already true.
     */
    override fun onPlayerStateChanged(b: Boolean, i: Int) {
        findViewById<EditText>(R.id.activeEt).setFocusable(false)
        findViewById<EditText>(R.id.activeEt).setFocusableInTouchMode(false)
        if (i == 4) {
            findViewById<EditText>(R.id.activeEt).setFocusable(true)
            findViewById<EditText>(R.id.activeEt).setFocusableInTouchMode(true)
            playerReady = true
            if (launchLiveOnReady) {
                startActivity(Intent(this, LiveZalPlayer::class.java))
                finish()
            }

        }
    }

    /**
     * Releasing here means a screen returned to after being stopped has no player until the next
     * submit.
     */
    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    /**
     * Does nothing once player is null; otherwise restores the field's focusability, hides the
     * view, detaches both listeners, releases the player and clears the field.
     */
    fun releasePlayer() {
        player?.let {
            findViewById<EditText>(R.id.activeEt).setFocusable(true)
            findViewById<EditText>(R.id.activeEt).setFocusableInTouchMode(true)
            playerView?.visibility = View.GONE
            it.removeListener(this)
            it.removeVideoListener(this)
            it.release()
            player = null
        }
    }

    companion object{
        /**
         * Device-type value that selects the phone layout in onCreate.
         */
        val DEFAULT_VALUE: Int = 0
    }
}
