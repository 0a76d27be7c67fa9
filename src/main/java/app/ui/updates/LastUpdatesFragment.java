/*
 * Shows one page of the last-updates pager, choosing a phone or non-phone layout by device type
 * and labelling the page by its tab index. The index comes from the constructor and is also stored
 * in the arguments, so a page the system recreates with the no-argument constructor still reads
 * its index back in onViewCreated. Indices 0 to 3 map to the vod, series, live and last-update
 * strings. Any other index leaves the label as the layout defines it.
 */
package app.ui.updates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.new2tourosat.app.R;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPrefs;
import app.util.AppUtilsKt;

public final class LastUpdatesFragment extends HiltBaseFragment {

    /**
     * Defaults to 0, so a page without arguments is labelled as the vod page.
     */
    public int tabIndex = 0;
    public AppPrefs localStorage;
    /**
     * Fragments need a public no-argument constructor so the FragmentManager can recreate them.
     */
    public LastUpdatesFragment() {
    }

    public LastUpdatesFragment(int index) {
        tabIndex = index;
        Bundle arguments = new Bundle();
        // Storing the index in the arguments is what lets it survive recreation, since the field
        // itself is lost.
        arguments.putInt("tabIndex", index);
        setArguments(arguments);
    }

    public final String deviceType = "mobile";
    public final String platformLabel = "Tv";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view;

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // A device type of 0 selects the phone layout; every other value uses the default layout.
        if (AppUtilsKt.getDeviceType(requireActivity) == 0) {
            view = inflater.inflate(R.layout.last_updates_fragment_phone, container, false);
        } else {
            view = inflater.inflate(R.layout.last_updates_fragment, container, false);

        }
        Intrinsics.checkNotNull(view);

        // Make the root view non-focusable
        view.setFocusable(false);
        // Clearing both focus flags keeps the root from taking focus, so focus goes to its
        // children instead.
        view.setFocusableInTouchMode(false);

        // Binding happens after inflation so ButterKnife can find the annotated views in this
        // view.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView tvSelectedPage;
        // A page the FragmentManager restores takes its index back from its arguments.
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, which again means the vod page.
            tabIndex = getArguments().getInt("tabIndex");
        }
        // The switch has no default case, so indices such as 4 or -1 skip the label update.
        switch (tabIndex){
            case 0: {
                // If the view is null or lacks selectedPageText, checkNotNull throws.
                tvSelectedPage = (TextView) (getView() != null ? getView().findViewById(R.id.selectedPageText) : null);
                Intrinsics.checkNotNull(tvSelectedPage);
                tvSelectedPage.setText(getResources().getString(R.string.vod));
            }break;
            case 1: {
                tvSelectedPage = (TextView) (getView() != null ? getView().findViewById(R.id.selectedPageText) : null);
                Intrinsics.checkNotNull(tvSelectedPage);
                tvSelectedPage.setText(getResources().getString(R.string.series));
            }break;
            case 2: {
                tvSelectedPage = (TextView) (getView() != null ? getView().findViewById(R.id.selectedPageText) : null);
                Intrinsics.checkNotNull(tvSelectedPage);
                tvSelectedPage.setText(getResources().getString(R.string.live));
            }break;
            case 3: {
                tvSelectedPage = (TextView) (getView() != null ? getView().findViewById(R.id.selectedPageText) : null);
                Intrinsics.checkNotNull(tvSelectedPage);
                tvSelectedPage.setText(getResources().getString(R.string.last_update));
            }break;
        }
    }



}
