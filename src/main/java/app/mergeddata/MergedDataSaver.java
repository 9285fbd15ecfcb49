/*
 * Follow-up step that passes mergedData.data to q only when the data reports itself valid;
 * otherwise it does nothing and returns null.
 */
package app.mergeddata;

public final class MergedDataSaver implements app.tasks.Continuation {

    public final MergedData mergedData;

    public MergedDataSaver(MergedData mergedData) {
        this.mergedData = mergedData;
    }

    @Override
    public Object then(app.tasks.Task task) {
        if (mergedData.data.isValid()) {
            mergedData.setValue(mergedData.data);
        }
        return null;
    }
}
