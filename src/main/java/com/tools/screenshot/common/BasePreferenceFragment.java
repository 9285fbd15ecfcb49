/*
 * After the preference view is created and the parent's J1 has run, calls f_2.Z with c0.g and the
 * materialIcon color resolved against S1().
 */
package com.tools.screenshot.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.tools.screenshot.R;

public abstract class BasePreferenceFragment extends com.zaltaza.library.android.commons.app.BasePreferenceFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.tintPreferenceIcons(getPreferenceScreen(), ContextCompat.getColor(requireContext(), R.color.materialIcon));
    }
}
