/*
 * Drop-down for the target quality: its labels come from passing each entry of
 * CompressOptions.qualities through QualityLabelFunction, in list order, and no qualities give an
 * empty list.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import app.editor.video.compress.*;

import java.util.stream.Collectors;

import java.util.List;

public class TargetVideoQualityDropDown extends OptionDropdown {

    public TargetVideoQualityDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> buildLabels(CompressOptions compressOptions) {
        return (List) compressOptions.qualities.stream().map(QualityLabelFunction.INSTANCE).collect(Collectors.toList());
    }
}
