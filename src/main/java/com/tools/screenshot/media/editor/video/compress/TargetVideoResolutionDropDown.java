/*
 * Drop-down for the target resolution: its labels come from passing each entry of
 * CompressOptions.resolutions through ResolutionLabelFunction, in list order, and no resolutions
 * give an empty list.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import app.editor.video.compress.*;

import java.util.stream.Collectors;

import java.util.List;

public class TargetVideoResolutionDropDown extends OptionDropdown {

    public TargetVideoResolutionDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> buildLabels(CompressOptions compressOptions) {
        return (List) compressOptions.resolutions.stream().map(ResolutionLabelFunction.INSTANCE).collect(Collectors.toList());
    }
}
