/*
 * Takes the option row found by OptionsClickListener, which must be an EditImageOptionViewModel,
 * and attaches that option's presenter to the panel's fragment.
 */
package app.editor.image.actions;

import java.util.function.Consumer;

public final class ToolOptionsConsumer implements Consumer {

    public final EditOptionsPanel holder;

    public ToolOptionsConsumer(EditOptionsPanel holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object selected) {
        EditImageOptionViewModel optionsModel = (EditImageOptionViewModel) selected;
        optionsModel.presenter.attach(holder.fragment);
    }
}
