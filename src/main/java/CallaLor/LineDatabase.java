/*
 * Stores all transaction lines with the support threshold and prepares their text keys; setNames
 * sorts the lines first when needed, because each key must follow the sorted item order.
 */
package CallaLor;

import java.util.ArrayList;

class LineDatabase {
	public ArrayList<DBLine> DBase = new ArrayList<DBLine>();
	private int support;
	private boolean isSorted;
	
	public LineDatabase(){
		support=0;
		isSorted=false;
	}
	
	public void sortLineItems() {
		for(int i=0;i<this.DBase.size();i++) {
			this.DBase.get(i).sortItems();
		}
		this.isSorted=true;
	}
	
	public void printDb() {
		for(int i=0;i<this.DBase.size();i++) {
			this.DBase.get(i).printLine();
		}
	}
	
	public void setNames() {
		if(!this.isSorted) this.sortLineItems();
		for(int i=0;i<this.DBase.size();i++) {
			this.DBase.get(i).setNames();
		}
	}
	
	public void calculateSupport() {
		this.support=5000;
	}
	/**
	 * Support is compared with >=, so 0 makes every item frequent.
	 */
	public void setSupport(int s) {
		this.support=s;
	}
	public int getSupport() {
		return this.support;
	}
}
