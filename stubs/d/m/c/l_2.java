// Stands for androidx.fragment.app.DialogFragment (shrunk name). Overridable shrunk members are what the fragment calls
// (as in m_2): Q/R = onAttach(Activity/Context), b0 = onGetLayoutInflater, o() = getContext, D() = the view model
// factory, X = onCreateView, n0 = onViewCreated, U = onActivityCreated; u0() = requireContext, t0() = requireActivity,
// E() = getResources, J0(false, false) = dismiss.
package d.m.c;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;


public class l_2 extends DialogFragment {
    public void Q(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Activity activity) {
        Q(activity);
    }

    public void R(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        R(context);
    }

    public LayoutInflater b0(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return b0(savedInstanceState);
    }

    public Context o() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return o();
    }

    public ViewModelProvider.Factory D() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return D();
    }

    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return X(inflater, container, savedInstanceState);
    }

    public void n0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        n0(view, savedInstanceState);
    }

    public void U(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        U(savedInstanceState);
    }

    public final android.content.res.Resources E() {
        return getResources();
    }

    public final Context u0() {
        return requireContext();
    }

    public final FragmentActivity t0() {
        return requireActivity();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss): both false is a plain dismiss. */
    public final void J0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
