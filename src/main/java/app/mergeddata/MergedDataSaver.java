/*
 * Follow-up step that passes mergedData.data to q only when the data reports itself valid;
 * otherwise it does nothing and returns null.
 */
package app.mergeddata;

public final class MergedDataSaver implements d.d_2 {

    public final MergedData mergedData;

    public MergedDataSaver(MergedData mergedData) {
        this.mergedData = mergedData;
    }

    @Override
    public Object a(d.f_2 task) {
        if (mergedData.data.isValid()) {
            mergedData.q(mergedData.data);
        }
        return null;
    }
}
