/*
 * Stand-in for the PhotoEditor library's brush listener: told when a stroke has been added.
 */
package ja.burhanrashid52.photoeditor;

public interface BrushViewChangeListener {

    void onViewAdd(BrushDrawingView brushDrawingView);
}
