/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not on Maven Central):
 * the host activity as _mActivity, a back-press hook and pop() off the fragment's back stack.
 */
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This stub takes any FragmentActivity host, while Fragmentation throws unless the host
        // implements ISupportActivity.
        _mActivity = (FragmentActivity) context;
    }

    /** Returns true when the fragment handled the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void pop() {
        getParentFragmentManager().popBackStack();
    }
}
