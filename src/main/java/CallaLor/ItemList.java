/*
 * Collects every distinct item, then copies those reaching the support threshold into
 * supportedList in the list's current order.
 */
package CallaLor;

import java.util.ArrayList;
import java.util.Collections;

class ItemList {
	public ArrayList<Item> itemList = new ArrayList<Item>();
	public ArrayList<Item> supportedList = new ArrayList<Item>();
	
	public ItemList() {
		
	}
	
	public void sortItems() {
		Collections.sort(this.itemList);
	}
	
	/**
	 * Appends without clearing, so a second call repeats items.
	 */
	public void createSupportedList(int support) {
		for(int i=0;i<this.itemList.size();i++) {
			if(this.itemList.get(i).count>=support)
				supportedList.add(this.itemList.get(i));
		}
	}
}
