/*
 * Orders Item objects lexicographically by their name strings, using String.compareTo.
 */
package RentaTix;

import java.util.Comparator;

class ItemNameComparator implements Comparator<Item> {

    public int compare(Item a, Item b) {
        return a.name.compareTo(b.name);
    }

}
