/*
 * Holds one mutable row record in public fields, with ste starting at 1 and an empty string;
 * printLine writes mid, a colon, each value, then ste.
 */
package CallaLor;

import java.util.ArrayList;

class MFILine {
	public int mid;
	public ArrayList<Integer> values;
	public int ste;
	public String itemString;
	
	public MFILine(){
		this.mid=0;
		this.values=new ArrayList<Integer>();
		this.ste=1;
		this.itemString=new String();
	}
	
	public void printLine() {
		System.out.print(this.mid+": ");
		for(int i=0;i<this.values.size();i++) {
			System.out.print(this.values.get(i)+" ");
		}
		System.out.println(" "+this.ste);
	}
}
