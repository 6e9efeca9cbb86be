/*
 * Supplies the text a picker shows for one item.
 */
package app.picker;

public interface PickerViewItem {
    String getPickerViewText();
}
