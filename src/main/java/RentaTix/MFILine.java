/*
 * Holds one mutable row record whose public fields start at 0, an empty list, 1 and empty strings;
 * printLine writes mid, each value, then ste.
 */
package RentaTix;

import java.util.ArrayList;

class MFILine {
    public int mid = 0;
    public ArrayList<Integer> values = new ArrayList<>();
    public int ste = 1;
    public String itemString = new String();
    public String nameSortedString = new String();

    public MFILine() {}

    public void printLine() {
        System.out.print(mid + ": ");

        for(int i=0;i<values.size();i++) {
            System.out.print(values.get(i) + " ");
        }
        System.out.println(" " + ste);
    }

}
