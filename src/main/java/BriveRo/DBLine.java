/*
 * Holds one transaction as a list of Item objects, plus two string keys that the matrix uses to
 * match and merge identical lines.
 */
package BriveRo;

import java.util.ArrayList;
import java.util.Collections;

class DBLine {
	public int tid;
	public ArrayList<Item> items;
	public int ste;
	public String itemString;
	public String nameSortedString;
	public DBLine(){
		tid = 0;
		items = new ArrayList<Item>();
		ste = 1;
		itemString = new String();
		nameSortedString = new String();
	}
	public void setNames(){
		for(int i = 0; i < items.size();i++){
			// Each name is wrapped in angle brackets in list order; the method appends, so a
			// second call repeats every item.
			itemString += "<"+items.get(i).name + ">";
		}
	}
	public void sortItems(){
		Collections.sort(items);
	}
	public void sortItemsByName(){
		// A copy is sorted so that items keeps its order; lines with the same items in any order
		// get the same nameSortedString.
		ArrayList<Item> nameSorted = new ArrayList<Item>(items);
		Collections.sort(nameSorted,new ItemNameComparator());
		for(int i = 0; i < nameSorted.size(); i++){
			nameSortedString += nameSorted.get(i).name;
		}
	}
	public void printLine(){
		System.out.print(tid+": ");
		for(int i = 0; i < items.size(); i++)
			System.out.print(items.get(i).name+" ");
		System.out.println(" ("+itemString+")");
	}
}
