/*
 * Holds every Item the parser has seen, plus the subset whose count meets a threshold.
 */
package RentaTix;

import java.util.ArrayList;
import java.util.Collections;

class ItemList {
    public ArrayList<Item> itemList;
    public ArrayList<Item> supportedList;

    public ItemList() {
        itemList = new ArrayList<>();
        supportedList = new ArrayList<>();
    }

    public void sortItems() {
        Collections.sort(itemList);
    }

    /**
     * Keeps itemList's order, so after sortItems the result is in descending count, which
     * MFI.calculateFreqs relies on. A count equal to support qualifies.
     */
    public void createSupportedList(int support) {
        supportedList.clear();

        for (int i=0;i<itemList.size();i++) {
            if (itemList.get(i).count >= support) {
                supportedList.add(itemList.get(i));
            }
        }
    }

}
