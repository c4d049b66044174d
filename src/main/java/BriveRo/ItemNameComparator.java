/*
 * Orders Item objects lexicographically by their name strings, using String.compareTo.
 */
package BriveRo;

import java.util.Comparator;

class ItemNameComparator implements Comparator<Item> {
	@Override
	public int compare(Item a, Item b){
		return a.name.compareTo(b.name);
	}
}
