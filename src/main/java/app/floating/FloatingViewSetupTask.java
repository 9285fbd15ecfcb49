/*
 * Shows a newly built floating view: binds its button and menu, makes it draggable (the position
 * is stored as it moves) and adds it above other apps.
 */
package app.floating;

import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import java.util.concurrent.Callable;

import app.media.recorder.api.view.floating.FloatingViewHolder;

public final class FloatingViewSetupTask implements Callable<Void> {

    public final FloatingButtonController owner;
    public final FloatingViewHolder holder;
    public final CaptureService service;

    public FloatingViewSetupTask(FloatingButtonController owner, FloatingViewHolder holder, CaptureService service) {
        this.owner = owner;
        this.holder = holder;
        this.service = service;
    }

    @Override
    public Void call() {
        owner.floatingView = holder;
        owner.bindFloatingButton(holder, service);
        View button = holder.rootView.findViewById(R.id.image_floating_button);
        button.setOnClickListener(owner);
        holder.dragBy(button, new LayoutParamsConsumer(owner));
        holder.show();
        return null;
    }
}
