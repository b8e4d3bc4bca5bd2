/*
 * Exposes the full list of scan items and the selected subset.
 */
package app.ocr.api;

import java.util.ArrayList;

public interface ScanItemsSource {
    ArrayList getItems();
    ArrayList getSelectedItems();
}
