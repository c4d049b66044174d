/*
 * Holds a candidate itemset as its items plus their itemSet indices and a support count; both
 * print forms list items from last added to first.
 */
package CallaLor;

import java.util.ArrayList;

class FrequentItem {
	public ArrayList<Item> items;
	public ArrayList<Integer> itemIds;
	public int count;
	
	FrequentItem(){
		items = new ArrayList<Item>();
		itemIds =new ArrayList<Integer>();
		count = 0;
	}
	/**
	 * Copies the lists themselves but shares the Item objects inside them.
	 */
	FrequentItem(FrequentItem f){
		items = new ArrayList<Item>(f.items);
		itemIds =new ArrayList<Integer>(f.itemIds);
		count = f.count;
	}
	void printFreqItem() {
		for(int i=this.items.size()-1;i>=0;i--) {
			System.out.print(this.items.get(i).name);
		}
		System.out.println(": "+this.count);
	}
	
	@Override
	public String toString() {
		String temp="";
		for(int i=this.items.size()-1;i>=0;i--) {
			temp+=this.items.get(i).name;
		}
		return temp+": "+Integer.toString(this.count);
	}
}
