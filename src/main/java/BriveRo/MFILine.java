/*
 * Holds one mutable row record in public fields, with ste starting at 1 and both strings empty;
 * printLine writes mid, a colon, each value, then ste.
 */
package BriveRo;

import java.util.ArrayList;

class MFILine {
	public int mid;
	public ArrayList<Integer> values;
	public int ste;
	public String itemString;
	public String nameSortedString;
	public MFILine(){
		mid = 0;
		values = new ArrayList<Integer>();
		ste = 1;
		itemString = new String();
		nameSortedString = new String();
	}
	public void printLine(){
		System.out.print(mid+": ");
		for(int i = 0; i < values.size(); i++)
			System.out.print(values.get(i)+" ");
		System.out.println(" "+ste);
	}
}
