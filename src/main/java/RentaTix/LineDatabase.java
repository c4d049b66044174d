/*
 * A collection of parsed transactions plus a support threshold. setNames and sortLineItemsByName
 * fill each line's itemString and nameSortedString, which MFI matches on.
 */
package RentaTix;

import java.util.ArrayList;

class LineDatabase {
    public ArrayList<DBLine> DBase;
    private int support;
    private boolean isSorted;

    public LineDatabase() {
        DBase = new ArrayList<>();
        support = 0;
        isSorted = false;
    }

    public void sortLineItems() {

        isSorted = true;
    }
    /**
     * Appends to each line's nameSortedString, so run it once per database.
     */
    public void sortLineItemsByName() {

        for (int i=0;i<this.DBase.size();i++) {
            DBase.get(i).sortItemsByName();
        }
    }

    public void printDb() {
        for (int i=0;i<DBase.size();i++) {
            DBase.get(i).printLine();
        }
    }

    /**
     * Appends to each line's itemString, so it must run once per database before the lines reach
     * MFI.
     */
    public void setNames() {
        if(!isSorted) {
            sortLineItems();
        }

        for(int i=0;i<DBase.size();i++) {
            DBase.get(i).setNames();
        }
    }

    public void calculateSupport() {
        // unimplemented
        support = 1;
    }

    public void setSupport(int s) {
        support = s;
    }
    public int getSupport() {
        return support;
    }
}
