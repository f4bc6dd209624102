/*
 * Fragment base with an empty initView, plus a helper that opens an activity by class only while
 * the fragment is attached.
 */
package com.melbeno.Base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gsls.gt.GT;

public class BaseFragment extends GT.GT_Fragment.BaseFragment {

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

    }

    public void fstartActivity(Class aimClass) {
        // getActivity is null when detached, so nothing starts then.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), aimClass));
        }
    }

}
