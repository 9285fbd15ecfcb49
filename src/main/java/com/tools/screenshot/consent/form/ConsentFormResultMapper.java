/*
 * Maps the consent form's state to whether the form was shown: true once it closed, false when it
 * was not needed, and false too while it loads or when it failed.
 */
package com.tools.screenshot.consent.form;

import androidx.arch.core.util.Function;

import app.resource.Resource;

public final class ConsentFormResultMapper implements Function<Resource<Boolean>, Boolean> {

    public static final ConsentFormResultMapper INSTANCE = new ConsentFormResultMapper();

    @Override
    public Boolean apply(Resource<Boolean> state) {
        return state.status == Resource.Status.LOADED && Boolean.TRUE.equals(state.data);
    }
}
