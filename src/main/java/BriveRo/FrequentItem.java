/*
 * Holds one candidate itemset: its Item objects, their column indexes in the MFI itemSet, and the
 * summed STE of the matrix rows that contain all of them.
 */
package BriveRo;

import java.util.ArrayList;

class FrequentItem {
	public ArrayList<Item> items;
	public ArrayList<Integer> itemIds;
	public int count;
	FrequentItem(){
		items = new ArrayList<Item>();
		itemIds = new ArrayList<Integer>();
		count = 0;
	}
	FrequentItem(FrequentItem f){
		// New lists let the copy be extended without changing f, though both still share the Item
		// objects.
		items = new ArrayList<Item>(f.items);
		itemIds = new ArrayList<Integer>(f.itemIds);
		count = f.count;
	}
	void printFreqItem(){
		for(int i = items.size()-1; i >= 0; i--){
			System.out.print(items.get(i).name);
		}
		System.out.println(": "+count);
	}
	@Override
	public String toString(){
		String temp = "";
		for(int i = items.size()-1; i >= 0; i--){
			temp += items.get(i).name;
		}
		return temp+": "+Integer.toString(count);
	}
}
