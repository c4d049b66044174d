/*
 * Holds one transaction: its id, its items, and a text key built from the item names once the
 * items are sorted.
 */
package CallaLor;

import java.util.ArrayList;
import java.util.Collections;

class DBLine {
	public int tid;
	public ArrayList<Item> items;
	public int ste;
	public String itemString;
	
	public DBLine(){
		tid=0;
		items=new ArrayList<Item>();
		ste=1;
		itemString=new String();
	}
	
	/**
	 * Appends to the current key, so calling it twice repeats every name.
	 */
	public void setNames() {
		for(int i=0;i<this.items.size();i++) {
			this.itemString+="<"+this.items.get(i).name+">";
		}
	}
	
	public void sortItems() {
		Collections.sort(this.items);
	}
	
	public void printLine() {
		System.out.print(this.tid+": ");
		for(int i=0;i<this.items.size();i++) {
			System.out.print(this.items.get(i).name+" ");
		}
		System.out.println(" ("+this.itemString+")");
	}
}
