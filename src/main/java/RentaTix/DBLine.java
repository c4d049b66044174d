/*
 * One parsed transaction: its id, the shared Item objects it contains, and two string keys built
 * from the item names, which MFI uses to recognise a transaction it has already seen.
 */
package RentaTix;

import java.util.ArrayList;
import java.util.Collections;

class DBLine {
    public int tid = 0;
    public ArrayList<Item> items = new ArrayList<>();
    public int ste = 1;
    public String itemString = new String();
    public String nameSortedString = new String();

    public DBLine() {}

    /**
     * Appends rather than rebuilds, so a second call doubles the key. Names such as "<C3>" and
     * "<C9>" give "<<C3>><<C9>>".
     */
    public void setNames() {

        for (int i=0;i<items.size();i++) {
            itemString = itemString + "<" + items.get(i).name +  ">";
        }

    }

    public void sortItems() {
        Collections.sort(items);
    }
    public void sortItemsByName() {
        ArrayList<Item> nameSorted = new ArrayList<>(items);
        Collections.sort(nameSorted, new ItemNameComparator());

        for (int i=0;i<nameSorted.size();i++) {
            nameSortedString += nameSorted.get(i).name;
        }

    }
    
    public void printLine() {
        System.out.print(tid + ": ");
        
        for(int i=0;i<items.size();i++) {
            System.out.print(items.get(i).name + " ");
        }
        System.out.println(" (" + itemString + ")" );
    }   

}
