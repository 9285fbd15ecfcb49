package app.media.editor.video.task;

import app.lifecycle2.Observer;

public class FailureResultAction implements Observer {

    @Override
    public void onChanged(Object value) {
        ((ExtractorView) value).onFailure();
    }
}
