/*
 * An itemset that MFI found frequent: its Item objects, their column indexes in MFI.itemSet in the
 * same order, and the summed support.
 */
package RentaTix;

import java.util.ArrayList;

class FrequentItem {
    public ArrayList<Item> items;
    public ArrayList<Integer> itemIds;
    public int count;

    FrequentItem(){

        items = new ArrayList<>();
        itemIds = new ArrayList<>();
        count = 0;

    }

    /**
     * Copies both lists, so a branch in MFI.calculateFreqs can append to its copy without changing
     * the parent; the Item objects themselves are shared.
     */
    FrequentItem(FrequentItem f){
        items = new ArrayList<>(f.items);
        itemIds = new ArrayList<>(f.itemIds);
        count = f.count;
    }

    void printFreqItem(){

        for(int i=items.size()-1;i>=0;i--) {
            System.out.print(items.get(i).name);
        }

        System.out.println(": " + count);
    }

    public String toString() {

        String temp = "";
        for(int i=items.size()-1;i>=0;i--) {
            temp += items.get(i).name;
        }
        return temp + ": " + Integer.toString(count);
    }
}
