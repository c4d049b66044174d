/*
 * Keeps every parsed item, plus the subset whose count reaches a threshold; both lists share the
 * same Item objects.
 */
package BriveRo;

import java.util.ArrayList;
import java.util.Collections;

class ItemList {
	public ArrayList<Item> itemList;
	public ArrayList<Item> supportedList;

	public ItemList(){
		itemList = new ArrayList<Item>();
		supportedList = new ArrayList<Item>();
	}
	public void sortItems(){
		Collections.sort(itemList);
	}
	public void createSupportedList(int support){
		// Clearing first lets the list be rebuilt after counts change; it keeps itemList's order,
		// so sorting first gives a count-descending list.
		supportedList.clear();
		for(int i = 0; i<itemList.size(); i++){
			if(itemList.get(i).count >= support)
				supportedList.add(itemList.get(i));
		}
	}
}
