package app.di.ui.home.main;

import androidx.fragment.app.Fragment;

/**
 * The home fragment the fragment component resolves the preferences for; it holds no view of its own.
 */
public class HomeFragment extends Fragment {
}
