/*
 * Holds the parsed transactions and a support value; setNames and sortLineItemsByName build each
 * line's two string keys.
 */
package BriveRo;

import java.util.ArrayList;

class LineDatabase {
	public ArrayList<DBLine> DBase;
	private int support; 
	private boolean isSorted;
	public LineDatabase(){
		DBase = new ArrayList<DBLine>();
		support = 0;
		isSorted = false;
	}
	public void sortLineItems(){
		// Only a flag is set; no line's items are reordered, so itemString follows parse order.
		isSorted = true;
	}
	public void sortLineItemsByName(){
		for(int i=0; i < DBase.size(); i++){
			DBase.get(i).sortItemsByName();
		}
	}
	public void printDb(){
		for(int i = 0; i < DBase.size();i++){
			DBase.get(i).printLine();
		}
	}
	public void setNames(){
		if(!isSorted)
			sortLineItems();
		for(int i=0; i < DBase.size(); i++){
			DBase.get(i).setNames();
		}
	}
	public void calculateSupport(){
		// The support is set to 1 whatever the data holds.
		support = 1;
	}
	public void setSupport(int s){
		support = s;
	}
	public int getSupport(){
		return support;
	}
}
