/*
 * The two kinds of in-app update, with the type numbers of the Play update API: FLEXIBLE
 * downloads in the background, IMMEDIATE blocks the app until installed.
 */
package app.update;

public enum UpdateType {
    FLEXIBLE(0),
    IMMEDIATE(1);

    public final int type;

    UpdateType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
