/*
 * View contract for the media slider; SliderItemsCallback calls showItems on it,
 * OpenMediaSliderItemCallback calls setSelectedCallback, and MediaSliderReloadCallback calls
 * reloadItems.
 */
package app.media.slider;

import app.delete.SelectionListener;
import app.print.PrintData;
import app.resource.ComponentHost;

public interface MediaSliderView extends ComponentHost, SelectionListener {

    void showItems(SliderItems items);

    void setSelectedCallback(PrintData selectionCallback);

    void reloadItems();

    void finish2();

    void hideProgress();

}
