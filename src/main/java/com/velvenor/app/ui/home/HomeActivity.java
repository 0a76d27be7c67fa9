/*
 * Home screen with a row of tabs (VOD, series, live, last update, settings icon) above a ViewPager
 * whose pages come from TabPagerAdapter. When a tab view gains focus it is tinted with the accent
 * color, its underline is shown and the pager moves to that tab's page: VOD 0, series 1, live 2,
 * last update 3, settings 4. onCreate picks the phone or TV layout, wires focus and click
 * listeners, sets up the pager with adapter, offscreen limit, page transformer, a scroller swapped
 * in by reflection and a page-change listener, then fills the expiry date, current time and
 * current date. MainViewModel is reached through viewModelDelegate, built in the constructor from
 * the two provider functions.
 */
package com.velvenor.app.ui.home;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.new2tourosat.app.R;
import com.velvenor.app.ui.MainViewModel;

import app.prefs.AppPrefs;
import app.ui.home.HiltHomeBaseActivity;
import app.ui.home.HomeNavigationObserver;
import app.ui.home.HomePageChangeListener;
import app.ui.pager.FixedSpeedScroller;
import app.ui.pager.TabPagerAdapter;
import app.ui.pager.ZoomOutPageTransformer;
import app.util.AppUtilsKt;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@AndroidEntryPoint
public final class HomeActivity extends HiltHomeBaseActivity implements View.OnFocusChangeListener, View.OnClickListener {


    /**
     * Created in the constructor; the MainViewModel itself is only created on the first getValue,
     * which happens in onCreate.
     */
    public final Lazy viewModelDelegate;
    @Inject
    public AppPrefs helper;
    /**
     * Set in onCreate and given to the pager there.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Page 0, which highlightTab maps to the VOD tab.
     */
    public static final int defaultTab = 0;

    /**
     * With hasFocus true the tab is tinted with the accent color, its underline is shown and the
     * pager scrolls smoothly to position; with false it is tinted gray, the underline hidden, and
     * position is not used. icon must be non-null; label and line are checked just before use, and
     * checkNotNull throws NullPointerException on null.
     */
    public final void updateTabState(ImageView icon, TextView label, ImageView line, boolean hasFocus, int position) {
        Intrinsics.checkNotNull(icon);
        if (hasFocus) {
            icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)));
            Intrinsics.checkNotNull(label);
            label.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent)));
            Intrinsics.checkNotNull(line);
            line.setVisibility(View.VISIBLE);
            // An exception while finding the pager or switching pages is caught and its message
            // logged under the tag "Exception".
            try {
                ViewPager vp = (ViewPager) this.findViewById(R.id.chooseVp);
                if (vp != null) {
                    vp.setCurrentItem(position, true);
                }
            } catch (Exception e) {
                String message = e.getMessage();
                Intrinsics.checkNotNull(message);
                Log.e("Exception", message);
            }
        } else {
            icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorGrayLight)));
            Intrinsics.checkNotNull(label);
            label.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorGrayLight)));
            Intrinsics.checkNotNull(line);
            // INVISIBLE rather than GONE keeps the underline's space in the layout, so the tab
            // does not change size when its highlight is cleared.
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Smoothly moves the pager to page; does nothing when the current layout has no chooseVp view.
     */
    public final void selectPage(int page) {
        ViewPager vp = (ViewPager) this.findViewById(R.id.chooseVp);
        if (vp != null) {
            vp.setCurrentItem(page, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Device type 0 gets the phone layout and starts with defaultTab highlighted; any other
        // type gets the TV layout, where the highlight comes from the focus handling below. On the
        // phone path the highlight runs before the pager gets its adapter.
        if (AppUtilsKt.getDeviceType(this) == 0) {
            this.setContentView(R.layout.activity_new_choose_phone);
            this.highlightTab(defaultTab);
        } else {
            this.setContentView(R.layout.activity_new_choose);
        }
        ((MainViewModel) this.viewModelDelegate.getValue()).languageLive.observe(this, new HomeNavigationObserver(this));

        // Each tab layout is null-checked, so a layout without it is skipped; imgSettings, by
        // contrast, must exist in both layouts or checkNotNull throws.
        ViewGroup view = (ViewGroup) this.findViewById(R.id.liveLayout);
        if (view != null) {
            view.setOnFocusChangeListener(this);
        }

        view = (ViewGroup) this.findViewById(R.id.vodLayout);
        if (view != null) {
            view.setOnFocusChangeListener(this);
        }

        view = (ViewGroup) this.findViewById(R.id.seriesLayout);
        if (view != null) {
            view.setOnFocusChangeListener(this);
        }

        view = (ViewGroup) this.findViewById(R.id.lastUpdateLayout);
        if (view != null) {
            view.setOnFocusChangeListener(this);
        }

        ImageView settingsIcon = (ImageView) this.findViewById(R.id.imgSettings);
        Intrinsics.checkNotNull(settingsIcon);
        settingsIcon.setOnFocusChangeListener(this);
        // Focus is requested only after the focus listeners are in place, so if the VOD view is
        // focusable, onFocusChange runs for it and highlights the VOD tab and page 0.
        ViewGroup vodLayout = (ViewGroup) this.findViewById(R.id.vodLayout);

        if (vodLayout != null) {
            vodLayout.requestFocus();
        }
        // Every tab layout and the settings icon send clicks to onClick.
        view = (ViewGroup) this.findViewById(R.id.liveLayout);
        if (view != null) {
            view.setOnClickListener(this);
        }

        view = (ViewGroup) this.findViewById(R.id.vodLayout);
        if (view != null) {
            view.setOnClickListener(this);
        }

        view = (ViewGroup) this.findViewById(R.id.seriesLayout);
        if (view != null) {
            view.setOnClickListener(this);
        }

        ViewGroup lastUpdateLayout = (ViewGroup) this.findViewById(R.id.lastUpdateLayout);
        if (lastUpdateLayout != null) {
            lastUpdateLayout.setOnClickListener(this);
        }

        settingsIcon = (ImageView) this.findViewById(R.id.imgSettings);
        Intrinsics.checkNotNull(settingsIcon);
        settingsIcon.setOnClickListener(this);

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // With this behavior only the current page's fragment reaches the resumed state; the
        // others stop at started.
        this.pagerAdapter = new TabPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        ViewPager vp = (ViewPager) this.findViewById(R.id.chooseVp);
        if (vp != null) {
            vp.setAdapter(this.pagerAdapter);
        }
        vp = (ViewPager) this.findViewById(R.id.chooseVp);
        if (vp != null) {
            // Keeps up to four pages on each side of the current one, which covers indexes 0 to 4
            // from any page, so the tab pages are not destroyed when the user moves between them.
            vp.setOffscreenPageLimit(4);
        }
        vp = (ViewPager) this.findViewById(R.id.chooseVp);
        if (vp != null) {
            // true reverses the order in which pages are drawn while the transformer runs.
            vp.setPageTransformer(true, new ZoomOutPageTransformer());
        }
        // Swap in a custom scroller through reflection; failures are ignored
        try {
            // Replaces ViewPager's private mScroller field with a FixedSpeedScroller; if the field
            // is missing, the value has the wrong type or access is refused, the matching catch
            // does nothing and the pager keeps its own scroller.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            Intrinsics.checkNotNullExpressionValue(scrollerField, "ViewPager::class.java.getDeclaredField(\"mScroller\")");
            scrollerField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(this);
            scrollerField.set((ViewPager) this.findViewById(R.id.chooseVp), scroller);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }
        vp = (ViewPager) this.findViewById(R.id.chooseVp);
        if (vp != null) {
            HomePageChangeListener pageChangeListener = new HomePageChangeListener(this);
            vp.addOnPageChangeListener(pageChangeListener);
        }

        // When no category password is stored, "0000" is stored as the default.
        if (this.getHelper().getCategoryPassword() == null) {
            this.getHelper().setCategoryPassword("0000");
        }
        // The expiry is read as text and shown only when non-empty; a non-empty value must parse
        // as a long number of seconds, or parseLong throws NumberFormatException.
        String expDate1 = String.valueOf(this.getHelper().getExpireDate());
        if (!TextUtils.isEmpty(expDate1)) {
            long expDate = Long.parseLong(expDate1);
            TextView textView = (TextView) this.findViewById(R.id.expireDateTv);
            Intrinsics.checkNotNull(textView);
            String dateFormat2 = new String("dd MMMM yyyy");
            String localCode = new String("en");
            Locale locale = new Locale(localCode);
            SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormat2, locale);
            Calendar calendar = Calendar.getInstance();
            // Seconds to milliseconds, e.g. 86,400 becomes 86,400,000.
            calendar.setTimeInMillis(expDate * 1000);
            TimeZone tz = TimeZone.getDefault();
            // The device zone's offset at that instant, in milliseconds, is added to the calendar,
            // e.g. 7,200,000 for UTC+2, and the formatter then renders the shifted time as "dd
            // MMMM yyyy" in English.
            int offsetFromUtc = tz.getOffset(calendar.getTimeInMillis());
            calendar.add(Calendar.MILLISECOND, offsetFromUtc);
            String dateToDisplay = dateFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(dateToDisplay, "dateFormat.format(currentTimeZone)");
            textView.setText(dateToDisplay);
        }
        TextView currentTimeText = (TextView) this.findViewById(R.id.currentTimeTv);
        Intrinsics.checkNotNull(currentTimeText);
        // "hh:mm" is a 12-hour time without an AM/PM marker, so 13:05 shows as "01:05"; time and
        // date are set once here and not updated while the screen stays open.
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm", new Locale("en"));
        currentTimeText.setText(timeFormat.format(new Date()));
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("en"));
        TextView currentDateText = (TextView) this.findViewById(R.id.currentDateTv);
        Intrinsics.checkNotNull(currentDateText);
        currentDateText.setText(dateFormat.format(new Date()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start: hides the status and navigation bars, lays the content out as if
        // they were hidden so it does not jump, and the sticky flag lets a swipe show the bars
        // only for a moment.
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    public HomeActivity() {
        // ViewModelLazy gets the view model class, a store provider and a factory provider; both
        // providers call the activity only when invoked, so nothing reads the store until the
        // first getValue in onCreate.
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
    }

    /**
     * Throws UninitializedPropertyAccessException when read before Hilt has injected helper, that
     * is before super.onCreate.
     */
    public final AppPrefs getHelper() {
        AppPrefs helper = this.helper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
        }

        return helper;
    }

    /**
     * First clears all four tabs and the settings tint, passing false so the pager does not move,
     * then highlights the tab for position: 0 VOD, 1 series, 2 live, 3 last update, 4 settings.
     * Any other value leaves everything cleared.
     */
    public final void highlightTab(int position) {
        // Clear all highlights
        this.updateTabState((ImageView) this.findViewById(R.id.liveImg), (TextView) this.findViewById(R.id.liveText), (ImageView) this.findViewById(R.id.liveLine), false, position);
        this.updateTabState((ImageView) this.findViewById(R.id.vodImg), (TextView) this.findViewById(R.id.vodText), (ImageView) this.findViewById(R.id.vodLine), false, position);
        this.updateTabState((ImageView) this.findViewById(R.id.seriesImg), (TextView) this.findViewById(R.id.seriesText), (ImageView) this.findViewById(R.id.seriesLine), false, position);
        this.updateTabState((ImageView) this.findViewById(R.id.lastUpdateImg), (TextView) this.findViewById(R.id.lastUpdateText), (ImageView) this.findViewById(R.id.lastUpdateLine), false, position);

        ImageView settingsIcon = (ImageView) this.findViewById(R.id.imgSettings);
        Intrinsics.checkNotNull(settingsIcon);
        setSettingsTint(settingsIcon, false);

        //highlight the selected tab
        switch (position) {
            case 0:
                this.updateTabState((ImageView) this.findViewById(R.id.vodImg), (TextView) this.findViewById(R.id.vodText), (ImageView) this.findViewById(R.id.vodLine), true, position);
                break;
            case 1:
                this.updateTabState((ImageView) this.findViewById(R.id.seriesImg), (TextView) this.findViewById(R.id.seriesText), (ImageView) this.findViewById(R.id.seriesLine), true, position);
                break;
            case 2:
                this.updateTabState((ImageView) this.findViewById(R.id.liveImg), (TextView) this.findViewById(R.id.liveText), (ImageView) this.findViewById(R.id.liveLine), true, position);
                break;
            case 3:
                this.updateTabState((ImageView) this.findViewById(R.id.lastUpdateImg), (TextView) this.findViewById(R.id.lastUpdateText), (ImageView) this.findViewById(R.id.lastUpdateLine), true, position);
                break;
            case 4:
                // The settings icon has no label or underline, so its tint and its page are set
                // separately instead of through updateTabState.
                setSettingsTint((ImageView) this.findViewById(R.id.imgSettings), true);
                this.selectPage(4);
                break;
        }
    }

    /**
     * Accent color when isSelected is true, light gray otherwise; throws NullPointerException if
     * settingsIcon is null.
     */
    public final void setSettingsTint(ImageView settingsIcon, boolean isSelected) {
        int colorResId;
        Intrinsics.checkNotNull(settingsIcon);
        if (isSelected) {
            colorResId = R.color.colorAccent;
        } else {
            colorResId = R.color.colorGrayLight;
        }
        settingsIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, colorResId)));
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View v) {
        // Clicks on the tabs and the settings icon arrive here; the only action taken is the null
        // check on v.
        Intrinsics.checkNotNullParameter(v, "v");
    }

    /**
     * Resource ids used as case labels trip the NonConstantResourceId lint check, which the
     * annotation silences.
     */
    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onFocusChange(View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only gaining focus acts; a tab that loses focus keeps its accent colors until
        // highlightTab clears them.
        if (hasFocus) {
            // The positions given here match highlightTab's mapping, so focus and highlightTab
            // select the same page for each tab.
            switch (v.getId()) {
                case R.id.imgSettings:
                    ImageView imgSettings = this.findViewById(R.id.imgSettings);
                    setSettingsTint(imgSettings, hasFocus);
                    this.selectPage(4);
                    break;
                case R.id.liveLayout:
                    updateTabState(this.findViewById(R.id.liveImg), this.findViewById(R.id.liveText), this.findViewById(R.id.liveLine), hasFocus, 2);
                    break;
                case R.id.lastUpdateLayout:
                    updateTabState(this.findViewById(R.id.lastUpdateImg), this.findViewById(R.id.lastUpdateText), this.findViewById(R.id.lastUpdateLine), hasFocus, 3);
                    break;
                case R.id.vodLayout:
                    updateTabState(this.findViewById(R.id.vodImg), this.findViewById(R.id.vodText), this.findViewById(R.id.vodLine), hasFocus, 0);
                    break;
                case R.id.seriesLayout:
                    updateTabState(this.findViewById(R.id.seriesImg), this.findViewById(R.id.seriesText), this.findViewById(R.id.seriesLine), hasFocus, 1);
                    break;
            }
        }
    }

}
