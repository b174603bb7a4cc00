// Stand-in for the shrunk androidx DialogFragment every dialog of the app extends, handing on to
// the real DialogFragment: C is onCreate, D is onCreateView, f0 drops the dialog's title, m/V/v/h
// are getContext/requireContext/getResources/getActivity, c0 dismisses, N is a hook run when the
// dialog starts, and m0 is the dialog, set before the view is created.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l_2 extends DialogFragment {
    public Dialog m0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        C(savedInstanceState);
    }

    public void C(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container, savedInstanceState);
    }

    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        m0 = super.onCreateDialog(savedInstanceState);
        return m0;
    }

    @Override
    public void onStart() {
        super.onStart();
        N();
    }

    public void N() {
    }

    public void f0() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public Context m() {
        return getContext();
    }

    public Context V() {
        return requireContext();
    }

    public Resources v() {
        return getResources();
    }

    public FragmentActivity h() {
        return getActivity();
    }

    public void c0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
