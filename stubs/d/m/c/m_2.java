// Stands for androidx.fragment.app.Fragment (shrunk name). Overridable shrunk members are what the Fragment calls:
// Q/R = onAttach(Activity/Context), b0 = onGetLayoutInflater, o() = getContext, D() = getDefaultViewModelProviderFactory,
// X = onCreateView, n0 = onViewCreated; t0() = requireActivity, E() = getResources, m0 = the view made by X.
package d.m.c;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;


public class m_2 extends Fragment {
    public View m0;

    public m_2() {
        super();
    }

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
        m0 = view;
        n0(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        m0 = null;
    }

    public final FragmentActivity t0() {
        return requireActivity();
    }

    public final Resources E() {
        return getResources();
    }
}
